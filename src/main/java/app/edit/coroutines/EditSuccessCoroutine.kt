/*
 * Emits to the success holder's events, then sends a RejectedAction on the actions channel.
 */
package app.edit.coroutines

import app.event.RejectedAction
import com.redmadrobot.watcher.ui.fragment.edit.EditViewModel

suspend fun EditViewModel.onEditSuccess() {
    successHolder.events.send(Unit)
    actions.send(RejectedAction.INSTANCE)
}
