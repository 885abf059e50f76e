/*
 * Lets a filter screen load the current filter info and save new choices. Creating the view model
 * starts loading. Applying saves a FiltersVerification, signals verificationUseCase.channel, then
 * sends RejectedAction on actions.
 */
package com.redmadrobot.watcher.ui.fragment.filter

import androidx.lifecycle.viewModelScope
import app.domain.model.FiltersVerification
import app.domain.usecase.VerificationUseCase
import app.event.BaseViewModel
import app.event.IdleState
import app.event.RejectedAction
import app.ui.filter.di.FiltersState
import kotlinx.coroutines.launch

class FiltersViewModel(
    private val verificationUseCase: VerificationUseCase
) : BaseViewModel() {

    init {
        loadFilterInfo()
    }

    /**
     * The steps run in order inside one coroutine: the channel send happens only after saveFilters
     * returns, and RejectedAction goes out last.
     */
    fun onClickApplyFilters(projects: List<String>, employees: List<String>, showAll: Boolean) {
        viewModelScope.launch(actionErrorHandler("FiltersViewModel")) {
            verificationUseCase.verificationRepository.saveFilters(
                FiltersVerification(projects, employees, showAll)
            )
            // Notify subscribers that the filters have changed
            verificationUseCase.channel.send(Unit)
            actions.send(RejectedAction.INSTANCE)
        }
    }

    fun loadFilterInfo() {
        // Posts IdleState before the fetch and FiltersState after it. It is public, so it can be
        // called again after the load started in init.
        viewModelScope.launch(stateErrorHandler("FiltersViewModel")) {
            states.postValue(IdleState)
            val filtersInfo = verificationUseCase.getFiltersInfo()
            states.postValue(FiltersState(filtersInfo))
        }
    }
}
