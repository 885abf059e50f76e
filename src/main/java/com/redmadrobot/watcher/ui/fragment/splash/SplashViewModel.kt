package com.redmadrobot.watcher.ui.fragment.splash

import androidx.lifecycle.viewModelScope
import com.redmadrobot.domain.auth.AuthFacade
import app.domain.model.User
import com.redmadrobot.domain.repository.UserRepository
import app.event.BaseViewModel
import app.event.DataAction
import app.event.IdleState
import app.event.WrappedAction
import kotlinx.coroutines.launch

class SplashViewModel(
    private val authFacade: AuthFacade,
    private val userRepository: UserRepository
): BaseViewModel() {

    /**
     * Not called from init, so nothing loads until a caller invokes this. Navigation happens only
     * after getUser succeeds.
     */
    fun checkUserInfo() {
        viewModelScope.launch(stateErrorHandler("SplashViewModel")) {
            states.postValue(IdleState)
            val user = userRepository.getUser()
            onLoadUserInfoSuccess(user)
        }
    }

    /**
     * The user is posted before the navigation action, so observers get the data ahead of leaving
     * the splash screen.
     */
    private fun onLoadUserInfoSuccess(user: User) {
        actions.postValue(DataAction(user))
        actions.postValue(WrappedAction(SplashFragmentDirections.actionSplashFragmentToTimeTrackingFragment()))

    }

    companion object
}
