package com.redmadrobot.watcher.ui.fragment.feedback

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.feedback.di.FeedbackFragmentBase
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe

/**
 * A tab of the bottom navigation. Its view model has no dependencies and sends nothing, so the
 * screen has no content of its own.
 */
class FeedbackFragment : FeedbackFragmentBase() {

    override val layoutId = R.layout.fragment_feedback
    private val feedbackViewModel: FeedbackViewModel by viewModels()

    override fun initView(view: View) {
        getToolbar().navigationIcon = null
        getToolbar().title = getString(R.string.nav_feedback)
        getBottomNavigation().isVisible = true
    }

    override fun observeViewModel() {
        observe(feedbackViewModel.actions, ::handleEvent)
    }
}
