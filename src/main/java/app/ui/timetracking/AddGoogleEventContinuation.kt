/*
 * Stores a Google event with its logged minutes in the time-tracking repository, then reloads the
 * current week at the last pager position.
 */
package app.ui.timetracking

import app.domain.model.GoogleEvent
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel

class AddGoogleEventContinuation(
    private val viewModel: TimeTrackingViewModel,
    private val googleEvent: GoogleEvent,
    private val loggedMinutes: Int
) {

    suspend fun run() {
        viewModel.timeTrackingRepository.addGoogleEvent(googleEvent, loggedMinutes)
        // The reload runs only after addGoogleEvent returns; if that call throws, the week is not
        // reloaded.
        viewModel.loadWeekInfo(
            week = viewModel.weekManager.currentWeek(),
            selection = TimeTrackingSelection(viewModel.lastPagerPosition, false)
        )
    }
}
