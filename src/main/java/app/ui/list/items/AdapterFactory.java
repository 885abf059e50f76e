/*
 * Zero-argument Kotlin function whose invoke builds a new, empty GroupAdapter on every call;
 * INSTANCE is a shared singleton, and super(0) records the arity.
 */
package app.ui.list.items;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<GroupAdapter<ViewHolder>> implements Function0<GroupAdapter<ViewHolder>> {
	public static final AdapterFactory INSTANCE = new AdapterFactory();
	
	public AdapterFactory() {
		super(0);
	}

	@Override
	public GroupAdapter<ViewHolder> invoke() {
		return new GroupAdapter<>();
	}
}
