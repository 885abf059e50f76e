/*
 * Immutable week summary made of a week Interval, a leftTime string and a list of
 * ProjectWithLoggedTime entries, compared and hashed by all three. Nested entries take part
 * through ProjectWithLoggedTime's own equals and hashCode, so a difference in any project, manager
 * names or id list makes two weeks unequal.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.Interval;

public final class VerificationWeek {
  public final Interval dateWeek;
  public final String leftTime;
  public final List<ProjectWithLoggedTime> projectWithLoggedTime;

  public VerificationWeek(Interval dateWeek, String leftTime, List<ProjectWithLoggedTime> projectWithLoggedTime) {
    this.dateWeek = dateWeek;
    this.leftTime = leftTime;
    this.projectWithLoggedTime = projectWithLoggedTime;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof VerificationWeek) {
           VerificationWeek that = (VerificationWeek)other;
           // Every field is compared null-safely, and the project list must hold equal entries in
           // the same order.
           if (Intrinsics.areEqual(this.dateWeek, that.dateWeek) && Intrinsics.areEqual(this.leftTime, that.leftTime) && Intrinsics.areEqual(this.projectWithLoggedTime, that.projectWithLoggedTime)) {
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
     int projectsHash = 0;
     int weekHash;
     if (week != null) {
        weekHash = week.hashCode();
     } else {
        weekHash = 0;
     }

     String left = this.leftTime;
     int leftHash;
     if (left != null) {
        leftHash = left.hashCode();
     } else {
        leftHash = 0;
     }

     List list = this.projectWithLoggedTime;
     if (list != null) {
        projectsHash = list.hashCode();
     }

     // Two 31-shifts fold the three hashes. With a null week, a null leftTime and an empty list
     // this yields (0*31+0)*31+1 = 1.
     return (weekHash * 31 + leftHash) * 31 + projectsHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("VerificationWeek(dateWeek=");
     builder.append(this.dateWeek);
     builder.append(", leftTime=");
     builder.append(this.leftTime);
     builder.append(", projectWithLoggedTime=");
     builder.append(this.projectWithLoggedTime);
     builder.append(")");
     return builder.toString();
  }
}
