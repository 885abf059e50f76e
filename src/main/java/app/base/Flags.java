/*
 * Boolean constants; defaultFlag refers to the same boxed value as FALSE_FLAG.
 */
package app.base;

public final class Flags {
	
	public final static Boolean TRUE_FLAG = true;
	public final static Boolean FALSE_FLAG = false;
	public final static Boolean defaultFlag = FALSE_FLAG;
}
