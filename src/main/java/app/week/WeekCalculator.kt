/*
 * Computes Monday-to-Sunday intervals around a stored cursor date that starts at creation time.
 * previousWeek and nextWeek move the cursor seven days before computing, and weekOf replaces it,
 * so results depend on call order; currentWeek only reads it.
 */
package app.week

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Interval

class WeekCalculator {
    private var currentDate = DateTime()
    
    fun currentWeek(): Interval {
        // setCopy keeps the time of day: a Wednesday 10:00 cursor gives Monday 10:00 to Sunday
        // 10:00, end exclusive.
        val beginDate = currentDate.dayOfWeek().setCopy(DateTimeConstants.MONDAY)
        val endDate = currentDate.dayOfWeek().setCopy(DateTimeConstants.SUNDAY)
        return Interval(beginDate, endDate)
    }

    fun previousWeek(): Interval {
        currentDate = currentDate.minusDays(DateTimeConstants.DAYS_PER_WEEK)
        val beginDate = currentDate.dayOfWeek().setCopy(DateTimeConstants.MONDAY)
        val endDate = currentDate.dayOfWeek().setCopy(DateTimeConstants.SUNDAY)
        return Interval(beginDate, endDate)
    }

        fun nextWeek(): Interval {
        currentDate = currentDate.plusDays(DateTimeConstants.DAYS_PER_WEEK)
        val beginDate = currentDate.dayOfWeek().setCopy(DateTimeConstants.MONDAY)
            val endDate = currentDate.dayOfWeek().setCopy(DateTimeConstants.SUNDAY)
            return Interval(beginDate, endDate)
    }

        fun weekOf(date:DateTime):Interval{
            currentDate=date
            val beginDate=currentDate.dayOfWeek().setCopy(DateTimeConstants.MONDAY)
            val endDate=currentDate.dayOfWeek().setCopy(DateTimeConstants.SUNDAY)
            return Interval(beginDate,endDate)
        }
        
    companion object
}
