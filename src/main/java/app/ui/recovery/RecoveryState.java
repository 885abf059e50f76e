/*
 * UI state for the recovery screen holding one flag, isEmailValid, with equality, hash and text
 * based on that flag.
 */
package app.ui.recovery;

import app.event.UiState;

public final class RecoveryState implements UiState {

    public final boolean isEmailValid;

    public RecoveryState(boolean isEmailValid) {
        this.isEmailValid = isEmailValid;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecoveryState) {
                if (this.isEmailValid == ((RecoveryState) obj).isEmailValid) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal states hash equal.
        if (this.isEmailValid) {
            return 1;
        }
        return 0;
    }

    public final String toString() {
        // For example, a valid email prints as RecoveryState(isEmailValid=true).
        StringBuilder builder = new StringBuilder("RecoveryState(isEmailValid=");
        builder.append(this.isEmailValid);
        builder.append(")");
        return builder.toString();
    }
}
