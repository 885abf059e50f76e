/*
 * Loads one week's tracking info into states, then sends an optional day selection through
 * actions. Construction loads the week around now and starts a records-updates continuation, while
 * edit and delete each launch their own continuation with this view model. Load and update
 * failures go to stateErrorHandler, and edit and delete failures go to actionErrorHandler.
 */
package com.redmadrobot.watcher.ui.fragment.time_tracking

import androidx.lifecycle.viewModelScope
import app.data.api.TasksRepository
import app.domain.model.TimeInfo
import app.domain.usecase.EventsHolder
import app.ui.timetracking.DeleteItemContinuation
import app.ui.timetracking.EditItemContinuation
import app.ui.timetracking.RecordsUpdatesContinuation
import app.ui.timetracking.TimeTrackingSelection
import app.ui.timetracking.TimeTrackingStateHolder
import app.week.WeekCalculator
import app.event.BaseViewModel
import app.event.IdleState
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Interval

class TimeTrackingViewModel(
    val timeTrackingUseCase: EventsHolder,
    val timeTrackingRepository: TasksRepository
) : BaseViewModel() {

    var lastPagerPosition: Int = 0
    @JvmField val weekManager = WeekCalculator()

    init {
        val date = DateTime()
        // Joda's dayOfWeek runs from 1 (Monday) to 7 (Sunday), so subtracting one gives a
        // zero-based index: a Wednesday gives 2.
        loadWeekInfo(weekManager.weekOf(date), TimeTrackingSelection(date.dayOfWeek - 1, false))
        subscribeToRecordsUpdates()
    }

    fun loadWeekInfo(week: Interval, selection: TimeTrackingSelection? = null) {
        viewModelScope.launch(stateErrorHandler("MainViewModel")) {
            // IdleState is published before the fetch, and the selection is sent only after the
            // new state is set, so it applies to the fetched week.
            states.value = IdleState
            val weekInfo = timeTrackingRepository.getWeekInfo(week)
            states.value = TimeTrackingStateHolder(weekInfo)
            selection?.let { actions.send(it) }
        }
    }

    private fun subscribeToRecordsUpdates() {
        viewModelScope.launch(stateErrorHandler("MainViewModel")) {
            RecordsUpdatesContinuation(this@TimeTrackingViewModel).run()
        }
    }

    fun goToEventEditor(item: TimeInfo) {
        viewModelScope.launch(actionErrorHandler("MainViewModel")) {
            EditItemContinuation(this@TimeTrackingViewModel, item).run()
        }
    }

    fun deleteItem(item: TimeInfo) {
        viewModelScope.launch(actionErrorHandler("MainViewModel")) {
            DeleteItemContinuation(this@TimeTrackingViewModel, item).run()
        }
    }

    companion object {

    }
}
