/*
 * Immutable pairing of a week Interval with a list of VerificationTimeInfo entries, compared and
 * hashed by both fields.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.Interval;

public final class VerificationInfo {
  public final Interval dateWeek;
  public final List<VerificationTimeInfo> loggedTime;

  public VerificationInfo(Interval dateWeek, List<VerificationTimeInfo> loggedTime) {
    this.dateWeek = dateWeek;
    this.loggedTime = loggedTime;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof VerificationInfo) {
           VerificationInfo that = (VerificationInfo)other;
           // Interval equality is Joda-Time's own, comparing start, end and chronology, and the
           // list is compared element by element in order.
           if (Intrinsics.areEqual(this.dateWeek, that.dateWeek) && Intrinsics.areEqual(this.loggedTime, that.loggedTime)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  public int hashCode() {
     Interval week = this.dateWeek;
     int timeHash = 0;
     int weekHash;
     if (week != null) {
        weekHash = week.hashCode();
     } else {
        weekHash = 0;
     }

     List list = this.loggedTime;
     if (list != null) {
        timeHash = list.hashCode();
     }

     // With a null week and an empty list this returns 0*31+1 = 1, and with both fields null it
     // returns 0.
     return weekHash * 31 + timeHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("VerificationInfo(dateWeek=");
     builder.append(this.dateWeek);
     builder.append(", loggedTime=");
     builder.append(this.loggedTime);
     builder.append(")");
     return builder.toString();
  }
}
