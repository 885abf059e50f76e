package app.ui.timetracking

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow

class RecordsUpdatesContinuation(private val viewModel: TimeTrackingViewModel) {

    /**
     * collect suspends until the updates channel closes, and consumeAsFlow allows one collector,
     * so run this once per channel.
     */
    suspend fun run() {
        // Reloads the current week each time an update is signalled on the channel
        viewModel.timeTrackingUseCase.events.openSubscription().consumeAsFlow().collect {
            viewModel.loadWeekInfo(
                week = viewModel.weekManager.currentWeek(),
                selection = TimeTrackingSelection(viewModel.lastPagerPosition, false)
            )
        }
    }
}
