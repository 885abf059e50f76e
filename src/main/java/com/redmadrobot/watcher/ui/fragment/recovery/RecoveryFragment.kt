package com.redmadrobot.watcher.ui.fragment.recovery

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.recovery.RecoveryFragmentBase
import com.redmadrobot.watcher.R

class RecoveryFragment : RecoveryFragmentBase() {

    override val layoutId = R.layout.fragment_recovery
    private val recoveryViewModel: RecoveryViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: RecoveryFragment) = fragment.recoveryViewModel
    }
}
