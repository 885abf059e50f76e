/*
 * Applies window insets to a view group by dispatching the same insets to each of its children,
 * then consumes the system window insets if at least one child reported them consumed. The static
 * instance is stateless, so one object can serve any number of views.
 */
package app.channel;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsDispatcher implements View.OnApplyWindowInsetsListener {
	public static final InsetsDispatcher instance = new InsetsDispatcher();

	// Consumes the system window insets if any child consumed them.
	@Override
	public final WindowInsets onApplyWindowInsets(View root, WindowInsets insets) {
		// A root that is not a ViewGroup becomes null here, so its insets come back unchanged.
		ViewGroup group = (ViewGroup)(root instanceof ViewGroup ? root : null);
		boolean consume = group != null ? dispatchInsets(group, insets) : false;
		return consume ? insets.consumeSystemWindowInsets() : insets;
	}

	// Passes the insets to every child; true if any child consumed them.
	private boolean dispatchInsets(ViewGroup group, WindowInsets insets) {
		boolean consumed = false;
		int index = 0;

		// The loop does not stop at the first consuming child, so every later child still gets the
		// original insets.
		for(int childCount = group.getChildCount(); index < childCount; ++index) {
			View child = group.getChildAt(index);
			Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
			WindowInsets childResult = child.dispatchApplyWindowInsets(insets);
			Intrinsics.checkNotNullExpressionValue(childResult, "childResult");
			if (childResult.isConsumed()) {
				consumed = true;
			}
		}

		return consumed;
	}

}
