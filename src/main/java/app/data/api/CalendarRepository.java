package app.data.api;

import java.util.List;

import app.domain.model.Instruction;
import app.domain.model.User;

import t.l.d;

/**
 * Each call's result type is the type argument of its last parameter.
 */
public interface CalendarRepository {
	Object getUser(d<? super User> continuation);
	
	Object getEvents(d<? super List<Instruction>> continuation);
}
