/*
 * Immutable id/name pair compared and hashed by both fields, with a readable string form.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class Manager {
  public final int id;
  public final String name;

  public Manager(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof Manager) {
           Manager that = (Manager)other;
           // The id is compared as an int and the name with null-safe equality.
           if (this.id == that.id && Intrinsics.areEqual(this.name, that.name)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  /**
   * Combines id*31 with the name's hash, counting null as 0, so equal managers always hash alike.
   * With id 2 and a null name this returns 62.
   */
  public int hashCode() {
     int result = this.id;
     result *= 31;
     String name = this.name;
     int nameHash;
     if (name != null) {
        nameHash = name.hashCode();
     } else {
        nameHash = 0;
     }

     return result + nameHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("Manager(id=");
     builder.append(this.id);
     builder.append(", name=");
     builder.append(this.name);
     builder.append(")");
     return builder.toString();
  }
}
