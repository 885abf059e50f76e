/*
 * View state carrying a failure, built only from a non-null exception. Equality and hash code
 * follow the wrapped exception, and toString shows it.
 */
package app.event;

public final class ErrorState implements ViewState {
    public final Throwable exception;

    public ErrorState(Throwable exception) {
        if (exception == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
            throw null;
        } else {
            this.exception = exception;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorState) {
                ErrorState errState = (ErrorState) other;
                // Throwable keeps Object's identity equality, so two states match only when they
                // wrap the same exception object.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.exception, errState.exception)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Throwable throwable = this.exception;
        return throwable != null ? throwable.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("ErrorState(exception=").append(this.exception).append(")").toString();
    }
}
