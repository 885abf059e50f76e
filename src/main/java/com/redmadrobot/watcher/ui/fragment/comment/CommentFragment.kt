/*
 * Shows the reject-comment screen for a set of entries passed in the arguments. Each edit of the
 * description goes to onCommentChanged, and the CommentState that comes back enables or disables
 * the reject button. The click sends the ids and the current text to onRejectsClick.
 */
package com.redmadrobot.watcher.ui.fragment.comment

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.base.ViewIds
import app.channel.ValueObserver
import app.event.ViewState
import app.ui.comment.BaseCommentFragment
import app.ui.comment.CommentFragmentArgs
import app.ui.comment.CommentState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe

class CommentFragment : BaseCommentFragment() {

    override val layoutId = R.layout.fragment_comment
    private val commentViewModel: CommentViewModel by viewModels()

    // The views of fragment_comment
    private val description: EditText get() = requireView().findViewById(ViewIds.description)
    private val button_reject: View get() = requireView().findViewById(ViewIds.button_reject)

    override fun initView(view: View) {
        getToolbar().title = getString(R.string.title_comment)
        // Read once here and captured by the click listener, so every reject uses the ids this
        // screen opened with.
        val ids = CommentFragmentArgs.fromBundle(requireArguments()).ids
        description.doAfterTextChanged { commentViewModel.onCommentChanged(it.toString()) }
        button_reject.setOnClickListener {
            commentViewModel.onRejectsClick(ids, description.text.toString())
        }
    }

    override fun observeViewModel() {
        commentViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(commentViewModel.actions, ::handleEvent)
    }

    private fun onStateChange(state: ViewState) {
        if (state is CommentState) {
            // Only the button follows the state; the text field is never rewritten from it.
            button_reject.isEnabled = state.isButtonRejectEnable
        }
    }
}
