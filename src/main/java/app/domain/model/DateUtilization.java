/*
 * Immutable value holder pairing an integer percentage with a from/to DateTime range, with
 * value-based equality, hashing and a readable string form. Two instances are equal exactly when
 * all three fields match, and hashCode folds the same three fields, so equal instances always hash
 * alike.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

public final class DateUtilization {
  public final int percents;
  public final DateTime from;
  public final DateTime to;

  public DateUtilization(int percents, DateTime from, DateTime to) {
    this.percents = percents;
    this.from = from;
    this.to = to;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof DateUtilization) {
           DateUtilization that = (DateUtilization)other;
           // Intrinsics.areEqual is null-safe, so two null dates count as equal, while percents is
           // compared by value.
           if (this.percents == that.percents && Intrinsics.areEqual(this.from, that.from) && Intrinsics.areEqual(this.to, that.to)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  /**
   * Folds the fields with multiplier 31, and a null date adds 0. For percents 50 and both dates
   * null: 50*31 = 1550, then (1550+0)*31 = 48050, plus 0 gives 48050.
   */
  public int hashCode() {
     int result = this.percents;
     result *= 31;
     DateTime date = this.from;
     int toHash = 0;
     int hash;
     if (date != null) {
        hash = date.hashCode();
     } else {
        hash = 0;
     }

     hash = (result + hash) * 31;
     date = this.to;
     if (date != null) {
        toHash = date.hashCode();
     }

     return hash + toHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("DateUtilization(percents=");
     builder.append(this.percents);
     builder.append(", from=");
     builder.append(this.from);
     builder.append(", to=");
     builder.append(this.to);
     builder.append(")");
     return builder.toString();
  }
}
