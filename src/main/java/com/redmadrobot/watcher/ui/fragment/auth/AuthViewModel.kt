/*
 * Holds the sign-in screen's logic. It turns the input into an AuthState and starts password and
 * Google sign-in in viewModelScope through the onAuthentication helpers. A signed-in user becomes
 * two actions. Errors in the launched coroutines go to actionErrorHandler, tagged with the class
 * name.
 */
package com.redmadrobot.watcher.ui.fragment.auth

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.auth.coroutines.AuthAction
import app.auth.coroutines.AuthState
import app.auth.coroutines.onAuthenticationClicked
import app.auth.coroutines.onAuthenticationGoogleClicked
import app.data.api.AuthRepository
import app.domain.model.User
import app.event.BaseViewModel
import app.event.DataAction
import app.event.WrappedAction
import com.redmadrobot.watcher.R
import kotlinx.coroutines.launch

class AuthViewModel(
    val authRepository: AuthRepository,
    context: Context
) : BaseViewModel() {

    /**
     * The sign-in button is enabled only for a valid email and a non-empty password; the email
     * warning shows for a typed email that isn't valid.
     */
    fun onDataChanged(email: String, password: String) {
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        states.value = AuthState(isEmailValid && password.isNotEmpty(), isEmailValid || email.isEmpty())
    }

    fun onEnterClick(email: String, password: String) {
        viewModelScope.launch(actionErrorHandler("AuthViewModel")) {
            onAuthenticationClicked(email, password)
        }
    }

    /**
     * Asks the screen to start Google sign-in; its id token comes back to onGoogleToken.
     */
    fun onGoogleClick() {
        actions.send(AuthAction.INSTANCE)
    }

    fun onGoogleToken(token: String) {
        viewModelScope.launch(actionErrorHandler("AuthViewModel")) {
            onAuthenticationGoogleClicked(token)
        }
    }

    /**
     * Sends two actions in order: the user as data, then the navigation from sign-in to the
     * time-tracking screen.
     */
    fun handleResult(user: User) {
        actions.send(DataAction(user))
        actions.send(WrappedAction(ActionOnlyNavDirections(R.id.action_auth_fragment_to_time_tracking_fragment)))
    }

    companion object
}
