package app.ui.timetracking

import app.event.WrappedAction
import org.joda.time.DateTime
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel

class AddRecordContinuation(
    private val viewModel: TimeTrackingViewModel,
    private val selectedDate: DateTime,
    private val loggedMinutes: Int
) {

    suspend fun run() {
        // Formats the selected date with the given pattern
        val dateString = selectedDate.toString("YYYY-MM-dd")
        // The minutes are stored before the projects screen is requested; if setLoggedMinutes throws,
        // no navigation happens.
        viewModel.timeTrackingRepository.setLoggedMinutes(loggedMinutes)
        viewModel.actions.send(
            WrappedAction(ActionTimeTrackingToProjects(dateString, null))
        )
    }
}
