/*
 * Suspending contract for loading the current user's profile and the instruction list.
 */
package app.data.api;

import kotlin.collections.List;

import app.domain.model.Instruction;
import app.domain.model.User;

/**
 * The signed-in user's profile and the app's instructions.
 */
public interface CalendarRepository {
	suspend fun getUser(): User
	
	suspend fun getInstructions(): List<Instruction>
}
