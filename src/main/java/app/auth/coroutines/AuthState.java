/*
 * Immutable pair of flags for the auth screen's UI state, compared by value so two states with the
 * same flags are equal.
 */
package app.auth.coroutines;

import app.event.UiState;

public final class AuthState implements UiState {
    public final boolean enableEnterButton;
    public final boolean isEmailValid;

    public AuthState(boolean enableEnterButton, boolean isEmailValid) {
        this.enableEnterButton = enableEnterButton;
        this.isEmailValid = isEmailValid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthState) {
                AuthState authState = (AuthState) obj;
                if (this.enableEnterButton == authState.enableEnterButton && this.isEmailValid == authState.isEmailValid) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag maps to 0 or 1, so the four combinations hash to 0, 1, 31 and 32, all
        // distinct; enable true with valid false gives 1 * 31 + 0 = 31.
        return ((this.enableEnterButton ? 1 : 0) * 31) + (this.isEmailValid ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AuthState(enableEnterButton=");
        sb.append(this.enableEnterButton);
        sb.append(", isEmailValid=");
        sb.append(this.isEmailValid);
        sb.append(")");
        return sb.toString();
    }
}
