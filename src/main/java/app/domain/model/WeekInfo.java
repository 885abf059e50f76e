/*
 * Immutable week record holding an int actualDay, the week Interval, logged Minutes, work Hours, a
 * list of DayInfo entries, a double missingTime and a list of GoogleEvent values. equals and
 * hashCode cover all seven fields and reach into DayInfo and GoogleEvent through their own value
 * equality, so two weeks match only when every day and event matches. toString prints the full
 * nested structure.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.Hours;
import org.joda.time.Interval;
import org.joda.time.Minutes;

public final class WeekInfo {
  public final int actualDay;
  public final Interval intervalDateWeek;
  public final Minutes loggedMinutes;
  public final Hours workHours;
  public final List<DayInfo> days;
  public final double missingTime;
  public final List<GoogleEvent> googleEvents;

  public WeekInfo(int actualDay, Interval intervalDateWeek, Minutes loggedMinutes, Hours workHours, List<DayInfo> days, double missingTime, List<GoogleEvent> googleEvents) {
    this.actualDay = actualDay;
    this.intervalDateWeek = intervalDateWeek;
    this.loggedMinutes = loggedMinutes;
    this.workHours = workHours;
    this.days = days;
    this.missingTime = missingTime;
    this.googleEvents = googleEvents;
  }

  public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof WeekInfo) {
           WeekInfo that = (WeekInfo)other;
           // missingTime is compared with Double.compare, so NaN equals NaN and 0.0 differs from
           // -0.0, matching the Double.hashCode used below.
           if (this.actualDay == that.actualDay && Intrinsics.areEqual(this.intervalDateWeek, that.intervalDateWeek) && Intrinsics.areEqual(this.loggedMinutes, that.loggedMinutes) && Intrinsics.areEqual(this.workHours, that.workHours) && Intrinsics.areEqual(this.days, that.days) && Double.compare(this.missingTime, that.missingTime) == 0 && Intrinsics.areEqual(this.googleEvents, that.googleEvents)) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  public int hashCode() {
     int result = this.actualDay;
     result *= 31;
     Interval week = this.intervalDateWeek;
     int eventsHash = 0;
     int weekHash;
     if (week != null) {
        weekHash = week.hashCode();
     } else {
        weekHash = 0;
     }

     Minutes minutes = this.loggedMinutes;
     // combined first holds the minutes hash and is then reused for the folded prefix of five
     // fields.
     int combined;
     if (minutes != null) {
        combined = minutes.hashCode();
     } else {
        combined = 0;
     }

     Hours hours = this.workHours;
     int hoursHash;
     if (hours != null) {
        hoursHash = hours.hashCode();
     } else {
        hoursHash = 0;
     }

     List dayList = this.days;
     int daysHash;
     if (dayList != null) {
        daysHash = dayList.hashCode();
     } else {
        daysHash = 0;
     }

     // Folds actualDay, week, minutes, hours and days, then multiplies once more to make room for
     // missingTime.
     combined = ((((result + weekHash) * 31 + combined) * 31 + hoursHash) * 31 + daysHash) * 31;
     Double missing = this.missingTime;
     // Boxing to Double and taking its hashCode mixes the high and low 32 bits of the double's bit
     // pattern. As a result 0.0 and -0.0 hash differently, in line with equals.
     result = missing.hashCode();
     List events = this.googleEvents;
     if (events != null) {
        eventsHash = events.hashCode();
     }

     // The event list's hash is added last without a further shift, and a null list adds 0.
     return (combined + result) * 31 + eventsHash;
  }

  public String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("WeekInfo(actualDay=");
     builder.append(this.actualDay);
     builder.append(", intervalDateWeek=");
     builder.append(this.intervalDateWeek);
     builder.append(", loggedMinutes=");
     builder.append(this.loggedMinutes);
     builder.append(", workHours=");
     builder.append(this.workHours);
     builder.append(", days=");
     builder.append(this.days);
     builder.append(", missingTime=");
     builder.append(this.missingTime);
     builder.append(", googleEvents=");
     builder.append(this.googleEvents);
     builder.append(")");
     return builder.toString();
  }
}
