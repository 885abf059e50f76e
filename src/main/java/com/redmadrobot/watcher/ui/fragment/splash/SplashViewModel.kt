/*
 * Decides where the app goes after the splash screen. Nothing runs at construction, so
 * checkUserInfo must be called. It routes to authentication when the local store is not ready, or
 * fetches the user and then routes to time tracking.
 */
package com.redmadrobot.watcher.ui.fragment.splash

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.store.LocalStore
import app.domain.model.User
import app.data.api.CalendarRepository as UserRepository
import app.event.BaseViewModel
import app.event.DataAction
import app.event.IdleState
import app.event.WrappedAction
import com.redmadrobot.watcher.R
import kotlinx.coroutines.launch

class SplashViewModel(
    private val authFacade: LocalStore,
    private val userRepository: UserRepository
): BaseViewModel() {

    fun checkUserInfo() {
        // Without a stored session there is no user to load: sign in first.
        if (!authFacade.isReady()) {
            actions.send(WrappedAction(ActionOnlyNavDirections(R.id.action_splash_fragment_to_auth_fragment)))
            return
        }
        // This is reached only when the store is ready. If getUser throws, neither the user nor a
        // navigation action is sent.
        viewModelScope.launch(stateErrorHandler("SplashViewModel")) {
            states.postValue(IdleState)
            val user = userRepository.getUser()
            onLoadUserInfoSuccess(user)
        }
    }

    private fun onLoadUserInfoSuccess(user: User) {
        // The user goes out as a DataAction before the navigation action, so it is sent ahead of
        // the move to time tracking.
        actions.send(DataAction(user))
        actions.send(WrappedAction(SplashFragmentDirections.actionSplashFragmentToTimeTrackingFragment()))

    }

    companion object
}
