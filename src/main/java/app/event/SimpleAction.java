/*
 * Stateless singleton event carrying no data, shared through INSTANCE.
 */
package app.event;

public final class SimpleAction implements Action {
    public static final SimpleAction INSTANCE = new SimpleAction();
}
