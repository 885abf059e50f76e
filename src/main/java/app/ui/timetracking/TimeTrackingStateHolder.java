/*
 * Wraps one non-null WeekInfo as a UI state value; equals, hashCode and toString all defer to that
 * WeekInfo.
 */
package app.ui.timetracking;

import app.domain.model.WeekInfo;

import app.event.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class TimeTrackingStateHolder implements UiState {
    public final WeekInfo weekInfo;
    public TimeTrackingStateHolder(WeekInfo weekInfo) {
        if (weekInfo == null) {
            // A null weekInfo throws from checkNotNullParameter, so the field is never null after
            // construction.
            Intrinsics.checkNotNullParameter(weekInfo, "weekInfo");
            throw null;
        }
        this.weekInfo = weekInfo;
    }

    @Override
    public boolean equals(Object that) {
        // The same instance is equal at once; otherwise only another holder whose WeekInfo is
        // equal by areEqual counts as equal.
        if (this != that) {
            if (that instanceof TimeTrackingStateHolder) {
                TimeTrackingStateHolder other = (TimeTrackingStateHolder)that;
                if (Intrinsics.areEqual(this.weekInfo, other.weekInfo)) {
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
        WeekInfo weekInfo = this.weekInfo;
        return weekInfo != null ? weekInfo.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TimeTrackingState(weekInfo=" + this.weekInfo + ")";
    }
}
