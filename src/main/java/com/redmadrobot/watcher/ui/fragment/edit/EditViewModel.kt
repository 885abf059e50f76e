/*
 * Holds the entry being edited. It loads the entry from the tasks repository on creation and keeps
 * the rounded time, the project name and the text validity. updateState rebuilds EditState from
 * these whenever one of them changes.
 */
package com.redmadrobot.watcher.ui.fragment.edit

import androidx.lifecycle.viewModelScope
import app.data.api.TasksRepository
import app.domain.model.TimeInfo
import app.domain.usecase.EventsHolder
import app.edit.coroutines.EditState
import app.edit.coroutines.IndicateTime
import app.edit.coroutines.SetDescription
import app.edit.coroutines.clickDeleteEvent
import app.edit.coroutines.clickEditEvent
import app.edit.coroutines.onEditSuccess
import app.event.BaseViewModel
import kotlinx.coroutines.launch

class EditViewModel(
    val successHolder: EventsHolder,
    val tasksRepository: TasksRepository
) : BaseViewModel() {

    /**
     * Empty until the load finishes, which keeps the save button disabled in updateState.
     */
    @JvmField var indicateTime: String = ""
    @JvmField var isTextValid: Boolean = true
    private var projectName: String = ""

    init {
        // Shows the entry chosen on the week screen: its project, time and description.
        viewModelScope.launch(actionErrorHandler("EditViewModel")) {
            val timeInfo = timeInfo()
            val minutes = timeInfo.minutes.minutes
            // Rounds down to the half hour: 95 minutes gives "1:30", 150 gives "2:30" and 20 gives
            // "0:00".
            indicateTime = if (minutes % 60 < 30) "${minutes / 60}:00" else "${minutes / 60}:30"
            projectName = timeInfo.project.name
            // The description is sent as an event rather than kept in the state, so the field is
            // filled once and later typing is not overwritten.
            actions.send(SetDescription(timeInfo.description))
            updateState()
        }
    }

    fun updateState() {
        // The button needs valid text and a loaded time.
        states.value = EditState(indicateTime, projectName, isTextValid && indicateTime.isNotEmpty(), isTextValid)
    }

    suspend fun timeInfo(): TimeInfo = tasksRepository.getCurrentTask()

    suspend fun goBack() = onEditSuccess()

    fun onTimeClick() {
        actions.send(IndicateTime(indicateTime))
    }

    fun onEditClick(time: String, note: String?) {
        viewModelScope.launch(actionErrorHandler("EditViewModel")) {
            clickEditEvent(time, note)
        }
    }

    fun onDeleteClick() {
        viewModelScope.launch(actionErrorHandler("EditViewModel")) {
            clickDeleteEvent()
        }
    }

    companion object
}
