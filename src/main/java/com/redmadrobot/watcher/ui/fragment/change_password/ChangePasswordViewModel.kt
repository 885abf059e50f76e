/*
 * Turns the new password and its confirmation into a ChangePasswordState, and launches the save
 * for the reset token in viewModelScope.
 */
package com.redmadrobot.watcher.ui.fragment.change_password

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.data.api.AuthRepository
import app.event.BaseViewModel
import app.password.coroutines.ChangePasswordState
import app.password.coroutines.clickRecoveryEvent
import com.redmadrobot.watcher.R
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    val authRepository: AuthRepository,
    val context: Context
) : BaseViewModel() {

    /**
     * The password-reset token from the link, set by the screen from its arguments.
     */
    lateinit var token: String

    /**
     * A new password needs at least MIN_LENGTH characters, and the confirmation must repeat it.
     * No warning is an empty message (the state takes no null).
     */
    fun onPasswordsChanged(newPassword: String, confirmation: String) {
        val isLongEnough = newPassword.length >= MIN_LENGTH
        // An empty field gets no warning, so the screen opens without one; for example "abc" gives
        // the too-short message, while "" and "abcdefgh" give none.
        val warning = if (isLongEnough || newPassword.isEmpty()) "" else context.getString(R.string.password_too_short)
        val isConfirmed = confirmation == newPassword
        // The arguments are button enabled, warning text and confirmation valid. An empty
        // confirmation counts as valid so its warning stays hidden, yet the button stays off until
        // the confirmation matches.
        states.value = ChangePasswordState(isLongEnough && isConfirmed, warning, isConfirmed || confirmation.isEmpty())
    }

    fun onSaveClick(newPassword: String) {
        viewModelScope.launch(actionErrorHandler("ChangePasswordViewModel")) {
            clickRecoveryEvent(newPassword)
        }
    }

    companion object {
        private const val MIN_LENGTH = 8
    }
}
