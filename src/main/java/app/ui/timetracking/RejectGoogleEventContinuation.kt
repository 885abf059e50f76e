/*
 * Rejects a Google event through the time-tracking repository, then reloads the current week at
 * the last pager position.
 */
package app.ui.timetracking

import app.domain.model.GoogleEvent
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel

class RejectGoogleEventContinuation(
    private val viewModel: TimeTrackingViewModel,
    private val googleEvent: GoogleEvent
) {

    suspend fun run() {
        viewModel.timeTrackingRepository.rejectGoogleEvent(googleEvent)
        // The reload runs only after rejectGoogleEvent returns; if that call throws, the week is
        // not reloaded.
        viewModel.loadWeekInfo(
            week = viewModel.weekManager.currentWeek(),
            selection = TimeTrackingSelection(viewModel.lastPagerPosition, false)
        )
    }
}
