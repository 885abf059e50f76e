package com.redmadrobot.watcher.ui.fragment.time_tracking

import androidx.lifecycle.viewModelScope
import com.redmadrobot.data.utils.WeekManager
import com.redmadrobot.domain.repository.TimeTrackingRepository
import com.redmadrobot.domain.usecase.TimeTrackingUseCase
import app.event.BaseViewModel
import app.event.IdleState
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Interval

class TimeTrackingViewModel(
    private val timeTrackingUseCase: TimeTrackingUseCase,
    private val timeTrackingRepository: TimeTrackingRepository
) : BaseViewModel() {

    private var lastPagerPosition: Int = 0
    private val weekManager = WeekManager()

    init {
        val date = DateTime()
        // Joda's dayOfWeek runs 1 for Monday to 7 for Sunday, so subtracting 1 gives a zero-based
        // page index: Wednesday (3) scrolls to page 2.
        loadWeekInfo(weekManager.weekOf(date), ScrollTo(date.dayOfWeek - 1, false))
        subscribeToRecordsUpdates()
    }

    private fun loadWeekInfo(intervalDateWeek: Interval, scrollTo: ScrollTo? = null) {
        viewModelScope.launch(stateErrorHandler("MainViewModel")) {
            states.value = IdleState
            val weektime = timeTrackingRepository.getWeekInfo(intervalDateWeek)
            states.value = TimeTrackingStateHolder(weektime)
            // Posted only after the loaded week's state, and skipped when no scroll target is
            // passed.
            scrollTo?.let { actions.value = it }
        }
    }

    companion object {

    }
}
