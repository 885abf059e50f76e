/*
 * Immutable selection state made of chosen project names, chosen employee names and a show-all
 * flag, compared and hashed by all three.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersVerification {
  public final List<String> projectChosen;
  public final List<String> employeeChosen;
  public final boolean isShowAll;

  public FiltersVerification(List<String> projectChosen, List<String> employeeChosen, boolean isShowAll) {
    this.projectChosen = projectChosen;
    this.employeeChosen = employeeChosen;
    this.isShowAll = isShowAll;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof FiltersVerification) {
           FiltersVerification that = (FiltersVerification)other;
           // The flag is compared with ==, and both lists use null-safe equality in which element
           // order counts.
           if (Intrinsics.areEqual(this.projectChosen, that.projectChosen) && Intrinsics.areEqual(this.employeeChosen, that.employeeChosen) && this.isShowAll == that.isShowAll) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  /**
   * Lists are folded with 31, with null as 0, and the flag adds 1 for true or 0 for false. With
   * both lists null and isShowAll true the result is (0*31+0)*31+1 = 1. With two empty lists it is
   * (1*31+1)*31+1 = 993.
   */
  public int hashCode() {
     List list = this.projectChosen;
     int hash = 0;
     int result;
     if (list != null) {
        result = list.hashCode();
     } else {
        result = 0;
     }

     list = this.employeeChosen;
     if (list != null) {
        hash = list.hashCode();
     }

     result = (result * 31 + hash) * 31;
     hash = this.isShowAll ? 1 : 0;
     return result + hash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("FiltersVerification(projectChosen=");
     builder.append(this.projectChosen);
     builder.append(", employeeChosen=");
     builder.append(this.employeeChosen);
     builder.append(", isShowAll=");
     builder.append(this.isShowAll);
     builder.append(")");
     return builder.toString();
  }
}
