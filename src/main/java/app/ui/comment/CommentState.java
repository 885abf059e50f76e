/*
 * Immutable UI state for the comment screen, holding one flag for whether the reject button is
 * enabled.
 */
package app.ui.comment;

import app.event.UiState;

public final class CommentState implements UiState {

    public final boolean isButtonRejectEnable;

    public CommentState(boolean isButtonRejectEnable) {
        this.isButtonRejectEnable = isButtonRejectEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CommentState) {
                CommentState that = (CommentState)o;
                // Equal exactly when both flags match.
                if (this.isButtonRejectEnable == that.isButtonRejectEnable) {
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
        // Hash is 1 when the flag is true and 0 otherwise, agreeing with equals.
        return this.isButtonRejectEnable ? 1 : 0;
    }

    @Override
    public String toString() {
        // Gives CommentState(isButtonRejectEnable=true) or
        // CommentState(isButtonRejectEnable=false).
        StringBuilder builder = new StringBuilder("CommentState(isButtonRejectEnable=");
        builder.append(this.isButtonRejectEnable);
        builder.append(")");
        return builder.toString();
    }
}
