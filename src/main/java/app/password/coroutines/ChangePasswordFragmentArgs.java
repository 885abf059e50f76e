/*
 * Reads the required "query" string from a fragment's arguments Bundle into a map and exposes it
 * with value-based equals, hashCode and toString.
 */
package app.password.coroutines;

import android.os.Bundle;

import java.util.HashMap;

public class ChangePasswordFragmentArgs {
  public final HashMap arguments = new HashMap();

  public static ChangePasswordFragmentArgs fromBundle(Bundle bundle) {
    ChangePasswordFragmentArgs result = new ChangePasswordFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(ChangePasswordFragmentArgs.class.getClassLoader());
    // A missing key and a null value each end in an IllegalArgumentException, so a result from
    // fromBundle always holds a non-null query.
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("query", query);
    } else {
      throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public String getQuery() {
    // Returns null only when the map has no "query" entry, as with an instance built by the
    // constructor.
    return (String) arguments.get("query");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ChangePasswordFragmentArgs.class != object.getClass()) {
        return false;
    }
    ChangePasswordFragmentArgs that = (ChangePasswordFragmentArgs) object;
    if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
      return false;
    }
    // The query is compared by content, and two null queries count as equal.
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the query's hash; for example, query "a" (hash 97) yields 128.
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangePasswordFragmentArgs{"
        + "query=" + getQuery()
        + "}";
  }
}
