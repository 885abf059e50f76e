/*
 * Immutable UI state for the edit screen, holding the indicated time text, the project name and
 * two flags, with equals, hashCode and toString defined over all four fields.
 */
package app.edit.coroutines;

import app.event.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class EditState implements UiState {
    public final String indicateTime;
    public final String projectName;
    public final boolean isEnableButton;
    public final boolean isTextValid;

    public EditState(String indicateTime, String projectName, boolean isEnableButton, boolean isTextValid) {
        // Both strings are rejected when null, so a built EditState never holds a null string.
        if (indicateTime == null) {
            Intrinsics.checkNotNullParameter(indicateTime, "indicateTime");
            throw null;
        } else if (projectName == null) {
            Intrinsics.checkNotNullParameter(projectName, "projectName");
            throw null;
        }

        this.indicateTime = indicateTime;
        this.projectName = projectName;
        this.isEnableButton = isEnableButton;
        this.isTextValid = isTextValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EditState) {
                EditState that = (EditState)o;
                // Two states are equal only when all four fields match, and the strings compare by
                // content.
                if (Intrinsics.areEqual(this.indicateTime, that.indicateTime) && Intrinsics.areEqual(this.projectName, that.projectName) && this.isEnableButton == that.isEnableButton && this.isTextValid == that.isTextValid) {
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
        String indicateTime = this.indicateTime;
        // Combines the fields in declaration order with multiplier 31, counting booleans as 1 or
        // 0; for example, isEnableButton true and isTextValid false add 1*31 + 0 = 31 to the
        // string part.
        int result = (indicateTime != null ? indicateTime.hashCode() : 0) * 31;
        String projectName = this.projectName;
        result = (result + (projectName != null ? projectName.hashCode() : 0)) * 31;
        result = (result + (this.isEnableButton ? 1 : 0)) * 31;
        return result + (this.isTextValid ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists all four fields as name=value in declaration order.
        StringBuilder builder = new StringBuilder("EditState(indicateTime=");
        builder.append(this.indicateTime);
        builder.append(", projectName=");
        builder.append(this.projectName);
        builder.append(", isEnableButton=");
        builder.append(this.isEnableButton);
        builder.append(", isTextValid=");
        builder.append(this.isTextValid);
        builder.append(")");
        return builder.toString();
    }
}
