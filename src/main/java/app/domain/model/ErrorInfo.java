/*
 * Immutable title/description pair with value-based equality, hashing and string form, where
 * either text may be null.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfo {
  public final String title;
  public final String description;

  public ErrorInfo(String title, String description) {
    this.title = title;
    this.description = description;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ErrorInfo) {
        ErrorInfo that = (ErrorInfo)other;
        // The comparison is null-safe, so two instances with a null title and a null description
        // are equal.
        if (Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(description, that.description)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String text = title;
    int descriptionHash = 0;
    int titleHash;
    if (text != null) {
      titleHash = text.hashCode();
    } else {
      titleHash = 0;
    }

    text = description;
    if (text != null) {
      descriptionHash = text.hashCode();
    }

    // Uses the usual two-field 31 combination with null as 0. Two nulls hash to 0, and a null
    // title leaves just the description's hash.
    return titleHash * 31 + descriptionHash;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ErrorInfo(title=");
    builder.append(title);
    builder.append(", description=");
    builder.append(description);
    builder.append(")");
    return builder.toString();
  }
}
