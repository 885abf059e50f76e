package com.redmadrobot.watcher.ui.fragment.verification

import android.view.View
import androidx.fragment.app.viewModels
import app.verification.nav.HiltVerificationFragment
import com.redmadrobot.watcher.R

class VerificationFragment : HiltVerificationFragment() {

    override val layoutId = R.layout.fragment_verification
    private val verificationViewModel: VerificationViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: VerificationFragment) = fragment.verificationViewModel
    }
}
