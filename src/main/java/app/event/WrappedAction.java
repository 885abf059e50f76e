/*
 * Dismissible event wrapping navigation directions. The constructor rejects null through Kotlin's
 * parameter check before storing them.
 */
package app.event;

public final class WrappedAction implements DismissibleAction {
    public final androidx.navigation.NavDirections action;

    public WrappedAction(androidx.navigation.NavDirections action) {
        if (action == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            throw null;
        } else {
            this.action = action;
        }
    }
}
