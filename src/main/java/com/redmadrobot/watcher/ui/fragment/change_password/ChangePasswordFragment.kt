package com.redmadrobot.watcher.ui.fragment.change_password

import android.view.View
import androidx.fragment.app.viewModels
import app.password.coroutines.BaseChangePasswordFragment
import com.redmadrobot.watcher.R

class ChangePasswordFragment : BaseChangePasswordFragment() {

    override val layoutId = R.layout.fragment_change_password
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: ChangePasswordFragment) = fragment.changePasswordViewModel
    }
}
