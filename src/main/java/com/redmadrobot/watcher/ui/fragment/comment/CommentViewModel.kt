package com.redmadrobot.watcher.ui.fragment.comment

import androidx.lifecycle.viewModelScope
import app.event.BaseViewModel
import app.event.RejectedAction
import app.ui.comment.CommentState
import app.domain.usecase.VerificationUseCase
import kotlinx.coroutines.launch

class CommentViewModel(
    private val verificationUseCase: VerificationUseCase
) : BaseViewModel() {

    // The reject button enables once the comment has text.
    fun onCommentChanged(comment: String) {
        states.value = CommentState(comment.isNotBlank())
    }

    fun onRejectsClick(ids: IntArray, description: String) {
        viewModelScope.launch(actionErrorHandler("CommentViewModel")) {
            // Listeners are notified and RejectedAction set only after rejectTimes returns; a
            // failure there goes to actionErrorHandler instead.
            verificationUseCase.verificationRepository.rejectTimes(ids.toList(), description)
            verificationUseCase.channel.send(Unit)
            actions.send(RejectedAction.INSTANCE)
        }
    }

    companion object
}
