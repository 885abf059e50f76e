/*
 * Immutable UI state for the change-password screen: whether the enter button is enabled, the
 * warning message for the new password, and whether the confirmation password is valid, with
 * equality over all three.
 */
package app.password.coroutines;

import app.event.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordState implements UiState {
    public final boolean enableEnterButton;
    public final String messageNewPasswordWarming;
    public final boolean confirmationPasswordValid;

    public ChangePasswordState(boolean enableEnterButton, String messageNewPasswordWarming, boolean confirmationPasswordValid) {
        // Only the message is null-checked; the two flags are primitives.
        if (messageNewPasswordWarming == null) {
            Intrinsics.checkNotNullParameter(messageNewPasswordWarming, "messageNewPasswordWarming");
            throw null;
        }
        this.enableEnterButton = enableEnterButton;
        this.messageNewPasswordWarming = messageNewPasswordWarming;
        this.confirmationPasswordValid = confirmationPasswordValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChangePasswordState) {
                ChangePasswordState that = (ChangePasswordState)o;
                // All three fields must match, and the message compares by content.
                if (this.enableEnterButton == that.enableEnterButton && Intrinsics.areEqual(this.messageNewPasswordWarming, that.messageNewPasswordWarming) && this.confirmationPasswordValid == that.confirmationPasswordValid) {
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
        // Hash is (b1*31 + h(message))*31 + b2, with booleans as 1 or 0; for example, both flags
        // true give 962 + 31*h(message).
        int result = (this.enableEnterButton ? 1 : 0) * 31;
        String messageNewPasswordWarming = this.messageNewPasswordWarming;
        result = (result + (messageNewPasswordWarming != null ? messageNewPasswordWarming.hashCode() : 0)) * 31;
        return result + (this.confirmationPasswordValid ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints the three fields in declaration order as name=value pairs.
        StringBuilder builder = new StringBuilder("ChangePasswordState(enableEnterButton=");
        builder.append(this.enableEnterButton);
        builder.append(", messageNewPasswordWarming=");
        builder.append(this.messageNewPasswordWarming);
        builder.append(", confirmationPasswordValid=");
        builder.append(this.confirmationPasswordValid);
        builder.append(")");
        return builder.toString();
    }
}
