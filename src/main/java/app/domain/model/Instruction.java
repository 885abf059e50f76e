/*
 * Immutable triple of tag, name and text strings with value equality, hashing and a string form,
 * where any of the three may be null.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class Instruction {
  public final String tag;
  public final String name;
  public final String text;

  public Instruction(String tag, String name, String text) {
    this.tag = tag;
    this.name = name;
    this.text = text;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof Instruction) {
           Instruction that = (Instruction)other;
           // All three strings must match under null-safe equality, so a null field equals only
           // another null.
           if (Intrinsics.areEqual(this.tag, that.tag) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.text, that.text)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  public int hashCode() {
     String value = this.tag;
     int textHash = 0;
     int result;
     if (value != null) {
        result = value.hashCode();
     } else {
        result = 0;
     }

     value = this.name;
     int nameHash;
     if (value != null) {
        nameHash = value.hashCode();
     } else {
        nameHash = 0;
     }

     // tag and name are folded with 31 and shifted once more before the text hash is added. With
     // tag "a" (hash 97) and the others null, the result is 97*31*31 = 93217.
     result = (result * 31 + nameHash) * 31;
     value = this.text;
     if (value != null) {
        textHash = value.hashCode();
     }

     return result + textHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("Instruction(tag=");
     builder.append(this.tag);
     builder.append(", name=");
     builder.append(this.name);
     builder.append(", text=");
     builder.append(this.text);
     builder.append(")");
     return builder.toString();
  }
}
