/*
 * Carries the arguments for the navigation action from the projects screen to the add screen: a
 * date, a project id and a project name. The constructor rejects a null date or name and stores
 * all three in the values map, using the same keys that getArguments writes into the Bundle.
 * getActionId names the action, and equals, hashCode and toString work on the three stored values.
 */
package app.ui.projects;

import android.os.Bundle;

import com.redmadrobot.watcher.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionProjectsToAdd implements NavDirections {
    /**
     * Keys are the Bundle argument names; the constructor puts all three, with projectId boxed as
     * an Integer.
     */
    public final HashMap values;

    /**
     * date is checked before projectName, so with both null the message names date; projectId
     * needs no check because it is an int.
     */
    public ActionProjectsToAdd(String date, int projectId, String projectName, ProjectsFragmentDirections directions) {
        super();
        this.values = new HashMap();
        if (date != null) {
            this.values.put("date", date);
            this.values.put("projectId", projectId);
            if (projectName != null) {
                this.values.put("projectName", projectName);
            } else {
                throw new IllegalArgumentException("Argument \"projectName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("date")) {
            bundle.putString("date", (String) this.values.get("date"));
        }
        // Each put is guarded by containsKey, so a missing projectId is skipped rather than
        // unboxed from null.
        if (this.values.containsKey("projectId")) {
            bundle.putInt("projectId", (Integer) this.values.get("projectId"));
        }
        if (this.values.containsKey("projectName")) {
            bundle.putString("projectName", (String) this.values.get("projectName"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_projects_fragment_to_add_fragment;
    }

    public String getDate() {
        return (String) this.values.get("date");
    }

    /**
     * Unboxes the stored Integer without a presence check; without the projectId key it would
     * throw NullPointerException.
     */
    public int getProjectId() {
        return (Integer) this.values.get("projectId");
    }

    public String getProjectName() {
        return (String) this.values.get("projectName");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionProjectsToAdd.class != object.getClass()) {
            return false;
        }
        ActionProjectsToAdd that = (ActionProjectsToAdd) object;
        // Two actions are equal only when each key is present in both or in neither and each value
        // matches: strings by equals with null matching null, the id as an int.
        if (this.values.containsKey("date") != that.values.containsKey("date")) {
            return false;
        }
        if (getDate() != null) {
            if (!getDate().equals(that.getDate())) {
                return false;
            }
        } else if (that.getDate() != null) {
            return false;
        }
        if (this.values.containsKey("projectId") != that.values.containsKey("projectId")) {
            return false;
        }
        if (getProjectId() != that.getProjectId()) {
            return false;
        }
        if (this.values.containsKey("projectName") != that.values.containsKey("projectName")) {
            return false;
        }
        if (getProjectName() != null) {
            if (!getProjectName().equals(that.getProjectName())) {
                return false;
            }
        } else if (that.getProjectName() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With date hash d, id p and name hash n, the result is (((d+31)*31+p)*31+n)*31 +
        // the action id. A null string adds 0, and int overflow wraps.
        return ((((((getDate() != null ? getDate().hashCode() : 0) + 31) * 31) + getProjectId()) * 31) + (getProjectName() != null ? getProjectName().hashCode() : 0)) * 31 + R.id.action_projects_fragment_to_add_fragment;
    }

    public String toString() {
        // The actionId printed here is the same value getActionId() returns.
        return "ActionProjectsFragmentToAddFragment(actionId=" + R.id.action_projects_fragment_to_add_fragment + "){date=" + getDate() + ", projectId=" + getProjectId() + ", projectName=" + getProjectName() + "}";
    }
}
