/*
 * Reads the projects screen's single required argument, a non-null date string, out of a Bundle
 * and holds it in a map. fromBundle fills values, and equals, hashCode and toString work on that
 * one date.
 */
package app.ui.projects;

import android.os.Bundle;

import java.util.HashMap;

public class ProjectsFragmentArgs {
    public final HashMap values = new HashMap();

    public static ProjectsFragmentArgs fromBundle(Bundle bundle) {
        ProjectsFragmentArgs args = new ProjectsFragmentArgs();
        bundle.setClassLoader(ProjectsFragmentArgs.class.getClassLoader());
        // A missing key and a present but null value fail with different messages; the missing-key
        // check runs first.
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("date") != null) {
            args.values.put("date", bundle.getString("date"));
            return args;
        } else {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
    }

    public String getDate() {
        return (String) this.values.get("date");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ProjectsFragmentArgs.class != object.getClass()) {
            return false;
        }
        ProjectsFragmentArgs that = (ProjectsFragmentArgs) object;
        // With date as the only value, this returns true as soon as the dates match, null matching
        // null.
        if (this.values.containsKey("date") != that.values.containsKey("date")) {
            return false;
        }
        if (getDate() != null) {
            if (getDate().equals(that.getDate())) {
                return true;
            }
        } else if (that.getDate() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is 31 times a starting 1 plus the date's hash, with 0 for a null date; a date
        // hashing to 5 gives 36.
        return 31 + (getDate() != null ? getDate().hashCode() : 0);
    }

    public String toString() {
        return "ProjectsFragmentArgs{date=" + getDate() + "}";
    }
}
