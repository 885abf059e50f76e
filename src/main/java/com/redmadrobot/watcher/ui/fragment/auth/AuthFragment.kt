package com.redmadrobot.watcher.ui.fragment.auth

import android.view.View
import androidx.fragment.app.viewModels
import app.auth.coroutines.HiltAuthFragment
import com.redmadrobot.watcher.R

class AuthFragment : HiltAuthFragment() {

    override val layoutId = R.layout.fragment_auth
    private val authViewModel: AuthViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: AuthFragment) = fragment.authViewModel
    }
}
