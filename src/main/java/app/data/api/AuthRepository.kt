/*
 * Suspending contract for account calls: password sign-in and Google token sign-in both yield the
 * User, and a password change sends the reset token with the new password.
 */
package app.data.api;

import app.domain.model.User;

/**
 * Sign-in, sign-out and password calls; both sign-ins return the signed-in User.
 */
public interface AuthRepository {
	suspend fun authentication(login: String, password: String): User
	
	suspend fun changePassword(password: String, token: String)
	
	suspend fun logout()
	
	suspend fun authenticationGoogle(token: String): User
	
	suspend fun requestPasswordReset(login: String)
}
