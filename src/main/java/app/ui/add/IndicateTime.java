/*
 * Action carrying a spent-time label as a non-null string, compared and hashed by that string
 * alone.
 */
package app.ui.add;

import app.event.Action;

import kotlin.jvm.internal.Intrinsics;

public final class IndicateTime implements Action {
    public final String time;

    public IndicateTime(String time) {
        // Null is rejected with Kotlin's null-parameter exception, so time always holds a string.
        if (time == null) {
            Intrinsics.checkNotNullParameter(time, "time");
            throw null;
        }
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndicateTime) {
                IndicateTime indicateTime = (IndicateTime) obj;
                // Null-aware string equality, so two actions with the same label are equal.
                if (Intrinsics.areEqual(this.time, indicateTime.time)) {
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
        // Uses the label's own String hash, so labels that are equal under equals hash alike.
        String time = this.time;
        if (time != null) {
            return time.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IndicateTime(time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
