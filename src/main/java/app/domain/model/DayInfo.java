/*
 * Immutable record of one date holding its total logged minutes, a working-day flag and a list of
 * TimeInfo entries, compared and hashed by all four fields. equals and hashCode draw on the same
 * fields, so equal instances hash alike.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import org.joda.time.Minutes;

public final class DayInfo {
  public final DateTime date;
  public final Minutes loggedAllMinutes;
  public final boolean isWorking;
  public final List<TimeInfo> timeInfo;

  public DayInfo(DateTime date, Minutes loggedAllMinutes, boolean isWorking, List<TimeInfo> timeInfo) {
    this.date = date;
    this.loggedAllMinutes = loggedAllMinutes;
    this.isWorking = isWorking;
    // The list reference is stored as passed, so later changes to that list by the caller change
    // what equals and hashCode see.
    this.timeInfo = timeInfo;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof DayInfo) {
           DayInfo that = (DayInfo)other;
           // A null field is equal only to null, and timeInfo equality follows List.equals, so
           // element order matters.
           if (Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.loggedAllMinutes, that.loggedAllMinutes) && this.isWorking == that.isWorking && Intrinsics.areEqual(this.timeInfo, that.timeInfo)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  /**
   * Chains date, minutes, the flag as 1 or 0, then the list, multiplying by 31 between steps. With
   * all objects null and isWorking true this gives (0+1)*31 = 31, and an empty list adds
   * List.hashCode's 1 to make 32.
   */
  public int hashCode() {
     DateTime day = this.date;
     int hash = 0;
     int result;
     if (day != null) {
        result = day.hashCode();
     } else {
        result = 0;
     }

     Minutes minutes = this.loggedAllMinutes;
     if (minutes != null) {
        hash = minutes.hashCode();
     }

     result = (result * 31 + hash) * 31;
     hash = this.isWorking ? 1 : 0;

     hash = (result + hash) * 31;
     List infoList = this.timeInfo;
     if (infoList != null) {
        hash += infoList.hashCode();
     }

     return hash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("DayInfo(date=");
     builder.append(this.date);
     builder.append(", loggedAllMinutes=");
     builder.append(this.loggedAllMinutes);
     builder.append(", isWorking=");
     builder.append(this.isWorking);
     builder.append(", timeInfo=");
     builder.append(this.timeInfo);
     builder.append(")");
     return builder.toString();
  }
}
