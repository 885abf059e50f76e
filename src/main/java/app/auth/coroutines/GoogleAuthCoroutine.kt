/*
 * Posts the idle state, authenticates with the Google token, and passes the repository result to
 * handleResult.
 */
package app.auth.coroutines

import app.event.IdleState
import com.redmadrobot.watcher.ui.fragment.auth.AuthViewModel

suspend fun AuthViewModel.onAuthenticationGoogleClicked(token: String) {
    states.postValue(IdleState)
    val result = authRepository.authenticationGoogle(token)
    handleResult(result)
}
