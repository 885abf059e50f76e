package com.redmadrobot.watcher.ui.fragment.profile

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.profile.di.ProfileFragmentBase
import com.redmadrobot.watcher.R

class ProfileFragment : ProfileFragmentBase() {

    override val layoutId = R.layout.fragment_profile
    @JvmField
    val profileViewModelLazy = viewModels<ProfileViewModel>()
    private val profileViewModel by profileViewModelLazy

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object
}
