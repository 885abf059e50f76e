/*
 * Navigation directions from the add screen to the projects screen, carrying one required date
 * string. The date is kept in a map under the key "date". getArguments copies it into a bundle,
 * and equals, hashCode and toString read it through getDate.
 */
package app.ui.add;

import android.os.Bundle;

import com.redmadrobot.watcher.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionAddFragmentToProjectsFragment implements NavDirections {
    public final HashMap values = new HashMap();

    /**
     * A null date throws IllegalArgumentException, so a constructed instance always starts with a
     * date in the map.
     */
    public ActionAddFragmentToProjectsFragment(String date, AddFragmentActionMarker marker) {
        if (date != null) {
            this.values.put("date", date);
            return;
        }
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_add_fragment_to_projects_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor stores the date, so this holds unless the public map is changed
        // afterwards.
        if (this.values.containsKey("date")) {
            bundle.putString("date", (String) this.values.get("date"));
        }
        return bundle;
    }

    public String getDate() {
        return (String) this.values.get("date");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals this one.
        if (obj == null || ActionAddFragmentToProjectsFragment.class != obj.getClass()) {
            return false;
        }
        ActionAddFragmentToProjectsFragment that = (ActionAddFragmentToProjectsFragment) obj;
        if (this.values.containsKey("date") != that.values.containsKey("date")) {
            return false;
        }
        return getDate() != null ? getDate().equals(that.getDate()) : that.getDate() == null;
    }

    /**
     * Worked: a date hash of h gives (h + 31) * 31 plus the action id, so h = 1 yields 992 plus
     * the id.
     */
    @Override
    public int hashCode() {
        // Only the date varies here, matching equals, which compares the date alone. The action
        // id is a fixed term.
        return (((getDate() != null ? getDate().hashCode() : 0) + 31) * 31) + R.id.action_add_fragment_to_projects_fragment;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionAddFragmentToProjectsFragment(");
        stringBuilder.append("actionId=");
        stringBuilder.append(R.id.action_add_fragment_to_projects_fragment);
        stringBuilder.append("){");
        stringBuilder.append("date=");
        stringBuilder.append(getDate());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
