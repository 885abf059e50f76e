/*
 * Shows the screen where a new password is set from a reset token and mirrors the view model's
 * validation on it. The token comes from the fragment arguments and is handed to the view model
 * before any listener is attached. Every edit of either field sends both texts to
 * onPasswordsChanged. The ChangePasswordState that comes back enables the action button and shows
 * or hides the two warnings. The button then sends only the new password to onSaveClick.
 */
package com.redmadrobot.watcher.ui.fragment.change_password

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.base.ViewIds
import app.channel.ValueObserver
import app.event.ViewState
import app.password.coroutines.BaseChangePasswordFragment
import app.password.coroutines.ChangePasswordFragmentArgs
import app.password.coroutines.ChangePasswordState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe

class ChangePasswordFragment : BaseChangePasswordFragment() {

    override val layoutId = R.layout.fragment_change_password
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()

    /**
     * Looked up on every access, so these getters only work while the view exists; requireView
     * throws otherwise.
     */
    private val newPassword: EditText get() = requireView().findViewById(ViewIds.new_password)
    private val confirmation: EditText get() = requireView().findViewById(ViewIds.password)

    override fun initView(view: View) {
        hideToolbar()
        // Set first, so the view model's token is in place before a save click can reach it.
        changePasswordViewModel.token = ChangePasswordFragmentArgs.fromBundle(requireArguments()).query
        newPassword.doAfterTextChanged { onPasswordsChanged() }
        confirmation.doAfterTextChanged { onPasswordsChanged() }
        view.findViewById<Button>(ViewIds.button_action).setOnClickListener {
            changePasswordViewModel.onSaveClick(newPassword.text.toString())
        }
    }

    override fun observeViewModel() {
        changePasswordViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(changePasswordViewModel.actions, ::handleEvent)
    }

    private fun onPasswordsChanged() {
        changePasswordViewModel.onPasswordsChanged(newPassword.text.toString(), confirmation.text.toString())
    }

    private fun onStateChange(state: ViewState) {
        if (state is ChangePasswordState) {
            // Enabled only while the latest state allows it; the new password goes to onSaveClick
            // without being checked again here.
            requireView().findViewById<Button>(ViewIds.button_action).isEnabled = state.enableEnterButton
            requireView().findViewById<TextView>(ViewIds.warming_new_password_text).apply {
                text = state.messageNewPasswordWarming
                isVisible = state.messageNewPasswordWarming.isNotEmpty()
            }
            requireView().findViewById<View>(ViewIds.warming_password_text).isVisible = !state.confirmationPasswordValid
        }
    }

    companion object {
        /**
         * JvmStatic makes this a static method that Java code can call with the fragment as
         * argument.
         */
        @JvmStatic
        fun getViewModel(fragment: ChangePasswordFragment) = fragment.changePasswordViewModel
    }
}
