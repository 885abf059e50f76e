package app.ui.timetracking

import app.domain.model.TimeInfo
import app.event.WrappedAction
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragmentDirections
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel

class EditItemContinuation(
    private val viewModel: TimeTrackingViewModel,
    private val item: TimeInfo
) {

    suspend fun run() {
        // setCurrentTask finishes before the edit screen is requested; if it throws, navigation is
        // skipped.
        viewModel.timeTrackingRepository.setCurrentTask(item)
        viewModel.actions.send(
            WrappedAction(TimeTrackingFragmentDirections.actionTimeTrackingFragmentToEditFragment())
        )
    }
}
