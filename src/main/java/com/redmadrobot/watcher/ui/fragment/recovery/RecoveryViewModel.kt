/*
 * Checks the typed email against Android's Patterns.EMAIL_ADDRESS and puts the result in a
 * RecoveryState. On the click it runs a RecoveryContinuation for the email in viewModelScope, and
 * failures go to the action error handler.
 */
package com.redmadrobot.watcher.ui.fragment.recovery

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import app.data.api.AuthRepository
import app.event.BaseViewModel
import app.ui.recovery.RecoveryContinuation
import app.ui.recovery.RecoveryState
import kotlinx.coroutines.launch

class RecoveryViewModel(
    val authRepository: AuthRepository,
    val context: Context
) : BaseViewModel() {

    fun onEmailChanged(email: String) {
        states.value = RecoveryState(Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    fun onRecoveryClick(email: String) {
        viewModelScope.launch(actionErrorHandler("RecoveryViewModel")) {
            RecoveryContinuation(this@RecoveryViewModel, email).run()
        }
    }

    companion object
}
