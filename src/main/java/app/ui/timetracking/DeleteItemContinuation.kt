/*
 * Deletes a logged time entry, then sends Unit on the use case's events channel, which
 * RecordsUpdatesContinuation turns into a current-week reload.
 */
package app.ui.timetracking

import app.domain.model.TimeInfo
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel

class DeleteItemContinuation(
    private val viewModel: TimeTrackingViewModel,
    private val item: TimeInfo
) {

    suspend fun run() {
        viewModel.timeTrackingRepository.deleteLoggedTime(item)
        viewModel.timeTrackingUseCase.events.send(Unit)
    }
}
