/*
 * Immutable bundle of project names, employee names and a FiltersVerification, with equality,
 * hashing and string form over all three. The nested FiltersVerification takes part through its
 * own equals, hashCode and toString, so a change in its chosen lists or show-all flag makes two
 * FiltersInfo unequal.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersInfo {
  public final List<String> projects;
  public final List<String> employeeList;
  public final FiltersVerification filtersVerification;

  public FiltersInfo(List<String> projects, List<String> employeeList, FiltersVerification filtersVerification) {
    this.projects = projects;
    this.employeeList = employeeList;
    this.filtersVerification = filtersVerification;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof FiltersInfo) {
           FiltersInfo that = (FiltersInfo)other;
           // List.equals compares element by element in order, so the same names in another order
           // are unequal.
           if (Intrinsics.areEqual(this.projects, that.projects) && Intrinsics.areEqual(this.employeeList, that.employeeList) && Intrinsics.areEqual(this.filtersVerification, that.filtersVerification)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  public int hashCode() {
     List list = this.projects;
     int verificationHash = 0;
     int result;
     if (list != null) {
        result = list.hashCode();
     } else {
        result = 0;
     }

     list = this.employeeList;
     int employeesHash;
     if (list != null) {
        employeesHash = list.hashCode();
     } else {
        employeesHash = 0;
     }

     // Shifts the running value twice by 31 before adding the verification hash. With both lists
     // null the result is just the verification's hash.
     result = (result * 31 + employeesHash) * 31;
     FiltersVerification verification = this.filtersVerification;
     if (verification != null) {
        verificationHash = verification.hashCode();
     }

     return result + verificationHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("FiltersInfo(projects=");
     builder.append(this.projects);
     builder.append(", employeeList=");
     builder.append(this.employeeList);
     builder.append(", filtersVerification=");
     builder.append(this.filtersVerification);
     builder.append(")");
     return builder.toString();
  }
}
