package app.edit.coroutines;

import app.event.Action;

import t.n.c.h;

/**
 * Action that carries a time string. Equality and hashing depend only on that text.
 */
public final class IndicateTime implements Action {
    public final String time;

    public IndicateTime(String time) {
        // A null time makes the constructor throw, so time is never null and the null branch in
        // hashCode never runs.
        if (time == null) {
            h.f("time");
            throw null;
        }

        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IndicateTime) {
                IndicateTime that = (IndicateTime)o;
                if (h.a(this.time, that.time)) {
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
        if (time != null) {
            result = time.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = p.a.a.a.a.i("IndicateTime(time=");
        builder.append(this.time);
        builder.append(")");
        return builder.toString();
    }
}
