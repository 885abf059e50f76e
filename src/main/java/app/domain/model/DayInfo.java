package app.domain.model;

import java.util.List;
import t.n.c.Intrinsics;

/**
 * Value object over all four fields. timeInfo is kept by reference, so changing that list after
 * construction changes equals and hashCode.
 */
public final class DayInfo {
  public final x.b.a.b date;
  public final x.b.a.o_2 loggedAllMinutes;
  public final boolean isWorking;
  public final List<TimeInfo> timeInfo;

  public DayInfo(x.b.a.b date, x.b.a.o_2 loggedAllMinutes, boolean isWorking, List<TimeInfo> timeInfo) {
    this.date = date;
    this.loggedAllMinutes = loggedAllMinutes;
    this.isWorking = isWorking;
    this.timeInfo = timeInfo;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof DayInfo) {
           DayInfo that = (DayInfo)other;
           if (Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.loggedAllMinutes, that.loggedAllMinutes) && this.isWorking == that.isWorking && Intrinsics.areEqual(this.timeInfo, that.timeInfo)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  public int hashCode() {
     x.b.a.b day = this.date;
     int hash = 0;
     int result;
     if (day != null) {
        result = day.hashCode();
     } else {
        result = 0;
     }

     x.b.a.o_2 minutes = this.loggedAllMinutes;
     if (minutes != null) {
        hash = minutes.hashCode();
     }

     // Fields are folded in declaration order with factor 31, so reordering them changes every
     // hash. A null date or loggedAllMinutes counts as 0.
     result = (result * 31 + hash) * 31;
     // isWorking adds 1 when true and 0 when false.
     int working = this.isWorking ? 1 : 0;
     hash = working;
     if (working != 0) {
        hash = 1;
     }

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
