package app.data.api;

import kotlin.collections.List;

import app.domain.model.Instruction;
import app.domain.model.User;

import kotlin.coroutines.Continuation;

/**
 * Each call's result type is the type argument of its last parameter.
 */
public interface CalendarRepository {
	suspend fun getUser(): User
	
	suspend fun getInstructions(): List<Instruction>
}
