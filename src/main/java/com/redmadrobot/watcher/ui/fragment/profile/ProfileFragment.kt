/*
 * Shows the profile screen. IdleState shows progress, ProfileState fills the four text fields from
 * its user and hides progress, and ErrorState shows an error whose retry is ProfileLoadAction. The
 * log-out button only calls onLogoutClick, and whatever the view model sends back arrives as
 * actions for handleEvent.
 */
package com.redmadrobot.watcher.ui.fragment.profile

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.ViewIds
import app.channel.ValueObserver
import app.event.ErrorState
import app.event.IdleState
import app.event.ViewState
import app.ui.profile.di.ProfileFragmentBase
import app.ui.profile.di.ProfileLoadAction
import app.ui.profile.di.ProfileState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe

/**
 * The signed-in user's name, email, company and role, and the log-out button.
 */
class ProfileFragment : ProfileFragmentBase() {

    override val layoutId = R.layout.fragment_profile
    /**
     * The Lazy itself is public and a JvmField so Java code can reach the view model. The private
     * delegate below reads the same Lazy, so both give one instance.
     */
    @JvmField
    val profileViewModelLazy = viewModels<ProfileViewModel>()
    private val profileViewModel by profileViewModelLazy

    override fun initView(view: View) {
        getToolbar().title = getString(R.string.profile)
        view.findViewById<Button>(ViewIds.button_logout).setOnClickListener {
            profileViewModel.onLogoutClick()
        }
    }

    override fun observeViewModel() {
        profileViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(profileViewModel.actions, ::handleEvent)
    }

    private fun onStateChange(state: ViewState) {
        // Any other state type is ignored.
        when (state) {
            is ProfileState -> {
                hideProgress()
                with(requireView()) {
                    findViewById<TextView>(ViewIds.user_name).text = state.user.displayName
                    findViewById<TextView>(ViewIds.user_email).text = state.user.email
                    findViewById<TextView>(ViewIds.user_company).text = state.user.companyName
                    findViewById<TextView>(ViewIds.user_role).text = state.user.displayRole
                }
            }
            is IdleState -> showProgress()
            is ErrorState -> showError(state, ProfileLoadAction(this))
        }
    }

    companion object
}
