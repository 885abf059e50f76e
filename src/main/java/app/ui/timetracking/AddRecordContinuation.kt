package app.ui.timetracking

import app.event.WrappedAction
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel

class AddRecordContinuation(
    private val viewModel: TimeTrackingViewModel,
    private val selectedDate: x.b.a.b,
    private val recordId: Int
) {

    suspend fun run() {
        // Formats the selected date with the given pattern
        val dateString = selectedDate.v("YYYY-MM-dd")
        // The record is prepared before the projects screen is requested; if prepareRecord throws,
        // no navigation happens.
        viewModel.timeTrackingRepository.prepareRecord(recordId)
        viewModel.actions.send(
            WrappedAction(ActionTimeTrackingToProjects(dateString, null))
        )
    }
}
