/*
 * Shows the verification filters: project and employee multi-select lists and the verified switch.
 * The view model's states drive the screen. IdleState shows progress, and ErrorState shows an
 * error whose retry is FiltersLoadAction. FiltersState fills both lists with their items and
 * current choices and sets the switch. The action button reads the current selections and the
 * switch and hands them to onClickApplyFilters.
 */
package com.redmadrobot.watcher.ui.fragment.filter

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.base.ViewIds
import app.channel.ValueObserver
import app.event.ErrorState
import app.event.IdleState
import app.event.ViewState
import app.ui.filter.di.FiltersFragmentBase
import app.ui.filter.di.FiltersLoadAction
import app.ui.filter.di.FiltersState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.ui.view.MultiSpinner
import com.redmadrobot.watcher.util.observe

class FiltersFragment : FiltersFragmentBase() {

    override val layoutId = R.layout.fragment_filters
    private val filtersViewModel: FiltersViewModel by viewModels()

    // The views of fragment_filters
    private val list_project: MultiSpinner get() = requireView().findViewById(ViewIds.list_project)
    private val list_employee: MultiSpinner get() = requireView().findViewById(ViewIds.list_employee)
    private val verified_filter: CompoundButton get() = requireView().findViewById(ViewIds.verified_filter)

    override fun initView(view: View) {
        getToolbar().title = getString(R.string.title_filters)
        // The titles are set once per view; the item lists arrive later with FiltersState.
        list_project.setTitle(getString(R.string.title_projects))
        list_employee.setTitle(getString(R.string.filter_employees))
        view.findViewById<View>(ViewIds.button_action).setOnClickListener {
            filtersViewModel.onClickApplyFilters(
                list_project.getSelectedItems(),
                list_employee.getSelectedItems(),
                verified_filter.isChecked
            )
        }
    }

    override fun observeViewModel() {
        filtersViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(filtersViewModel.actions, ::handleEvent)
    }

    private fun onStateChange(state: ViewState) {
        // States of any other type are ignored.
        when (state) {
            is FiltersState -> {
                // Progress is hidden before the lists are filled, so every loaded state clears
                // what IdleState showed.
                hideProgress()
                with(state.filtersInfo) {
                    // Each list gets its items, the ones already chosen, and a string for the all
                    // option.
                    list_project.setItemList(
                        projects, filtersVerification.projectChosen, getString(R.string.filter_all_projects)
                    )
                    list_employee.setItemList(
                        employeeList, filtersVerification.employeeChosen, getString(R.string.filter_all_employees)
                    )
                    verified_filter.isChecked = filtersVerification.isShowAll
                }
            }
            is IdleState -> showProgress()
            is ErrorState -> showError(state, FiltersLoadAction(this))
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: FiltersFragment) = fragment.filtersViewModel
    }
}
