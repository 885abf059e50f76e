/*
 * Immutable user record holding an integer id, display name, email, company name, role text, the
 * list of Project values it manages and a list of DateUtilization entries. equals requires all
 * seven fields to match and hashCode folds the same seven, so equal users hash alike. The
 * utilization list's elements use DateUtilization's value equality and hash, and toString prints
 * every field, nested lists included.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class User {
  public final int id;
  public final String displayName;
  public final String email;
  public final String companyName;
  public final String displayRole;
  public final List<Project> managesProjects;
  public final List<DateUtilization> commercialUtilization;

  public User(int id, String displayName, String email, String companyName, String displayRole, List<Project> managesProjects, List<DateUtilization> commercialUtilization) {
    this.id = id;
    this.displayName = displayName;
    this.email = email;
    this.companyName = companyName;
    this.displayRole = displayRole;
    this.managesProjects = managesProjects;
    // Both lists are stored as passed, so a caller that later changes them also changes this
    // object's equality and hash.
    this.commercialUtilization = commercialUtilization;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof User) {
           User that = (User)other;
           // id is compared as an int, and the strings and lists use null-safe equality, with
           // lists compared element by element in order.
           if (this.id == that.id && Intrinsics.areEqual(this.displayName, that.displayName) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.companyName, that.companyName) && Intrinsics.areEqual(this.displayRole, that.displayRole) && Intrinsics.areEqual(this.managesProjects, that.managesProjects) && Intrinsics.areEqual(this.commercialUtilization, that.commercialUtilization)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  public int hashCode() {
     int result = this.id;
     // Each field in turn is added to the running value, which is then multiplied by 31, and a
     // null field adds 0.
     result *= 31;
     String text = this.displayName;
     int lastHash = 0;
     int hash;
     if (text != null) {
        hash = text.hashCode();
     } else {
        hash = 0;
     }

     result = (result + hash) * 31;
     text = this.email;
     if (text != null) {
        hash = text.hashCode();
     } else {
        hash = 0;
     }

     result = (result + hash) * 31;
     text = this.companyName;
     if (text != null) {
        hash = text.hashCode();
     } else {
        hash = 0;
     }

     result = (result + hash) * 31;
     text = this.displayRole;
     if (text != null) {
        hash = text.hashCode();
     } else {
        hash = 0;
     }

     result = (result + hash) * 31;
     List list = this.managesProjects;
     if (list != null) {
        hash = list.hashCode();
     } else {
        hash = 0;
     }

     list = this.commercialUtilization;
     if (list != null) {
        lastHash = list.hashCode();
     }

     // The last field is added without a further shift. With id 1 and all other fields null the
     // result is 31^6 = 887503681, which still fits in an int, while larger ids wrap around
     // silently.
     return (result + hash) * 31 + lastHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("User(id=");
     builder.append(this.id);
     builder.append(", displayName=");
     builder.append(this.displayName);
     builder.append(", email=");
     builder.append(this.email);
     builder.append(", companyName=");
     builder.append(this.companyName);
     builder.append(", displayRole=");
     builder.append(this.displayRole);
     builder.append(", managesProjects=");
     builder.append(this.managesProjects);
     builder.append(", commercialUtilization=");
     builder.append(this.commercialUtilization);
     builder.append(")");
     return builder.toString();
  }
}
