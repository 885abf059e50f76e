/*
 * Loads one week of logged time for verification, tracks which entries and projects the user has
 * checked, and approves or rejects them. Every load goes through getVerificationTime, which clears
 * the selection, sets IdleState, fetches the week and publishes VerificationState, while onContent
 * refills the rows. The checkbox handlers change four shared lists and push the result as actions
 * through sendChecked. Approvals call the repository and then reload the current week, while
 * rejections send the ids on to the comment screen.
 */
package com.redmadrobot.watcher.ui.fragment.verification

import androidx.lifecycle.viewModelScope
import app.event.BaseViewModel
import app.event.IdleState
import app.event.WrappedAction
import app.verification.nav.ActionVerificationFragmentToCommentFragment
import app.verification.nav.CheckedItem
import app.verification.nav.CheckedProjectItem
import app.verification.nav.VerificationState
import app.week.WeekCalculator
import app.domain.model.ProjectWithLoggedTime
import app.domain.model.VerificationWeek
import app.domain.usecase.VerificationUseCase
import kotlinx.coroutines.launch
import org.joda.time.Interval

class VerificationViewModel(
        private val verificationUseCase: VerificationUseCase
):BaseViewModel() {

    companion object

    private val idsCheckedItems: ArrayList<Int> by lazy { arrayListOf<Int> () }

    /**
     * Rows of the loaded week; onVerificationChanged looks up a project's entry ids here, so it
     * must be filled before any checkbox event.
     */
    private val verificationTimes: ArrayList<ProjectWithLoggedTime> by lazy {
        arrayListOf<ProjectWithLoggedTime> ()
    }

    private val namesCheckedProject: ArrayList<String> by lazy { arrayListOf<String> () }

    private val namesIndeterminateProject: ArrayList<String> by lazy { arrayListOf<String> () }

    val weekManager = WeekCalculator()

    init {
        getVerificationTime(weekManager.currentWeek())
        // Reload the current week whenever the stored records change
        viewModelScope.launch {
            for (change in verificationUseCase.subscribeToRecordsChange()) {
                getVerificationTime(weekManager.currentWeek())
            }
        }
    }

    fun getVerificationTime(interval: Interval) {
        // Errors in the load go to the state error handler, while approvals below use the action
        // error handler.
        viewModelScope.launch(stateErrorHandler("VerificationViewModel")) {
            // The selection is dropped before the fetch so ids checked in a previous week don't
            // carry into the new rows.
            clearChooseItem()
            states.value = IdleState
            val week = verificationUseCase.getVerificationWeek(interval)
            states.value = onContent(week)
        }
    }

    private fun clearChooseItem() {
        idsCheckedItems.clear()
        verificationTimes.clear()
        namesCheckedProject.clear()
        namesIndeterminateProject.clear()
    }

    fun onApprove(id: Int) {
        viewModelScope.launch(actionErrorHandler("VerificationViewModel")) {
            verificationUseCase.verificationRepository.approveTime(id)
            getVerificationTime(weekManager.currentWeek())
        }
    }

    fun onApproveChecked() {
        viewModelScope.launch(actionErrorHandler("VerificationViewModel")) {
            // toList passes a snapshot, since the reload that follows clears this same list.
            verificationUseCase.verificationRepository.approveTimes(idsCheckedItems.toList())
            getVerificationTime(weekManager.currentWeek())
        }
    }

    fun onReject(id: Int) = reject(intArrayOf(id))

    fun onRejectChecked() = reject(idsCheckedItems.toIntArray())

    private fun reject(ids: IntArray) {
        actions.send(WrappedAction(ActionVerificationFragmentToCommentFragment(ids, null)))
    }

    // One entry checked or unchecked: its project becomes checked when all its entries are,
    // indeterminate when only some are.
    fun onVerificationChanged(id: Int, parentName: String, checked: Boolean) {
        if (checked) idsCheckedItems.add(id) else idsCheckedItems.remove(id)
        // first throws if no loaded project has this name, so parentName must match a row of the
        // current load.
        val ids = verificationTimes.first { it.project.name == parentName }.idsTimeInfo
        namesCheckedProject.remove(parentName)
        namesIndeterminateProject.remove(parentName)
        // For a project with ids [3, 5], checking 3 makes it indeterminate, and then checking 5
        // makes it checked; a project with no ids counts as checked.
        if (idsCheckedItems.containsAll(ids)) {
            namesCheckedProject.add(parentName)
        } else if (ids.any { it in idsCheckedItems }) {
            namesIndeterminateProject.add(parentName)
        }
        sendChecked()
    }

    // A project's box checks or unchecks all its entries.
    fun onProjectChecked(projectName: String, ids: List<Int>, checked: Boolean) {
        // Removing first means checking never adds an id twice, and unchecking just leaves the ids
        // removed.
        idsCheckedItems.removeAll(ids)
        namesCheckedProject.remove(projectName)
        namesIndeterminateProject.remove(projectName)
        if (checked) {
            idsCheckedItems.addAll(ids)
            namesCheckedProject.add(projectName)
        }
        sendChecked()
    }

    fun checkedProjectItem() =
        CheckedProjectItem(verificationTimes, idsCheckedItems, namesCheckedProject, namesIndeterminateProject)

    private fun sendChecked() {
        // Two actions go out in order: the full selection, then the count of checked entries.
        actions.send(checkedProjectItem())
        actions.send(CheckedItem().apply { chooseCount = idsCheckedItems.size })
    }

    private fun onContent(week: VerificationWeek): VerificationState {
        // Replaces the rows, so two loads that overlap don't both append theirs.
        verificationTimes.clear()
        verificationTimes.addAll(week.projectWithLoggedTime)
        return VerificationState(week)
    }
}
