/*
 * Deletes the current time entry through the repository, then navigates back.
 */
package app.edit.coroutines

import com.redmadrobot.watcher.ui.fragment.edit.EditViewModel

suspend fun EditViewModel.clickDeleteEvent() {
    val timeInfo = timeInfo()
    tasksRepository.deleteLoggedTime(timeInfo)
    goBack()
}
