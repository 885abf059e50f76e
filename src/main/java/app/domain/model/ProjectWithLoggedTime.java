/*
 * Immutable grouping of a Project with a string of manager names, a list of integer ids and a list
 * of VerificationTimeInfo entries, with equality, hashing and string form over all four. Project
 * and VerificationTimeInfo take part through their own equals, hashCode and toString, so two
 * instances match only as far as those do.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectWithLoggedTime {
  public final Project project;
  public final String managersNames;
  public final List<Integer> idsTimeInfo;
  public final List<VerificationTimeInfo> verificationTimesInfo;

  public ProjectWithLoggedTime(Project project, String managersNames, List<Integer> idsTimeInfo, List<VerificationTimeInfo> verificationTimesInfo) {
    this.project = project;
    this.managersNames = managersNames;
    this.idsTimeInfo = idsTimeInfo;
    this.verificationTimesInfo = verificationTimesInfo;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof ProjectWithLoggedTime) {
           ProjectWithLoggedTime that = (ProjectWithLoggedTime)other;
           // Both lists are compared in order, and idsTimeInfo compares Integer values through
           // List.equals rather than by identity.
           if (Intrinsics.areEqual(this.project, that.project) && Intrinsics.areEqual(this.managersNames, that.managersNames) && Intrinsics.areEqual(this.idsTimeInfo, that.idsTimeInfo) && Intrinsics.areEqual(this.verificationTimesInfo, that.verificationTimesInfo)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  public int hashCode() {
     Project projectValue = this.project;
     int lastHash = 0;
     int result;
     if (projectValue != null) {
        result = projectValue.hashCode();
     } else {
        result = 0;
     }

     String names = this.managersNames;
     int hash;
     if (names != null) {
        hash = names.hashCode();
     } else {
        hash = 0;
     }

     // The project and manager-name hashes are folded here, the id list's hash comes next and the
     // verification list's hash comes last.
     result = (result * 31 + hash) * 31;
     List list = this.idsTimeInfo;
     if (list != null) {
        hash = list.hashCode();
     } else {
        hash = 0;
     }

     list = this.verificationTimesInfo;
     if (list != null) {
        lastHash = list.hashCode();
     }

     // The variable hash carries the id list's hash into this final step. With every field null
     // the result is 0, and with only idsTimeInfo set to an empty list it is (0+1)*31+0 = 31.
     return (result + hash) * 31 + lastHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("ProjectWithLoggedTime(project=");
     builder.append(this.project);
     builder.append(", managersNames=");
     builder.append(this.managersNames);
     builder.append(", idsTimeInfo=");
     builder.append(this.idsTimeInfo);
     builder.append(", verificationTimesInfo=");
     builder.append(this.verificationTimesInfo);
     builder.append(")");
     return builder.toString();
  }
}
