/*
 * Fetches the current user for the profile screen and starts logout, each in viewModelScope so the
 * work stops when the view model is cleared. Loading begins in init and can be repeated through
 * loadUser.
 */
package com.redmadrobot.watcher.ui.fragment.profile

import androidx.lifecycle.viewModelScope
import app.data.api.AuthRepository
import app.data.api.CalendarRepository as UserRepository
import app.ui.profile.di.LogOutContinuation
import app.ui.profile.di.ProfileState
import app.event.BaseViewModel
import app.event.IdleState
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val userRepository: UserRepository,
    val authRepository: AuthRepository
) : BaseViewModel() {

    init {
        loadUser()
    }

    fun loadUser() {
        viewModelScope.launch(stateErrorHandler("ProfileViewModel")) {
            states.postValue(IdleState)
            // If getUser throws, the ProfileState post below is skipped and IdleState stays the
            // last posted state.
            val user = userRepository.getUser()
            states.postValue(ProfileState(user))
        }
    }

    fun onLogoutClick() {
        viewModelScope.launch(actionErrorHandler("ProfileViewModel")) {
            LogOutContinuation(this@ProfileViewModel).run()
        }
    }

    companion object
}
