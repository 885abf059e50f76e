/*
 * Immutable event record holding an id, headline, description, a duration in Minutes, an integer
 * project id and a start DateTime. equals requires all six fields to match, with null string and
 * date fields matching only null. hashCode draws on the same six fields, so equal events hash
 * alike, and toString prints every field in declaration order.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import org.joda.time.Minutes;

public final class GoogleEvent {
  public final String id;
  public final String headline;
  public final String description;
  public final Minutes minutes;
  public final int projectId;
  public final DateTime startDate;

  public GoogleEvent(String id, String headline, String description, Minutes minutes, int projectId, DateTime startDate) {
    this.id = id;
    this.headline = headline;
    this.description = description;
    this.minutes = minutes;
    this.projectId = projectId;
    this.startDate = startDate;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof GoogleEvent) {
           GoogleEvent that = (GoogleEvent)other;
           // projectId is a primitive compared with ==, and every other field goes through
           // null-safe Intrinsics.areEqual.
           if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.headline, that.headline) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.minutes, that.minutes) && this.projectId == that.projectId && Intrinsics.areEqual(this.startDate, that.startDate)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  public int hashCode() {
     String text = this.id;
     int hash = 0;
     int idHash;
     if (text != null) {
        idHash = text.hashCode();
     } else {
        idHash = 0;
     }

     text = this.headline;
     int result;
     if (text != null) {
        result = text.hashCode();
     } else {
        result = 0;
     }

     text = this.description;
     int descriptionHash;
     if (text != null) {
        descriptionHash = text.hashCode();
     } else {
        descriptionHash = 0;
     }

     // Here result briefly holds the headline hash before folding. The step computes id*31 +
     // headline, multiplies by 31 and adds the description.
     result = (idHash * 31 + result) * 31 + descriptionHash;
     Minutes eventMinutes = this.minutes;
     if (eventMinutes != null) {
        hash = eventMinutes.hashCode();
     }

     // hash still holds its initial 0 when minutes is null, so a null duration contributes 0, and
     // the project id is added directly as an int.
     result = ((result * 31 + hash) * 31 + this.projectId) * 31;
     DateTime start = this.startDate;
     if (start != null) {
        hash = start.hashCode();
     } else {
        hash = 0;
     }

     // For an event with all objects null and projectId 7 the result is ((0*31+0)*31+7)*31+0 =
     // 217.
     return result + hash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("GoogleEvent(id=");
     builder.append(this.id);
     builder.append(", headline=");
     builder.append(this.headline);
     builder.append(", description=");
     builder.append(this.description);
     builder.append(", minutes=");
     builder.append(this.minutes);
     builder.append(", projectId=");
     builder.append(this.projectId);
     builder.append(", startDate=");
     builder.append(this.startDate);
     builder.append(")");
     return builder.toString();
  }
}
