package app.event;

/**
 * One-shot failure report; the throwable must not be null.
 */
public final class ErrorAction implements Action {
    public final Throwable throwable;

    public ErrorAction(Throwable throwable) {
        if (throwable == null) {
            t.n.c.h.f("throwable");
            throw null;
        } else {
            this.throwable = throwable;
        }
    }
}
