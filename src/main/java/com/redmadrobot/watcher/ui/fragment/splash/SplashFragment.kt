/*
 * Decides the first route: a token in the launch URI goes straight to the change-password screen,
 * and otherwise the view model checks the user. Only IdleState and ErrorState are drawn here, with
 * SplashInitAction as the retry. Whatever else the view model sends arrives as actions for
 * handleEvent.
 */
package com.redmadrobot.watcher.ui.fragment.splash

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.ActionToChangePasswordFragmentArgs
import app.channel.ValueObserver
import app.event.ErrorState
import app.event.IdleState
import app.event.ViewState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe
import splash.hilt.SplashHiltFragment
import splash.hilt.SplashInitAction

/**
 * First screen: opens the password change of a reset link, or restores the session and goes on to
 * the week (or to sign-in when there is none).
 */
class SplashFragment : SplashHiltFragment() {

    override val layoutId = R.layout.fragment_splash
    private val splashViewModel: SplashViewModel by viewModels()

    override fun initView(view: View) {
        hideToolbar()
        // Data is null when the activity was not opened from a URI; that gives a null token, so
        // the user check runs instead.
        val token = requireActivity().intent.data?.getQueryParameter("token")
        if (token != null) {
            findNavController().navigate(ActionToChangePasswordFragmentArgs(token, null))
        } else {
            splashViewModel.checkUserInfo()
        }
    }

    override fun observeViewModel() {
        splashViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(splashViewModel.actions, ::handleEvent)
    }

    private fun onStateChange(state: ViewState) {
        // Other states are ignored.
        when (state) {
            is IdleState -> showProgress()
            is ErrorState -> showError(state, SplashInitAction(this))
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: SplashFragment) = fragment.splashViewModel
    }
}
