/*
 * Sign-in screen that forwards every edit of the email and password fields to AuthViewModel and
 * renders the AuthState it gets back. It also starts the Google sign-in flow when the view model
 * sends an AuthAction; the flow's id token returns through the activity-result launcher to
 * onGoogleToken. States are observed with the view's lifecycle owner, and one-shot actions arrive
 * through a separate observe helper.
 */
package com.redmadrobot.watcher.ui.fragment.auth

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.coroutines.AuthAction
import app.auth.coroutines.AuthState
import app.auth.coroutines.GoogleSignInClientFactory
import app.auth.coroutines.HiltAuthFragment
import app.base.ViewIds
import app.channel.ValueObserver
import app.event.Action
import app.event.ErrorAction
import app.event.IdleState
import app.event.ViewState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe

class AuthFragment : HiltAuthFragment() {

    override val layoutId = R.layout.fragment_auth
    private val authViewModel: AuthViewModel by viewModels()

    // The Google account chosen in the sign-in screen; a cancelled sign-in carries none.
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
        // An unsuccessful task is ignored, so the screen stays as it was and shows no error.
        if (task.isSuccessful) authViewModel.onGoogleToken(task.result!!.idToken)
    }

    /**
     * These fields are looked up on each access, so they work only while the view exists.
     */
    private val email: EditText get() = requireView().findViewById(ViewIds.email)
    private val password: EditText get() = requireView().findViewById(ViewIds.password)

    override fun initView(view: View) {
        hideToolbar()
        // Each edit checks both fields again, so the button state always matches the current pair.
        email.doAfterTextChanged { onDataChanged() }
        password.doAfterTextChanged { onDataChanged() }
        view.findViewById<Button>(ViewIds.button_action).setOnClickListener {
            authViewModel.onEnterClick(email.text.toString(), password.text.toString())
        }
        view.findViewById<Button>(ViewIds.auth_button_google).setOnClickListener { authViewModel.onGoogleClick() }
        view.findViewById<Button>(ViewIds.forget_password_button).setOnClickListener {
            findNavController().navigate(R.id.action_auth_fragment_to_recovery_fragment)
        }
    }

    override fun observeViewModel() {
        authViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(authViewModel.actions, ::onEventReceived)
    }

    private fun onDataChanged() {
        authViewModel.onDataChanged(email.text.toString(), password.text.toString())
    }

    private fun onStateChange(state: ViewState) {
        when (state) {
            is IdleState -> showProgress()
            is AuthState -> {
                requireView().findViewById<Button>(ViewIds.button_action).isEnabled = state.enableEnterButton
                // AuthViewModel treats an empty email as valid for the warning, so the warning
                // stays hidden before anything is typed.
                requireView().findViewById<View>(ViewIds.warming_text).isVisible = !state.isEmailValid
            }
        }
    }

    private fun onEventReceived(event: Action) {
        when (event) {
            is AuthAction -> googleSignIn.launch(GoogleSignInClientFactory.createSignInClient(requireContext()).signInIntent)
            is ErrorAction -> hideProgress()
        }
        // Every action also goes to the base handler, including the two handled above.
        handleEvent(event)
    }
}
