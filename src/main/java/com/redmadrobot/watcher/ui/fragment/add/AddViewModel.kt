/*
 * Suggests a duration to log and saves it. On creation it reads the logged minutes, takes what
 * remains of an eight-hour day, rounds that down to a whole or half hour and publishes it in an
 * AddState. The view sets isTextValid and then calls setContentState to enable the add button, and
 * onAddClicked saves a TimeInfo.
 */
package com.redmadrobot.watcher.ui.fragment.add

import androidx.lifecycle.viewModelScope
import app.event.BaseViewModel
import app.event.RejectedAction
import app.ui.add.AddState
import app.domain.model.TimeInfo
import app.data.api.TasksRepository
import app.domain.usecase.EventsHolder
import kotlinx.coroutines.launch
import org.joda.time.Minutes

class AddViewModel(
    private val timeTrackingUseCase: EventsHolder,
    private val timeTrackingRepository: TasksRepository
) : BaseViewModel() {

    @JvmField var isTextValid: Boolean = false
    @JvmField var indicateTime: String = "8:00"

    init {
        viewModelScope.launch(actionErrorHandler("AddViewModel")) {
            val loggedAllTime = timeTrackingRepository.getLoggedMinutes()
            val remainingTime = Minutes.minutes(getRemainingMinutes(loggedAllTime))
            // Round the remaining time down to a whole or half hour
            indicateTime = when {
                // With 200 minutes logged, 280 remain, and 280 rem 60 = 40 gives "4:30". With 500
                // logged, the fallback of 30 gives "0:30".
                remainingTime.minutes.rem(60) < 30 -> "${remainingTime.minutes / 60}:00"
                else -> "${remainingTime.minutes / 60}:30"
            }

            states.value = AddState(indicateTime, false, true)
        }
    }

    /**
     * A remainder of zero or less becomes 30 minutes, so the suggestion is never below half an
     * hour.
     */
    private fun getRemainingMinutes(loggedAllTimeMinutes: Int) =
        (WORK_DAY_MINUTES - loggedAllTimeMinutes)
            .takeIf { remainingTime -> remainingTime > 0 }
            ?: HALF_HOUR_MINUTES

    fun setContentState() {
        val isAddBtnEnabled = isTextValid && indicateTime.isNotEmpty()
        states.value = AddState(indicateTime, isAddBtnEnabled, isTextValid)
    }

    fun onAddClicked(timeInfo: TimeInfo) {
        // Listeners are notified and RejectedAction sent only after addLoggedTime returns; a
        // failure goes to actionErrorHandler instead.
        viewModelScope.launch(actionErrorHandler("AddViewModel")) {
            timeTrackingRepository.addLoggedTime(timeInfo)
            timeTrackingUseCase.events.send(Unit)
            actions.send(RejectedAction.INSTANCE)
        }
    }

    companion object {
        private const val WORK_DAY_MINUTES = 8 * 60
        private const val HALF_HOUR_MINUTES = 30
    }
}
