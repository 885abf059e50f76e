package app.data.api;

import app.domain.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each call's result type is the type argument of its last parameter, not the Object return.
 */
public interface AuthRepository {
	suspend fun authentication(login: String, password: String): User
	
	suspend fun changePassword(password: String, token: String)
	
	suspend fun logout()
	
	suspend fun authenticationGoogle(token: String): User
	
	suspend fun requestPasswordReset(login: String)
}
