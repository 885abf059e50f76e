/*
 * Immutable UI state for the add screen, holding the spent-time label plus flags for the enable
 * button and text validity, compared by value across all three.
 */
package app.ui.add;

import app.event.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class AddState implements UiState {
    public final String indicateTime;
    public final boolean isEnableButton;
    public final boolean isTextValid;

    public AddState(String indicateTime, boolean isEnableButton, boolean isTextValid) {
        // A null label throws Kotlin's null-parameter exception, so indicateTime is never null
        // once built.
        if (indicateTime == null) {
            Intrinsics.checkNotNullParameter(indicateTime, "indicateTime");
            throw null;
        }
        this.indicateTime = indicateTime;
        this.isEnableButton = isEnableButton;
        this.isTextValid = isTextValid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddState) {
                AddState addState = (AddState) obj;
                // Intrinsics.areEqual compares the labels with null-aware equals.
                if (Intrinsics.areEqual(this.indicateTime, addState.indicateTime) && this.isEnableButton == addState.isEnableButton && this.isTextValid == addState.isTextValid) {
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
        String time = this.indicateTime;
        // Worked: label hash h, button enabled and text invalid give (h * 31 + 1) * 31 + 0, so h =
        // 1 gives 992.
        int hashCode = (((time != null ? time.hashCode() : 0) * 31) + (this.isEnableButton ? 1 : 0)) * 31;
        return hashCode + (this.isTextValid ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AddState(indicateTime=");
        sb.append(this.indicateTime);
        sb.append(", isEnableButton=");
        sb.append(this.isEnableButton);
        sb.append(", isTextValid=");
        sb.append(this.isTextValid);
        sb.append(")");
        return sb.toString();
    }
}
