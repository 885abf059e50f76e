package com.redmadrobot.watcher.ui.fragment.feedback

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.feedback.di.FeedbackFragmentBase
import com.redmadrobot.watcher.R

class FeedbackFragment : FeedbackFragmentBase() {

    override val layoutId = R.layout.fragment_feedback
    private val feedbackViewModel: FeedbackViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: FeedbackFragment) = fragment.feedbackViewModel
    }
}
