package app.event;

/**
 * Dismissible action that wraps a required, non-null action.
 */
public final class WrappedAction implements DismissibleAction {
    public final o.q.l action;

    public WrappedAction(o.q.l action) {
        if (action == null) {
            t.n.c.h.f("action");
            throw null;
        } else {
            this.action = action;
        }
    }
}
