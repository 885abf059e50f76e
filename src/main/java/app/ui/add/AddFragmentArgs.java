/*
 * Typed arguments for the add screen, read from a navigation bundle. They are a date string, an
 * int project id and a project name string. fromBundle validates each and copies it into a map
 * keyed by argument name, from which the getters, equals, hashCode and toString all read.
 */
package app.ui.add;

import android.os.Bundle;

import java.util.HashMap;

public class AddFragmentArgs {

    /**
     * Filled only by fromBundle; the no-argument constructor leaves it empty.
     */
    public final HashMap values = new HashMap();

    public AddFragmentArgs() {
    }

    public static AddFragmentArgs fromBundle(Bundle bundle) {
        AddFragmentArgs args = new AddFragmentArgs();
        // Lets the bundle unparcel its values with this app's class loader.
        bundle.setClassLoader(AddFragmentArgs.class.getClassLoader());
        // Checks run in the order date, projectId, projectName, and the first absent key or null
        // string throws IllegalArgumentException, so a returned object holds all three keys.
        if (bundle.containsKey("date")) {
            String date = bundle.getString("date");
            if (date != null) {
                args.values.put("date", date);
                if (bundle.containsKey("projectId")) {
                    // An int cannot be null, so only its presence is checked.
                    int projectId = bundle.getInt("projectId");
                    args.values.put("projectId", projectId);
                    if (bundle.containsKey("projectName")) {
                        String projectName = bundle.getString("projectName");
                        if (projectName != null) {
                            args.values.put("projectName", projectName);
                            return args;
                        }
                        throw new IllegalArgumentException("Argument \"projectName\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"projectName\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }

    public String getDate() {
        return (String) this.values.get("date");
    }

    public int getProjectId() {
        // Unboxes the stored Integer, so it needs projectId in the map, as fromBundle ensures;
        // hashCode and toString call it too.
        return (Integer) this.values.get("projectId");
    }

    public String getProjectName() {
        return (String) this.values.get("projectName");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AddFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AddFragmentArgs that = (AddFragmentArgs) obj;
        if (this.values.containsKey("date") != that.values.containsKey("date")) {
            return false;
        }
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
            return false;
        }
        // Project ids are compared as ints once both maps agree on holding the key.
        if (this.values.containsKey("projectId") != that.values.containsKey("projectId") || getProjectId() != that.getProjectId() || this.values.containsKey("projectName") != that.values.containsKey("projectName")) {
            return false;
        }
        return getProjectName() != null ? getProjectName().equals(that.getProjectName()) : that.getProjectName() == null;
    }

    @Override
    public int hashCode() {
        // Worked: no date, project id 5 and no name give ((0 + 31) * 31 + 5) * 31 = 29946.
        return (((((getDate() != null ? getDate().hashCode() : 0) + 31) * 31) + getProjectId()) * 31) + (getProjectName() != null ? getProjectName().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AddFragmentArgs{");
        stringBuilder.append("date=");
        stringBuilder.append(getDate());
        stringBuilder.append(", ");
        stringBuilder.append("projectId=");
        stringBuilder.append(getProjectId());
        stringBuilder.append(", ");
        stringBuilder.append("projectName=");
        stringBuilder.append(getProjectName());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
