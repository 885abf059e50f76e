/*
 * Shows the password-recovery screen. Each email edit goes to onEmailChanged, and the
 * RecoveryState that comes back enables the action button and toggles the warning. The button
 * sends the current email to onRecoveryClick, and the back link navigates up.
 */
package com.redmadrobot.watcher.ui.fragment.recovery

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.ViewIds
import app.channel.ValueObserver
import app.event.ViewState
import app.ui.recovery.RecoveryFragmentBase
import app.ui.recovery.RecoveryState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe

class RecoveryFragment : RecoveryFragmentBase() {

    override val layoutId = R.layout.fragment_recovery
    private val recoveryViewModel: RecoveryViewModel by viewModels()

    /**
     * A getter that looks the field up in the current view on every read, so it works only while
     * the view exists.
     */
    private val email: EditText get() = requireView().findViewById(ViewIds.email)

    override fun initView(view: View) {
        hideToolbar()
        view.findViewById<View>(ViewIds.back_auth).setOnClickListener { findNavController().navigateUp() }
        email.doAfterTextChanged { recoveryViewModel.onEmailChanged(it.toString()) }
        view.findViewById<Button>(ViewIds.button_action).setOnClickListener {
            recoveryViewModel.onRecoveryClick(email.text.toString())
        }
    }

    override fun observeViewModel() {
        recoveryViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(recoveryViewModel.actions, ::handleEvent)
    }

    private fun onStateChange(state: ViewState) {
        if (state is RecoveryState) {
            requireView().findViewById<Button>(ViewIds.button_action).isEnabled = state.isEmailValid
            // The warning needs both an invalid address and a non-empty field, so clearing the
            // field hides it while the button stays off; "a@" shows it.
            requireView().findViewById<View>(ViewIds.warming_text).isVisible =
                !state.isEmailValid && email.text.isNotEmpty()
        }
    }
}
