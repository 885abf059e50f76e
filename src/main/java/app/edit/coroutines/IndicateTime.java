/*
 * Action carrying a time string, compared and hashed by that string alone.
 */
package app.edit.coroutines;

import app.event.Action;

import kotlin.jvm.internal.Intrinsics;

public final class IndicateTime implements Action {
    public final String time;

    public IndicateTime(String time) {
        // A null time is rejected, so time is never null after construction.
        if (time == null) {
            Intrinsics.checkNotNullParameter(time, "time");
            throw null;
        }

        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IndicateTime) {
                IndicateTime that = (IndicateTime)o;
                // Equal when the other object is also an IndicateTime with the same text.
                if (Intrinsics.areEqual(this.time, that.time)) {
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
        String time = this.time;
        int result;
        // The hash equals the string's own hash; the zero branch is reached only if time is null.
        if (time != null) {
            result = time.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("IndicateTime(time=");
        builder.append(this.time);
        builder.append(")");
        return builder.toString();
    }
}
