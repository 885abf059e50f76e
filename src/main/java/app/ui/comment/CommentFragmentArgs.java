/*
 * Reads the required "ids" int array from a fragment's arguments Bundle and keeps it in a map,
 * with equality and hashing by array contents.
 */
package app.ui.comment;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

public class CommentFragmentArgs {
  public final HashMap arguments = new HashMap();

  public static CommentFragmentArgs fromBundle(Bundle bundle) {
    CommentFragmentArgs args = new CommentFragmentArgs();
    bundle.setClassLoader(CommentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ids")) {
      int[] ids = bundle.getIntArray("ids");
      // Missing or null ids both throw IllegalArgumentException, so fromBundle never returns an
      // instance without an array.
      if (ids == null) {
        throw new IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.");
      }
      args.arguments.put("ids", ids);
    } else {
      throw new IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue");
    }
    return args;
  }

  public int[] getIds() {
    // Returns the array held in the map itself, not a copy.
    return (int[]) arguments.get("ids");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || CommentFragmentArgs.class != object.getClass()) {
        return false;
    }
    CommentFragmentArgs that = (CommentFragmentArgs) object;
    if (arguments.containsKey("ids") != that.arguments.containsKey("ids")) {
      return false;
    }
    // Arrays.equals compares elements, so two args holding {1, 2} are equal even as distinct
    // arrays.
    if (!Arrays.equals(getIds(), that.getIds())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getIds());
    return result;
  }

  @Override
  public String toString() {
    // The array is concatenated directly, so the text shows its type and identity hash, not its
    // elements.
    return "CommentFragmentArgs{"
        + "ids=" + getIds()
        + "}";
  }
}
