package com.redmadrobot.watcher.ui.fragment.comment

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.comment.BaseCommentFragment
import com.redmadrobot.watcher.R

class CommentFragment : BaseCommentFragment() {

    override val layoutId = R.layout.fragment_comment
    private val commentViewModel: CommentViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: CommentFragment) = fragment.commentViewModel
    }
}
