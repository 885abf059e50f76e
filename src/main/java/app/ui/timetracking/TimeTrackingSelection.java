package app.ui.timetracking;

import app.event.Action;

/**
 * TimeTrackingCurrentWeekAction builds this with getDayOfWeek() minus one and selected false.
 */
public final class TimeTrackingSelection implements Action {
    public final boolean selected;
    public final int position;
    public TimeTrackingSelection(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }

}
