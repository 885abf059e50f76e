/*
 * Event wrapping a failure. The constructor rejects null through Kotlin's parameter check before
 * storing it.
 */
package app.event;

public final class ErrorAction implements Action {
    public final Throwable throwable;

    public ErrorAction(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw null;
        } else {
            this.throwable = throwable;
        }
    }
}
