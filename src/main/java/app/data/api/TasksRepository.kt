/*
 * Suspending contract for a user's time tracking: adding, editing and deleting logged entries,
 * reading a week's summary for a Joda interval, accepting or rejecting calendar events, and
 * storing the current task and the logged minutes.
 */
package app.data.api;

import app.domain.model.GoogleEvent;
import app.domain.model.TimeInfo;
import app.domain.model.WeekInfo;

import org.joda.time.Interval;

/**
 * deleteLoggedTime takes the whole TimeInfo, not only its id.
 */
public interface TasksRepository {
	suspend fun addLoggedTime(timeInfo: TimeInfo)
	
	suspend fun deleteLoggedTime(timeInfo: TimeInfo)
	
	suspend fun getCurrentTask(): TimeInfo
	
	suspend fun getLoggedMinutes(): Int
	
	suspend fun getWeekInfo(intervalDateWeek: Interval): WeekInfo
	
	suspend fun editLoggedTime(timeInfo: TimeInfo)
	
	suspend fun rejectGoogleEvent(googleEvent: GoogleEvent)
	
	suspend fun addGoogleEvent(googleEvent: GoogleEvent, minutes: Int)
	
	suspend fun setCurrentTask(timeInfo: TimeInfo)
	
	suspend fun setLoggedMinutes(minutes: Int)
}
