/*
 * Shows the feedback tab with the toolbar's back icon removed and the bottom navigation visible;
 * the button puts the support email from the layout on the clipboard.
 */
package com.redmadrobot.watcher.ui.fragment.feedback

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.ViewIds
import app.ui.feedback.di.FeedbackFragmentBase
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe

/**
 * A tab of the bottom navigation: the support address, which the button copies to the clipboard.
 * Its view model has no dependencies and sends nothing.
 */
class FeedbackFragment : FeedbackFragmentBase() {

    override val layoutId = R.layout.fragment_feedback
    private val feedbackViewModel: FeedbackViewModel by viewModels()

    override fun initView(view: View) {
        getToolbar().navigationIcon = null
        getToolbar().title = getString(R.string.nav_feedback)
        getBottomNavigation().isVisible = true
        // Read once from the layout when the view is built, so the copied address is whatever that
        // TextView holds at that moment.
        val email = view.findViewById<TextView>(ViewIds.support_email).text
        view.findViewById<View>(ViewIds.button_copy).setOnClickListener {
            // The same text serves as both the clip's label and its content.
            requireContext().getSystemService(ClipboardManager::class.java)
                .setPrimaryClip(ClipData.newPlainText(email, email))
        }
    }

    override fun observeViewModel() {
        observe(feedbackViewModel.actions, ::handleEvent)
    }
}
