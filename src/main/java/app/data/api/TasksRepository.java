package app.data.api;

import app.domain.model.GoogleEvent;
import app.domain.model.TimeInfo;
import app.domain.model.WeekInfo;

import t.i;
import t.l.d;

import x.b.a.l;

/**
 * Each call's result type is the type argument of its last parameter. deleteTime takes a TimeInfo,
 * while removeTimeById takes only an id.
 */
public interface TasksRepository {
	Object addTime(TimeInfo taskInfo, d<? super i> continuation);
	
	Object deleteTime(TimeInfo timeInfo, d<? super i> continuation);
	
	Object getCurrentTask(d<? super TimeInfo> continuation);
	
	Object getTaskCount(d<? super Integer> continuation);
	
	Object getWeekInfo(l date, d<? super WeekInfo> continuation);
	
	Object updateTime(TimeInfo timeInfo, d<? super i> continuation);
	
	Object addTimeFromEvent(GoogleEvent event, d<? super i> continuation);
	
	Object updateEventMinutes(GoogleEvent event, int minutes, d<? super i> continuation);
	
	Object sendTimeForApproval(TimeInfo timeInfo, d<? super i> continuation);
	
	Object removeTimeById(int id, d<? super i> continuation);
}
