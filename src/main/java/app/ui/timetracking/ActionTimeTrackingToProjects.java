/*
 * Wraps the navigation action from the time tracking screen to the projects screen, carrying one
 * required date string. The constructor stores the date in the arguments map, getArguments copies
 * it into a Bundle for the navigator, and equals, hashCode and toString are all derived from the
 * date and the action id.
 */
package app.ui.timetracking;

import android.os.Bundle;

import com.redmadrobot.watcher.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionTimeTrackingToProjects implements NavDirections {

    /**
     * Argument values by name; readers check containsKey first, so if the date key is absent
     * getArguments returns an empty Bundle instead of failing.
     */
    public final HashMap arguments = new HashMap();

    public ActionTimeTrackingToProjects(String  date, TimeTrackingDirections directions) {
        // A null date fails fast with IllegalArgumentException, so the constructor never puts null
        // under the date key.
        if (date == null) {
            throw new IllegalArgumentException(
                    "Argument \"date\" is marked as non-null but was passed a null value.");
        }
        arguments.put("date", date);
    }

    @Override
    public int getActionId() {
        return R.id.action_time_tracking_fragment_to_projects_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle gets the date under the same key, date, as long as the map still holds it.
        if (arguments.containsKey("date")) {
            String date = (String) arguments.get("date");
            bundle.putString("date", date);
        }
        return bundle;
    }

    public String getDate() {
        return (String) arguments.get("date");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionTimeTrackingToProjects.class != object.getClass()) {
            return false;
        }
        ActionTimeTrackingToProjects that = (ActionTimeTrackingToProjects) object;
        // Key presence is compared first, then the dates with a null-safe equals, then the action
        // ids, so two instances built with equal date strings compare equal.
        if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
            return false;
        }
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the date and action id, e.g. a null date gives 961 + getActionId().
        int result = 1;
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionTimeTrackingFragmentToProjectsFragment(actionId="
                + getActionId() + "){"
                + "date=" + getDate()
                + "}";
    }
}
