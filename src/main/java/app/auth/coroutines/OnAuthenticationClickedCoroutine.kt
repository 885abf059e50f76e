/*
 * Email and password sign-in: posts the idle state first, then passes the repository's
 * authentication result to handleResult.
 */
package app.auth.coroutines

import app.event.IdleState
import com.redmadrobot.watcher.ui.fragment.auth.AuthViewModel

suspend fun AuthViewModel.onAuthenticationClicked(email: String, password: String) {
    states.postValue(IdleState)
    val result = authRepository.authentication(email, password)
    handleResult(result)
}
