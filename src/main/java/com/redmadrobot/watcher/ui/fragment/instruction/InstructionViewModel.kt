/*
 * Loads instructions from the repository when created and publishes them as view states for
 * InstructionFragment.
 */
package com.redmadrobot.watcher.ui.fragment.instruction

import androidx.lifecycle.viewModelScope
import app.data.api.CalendarRepository as UserRepository
import app.ui.instruction.di.InstructionState
import app.event.BaseViewModel
import app.event.IdleState
import kotlinx.coroutines.launch

class InstructionViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    init {
        loadInstructions()
    }

    fun loadInstructions() {
        viewModelScope.launch(stateErrorHandler("InstructionViewModel")) {
            states.postValue(IdleState)
            // Only the first instruction is used. An empty list throws here, inside the coroutine
            // launched with stateErrorHandler.
            val instruction = userRepository.getInstructions()[0]
            states.postValue(InstructionState(instruction))
        }
    }
}
