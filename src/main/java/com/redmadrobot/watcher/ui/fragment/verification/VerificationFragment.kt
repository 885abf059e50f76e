/*
 * Shows the week's logged time that is waiting for verification, as one expandable group per
 * project, with check boxes and bulk approve and reject. A VerificationState fills the week
 * header, the hours left and the empty screen. It then asks the view model for the current
 * CheckedProjectItem and draws the list and the selection count from it. After that, checking
 * changes come back as events: CheckedProjectItem redraws the list, and CheckedItem updates only
 * the count, so the rest of the screen is untouched. Item and title callbacks go straight to the
 * view model, which owns which entries are checked.
 */
package com.redmadrobot.watcher.ui.fragment.verification

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewIds
import app.channel.ValueObserver
import app.event.Action
import app.event.ErrorState
import app.event.IdleState
import app.event.ViewState
import app.ui.list.items.TitleVerificationItem
import app.ui.list.items.VerificationItem
import app.verification.nav.CheckedItem
import app.verification.nav.CheckedProjectItem
import app.verification.nav.HiltVerificationFragment
import app.verification.nav.RefreshModelAction
import app.verification.nav.ToolbarMenuListener
import app.verification.nav.VerificationState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class VerificationFragment : HiltVerificationFragment() {

    override val layoutId = R.layout.fragment_verification
    private val verificationViewModel: VerificationViewModel by viewModels()
    /**
     * A new adapter is made for each view in initView. The groups map below outlives it, so
     * expansion survives a recreated view.
     */
    private lateinit var groupAdapter: GroupAdapter<ViewHolder>
    // The shown groups by project name, so a rebuilt list keeps each project expanded or collapsed
    private var groups = mapOf<String, ExpandableGroup>()

    // The views of fragment_verification
    private val place_week: TextView get() = requireView().findViewById(ViewIds.place_week)
    private val hours_left: TextView get() = requireView().findViewById(ViewIds.hours_left)
    private val zero_verification_screen: View get() = requireView().findViewById(ViewIds.zero_verification_screen)
    private val panel_choose: View get() = requireView().findViewById(ViewIds.panel_choose)
    private val choose_count: TextView get() = requireView().findViewById(ViewIds.choose_count)

    override fun initView(view: View) {
        with(getToolbar()) {
            navigationIcon = null
            title = getString(R.string.nav_verification)
            inflateMenu(R.menu.menu_main)
            setOnMenuItemClickListener(ToolbarMenuListener(this@VerificationFragment))
        }
        getBottomNavigation().isVisible = true

        groupAdapter = GroupAdapter()
        view.findViewById<RecyclerView>(ViewIds.recycler).adapter = groupAdapter
        view.findViewById<View>(ViewIds.button_tune).setOnClickListener {
            findNavController().navigate(R.id.action_verification_fragment_to_filters_fragment)
        }
        // Bulk approve and reject act on whatever the view model has checked; this screen passes
        // nothing.
        view.findViewById<View>(ViewIds.some_approve).setOnClickListener {
            verificationViewModel.onApproveChecked()
        }
        view.findViewById<View>(ViewIds.some_reject).setOnClickListener {
            verificationViewModel.onRejectChecked()
        }
    }

    override fun observeViewModel() {
        with(verificationViewModel) {
            states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
            observe(actions, ::onEventReceived)
        }
    }

    private fun onEventReceived(event: Action) {
        when (event) {
            is CheckedProjectItem -> showList(event)
            is CheckedItem -> showChooseCount(event.chooseCount)
            else -> handleEvent(event)
        }
    }

    private fun onStateChange(state: ViewState) {
        when (state) {
            is VerificationState -> {
                hideProgress()
                with(state.verificationWeek) {
                    // Both ends of the week are formatted with the day.month pattern.
                    place_week.text = getString(
                        R.string.date_week,
                        dateWeek.start.toString("dd.MM"),
                        dateWeek.end.toString("dd.MM")
                    )
                    // "3.0" hours show as "3", "2.5" as it is
                    hours_left.text = getString(R.string.verification_hours_waiting, leftTime.removeSuffix(".0"))
                    // The empty-week view shows when no project has logged time; the list below is
                    // still rebuilt, and it is then empty.
                    zero_verification_screen.isVisible = projectWithLoggedTime.isEmpty()
                }
                // The selection lives in the view model and is read here after each load, so the
                // list and the count match it.
                val checked = verificationViewModel.checkedProjectItem()
                showList(checked)
                showChooseCount(checked.idsCheckedItem.size)
            }
            is IdleState -> showProgress()
            is ErrorState -> showError(state, RefreshModelAction(this))
        }
    }

    // One expandable group per project: its title with the tri-state box, then its entries.
    private fun showList(checked: CheckedProjectItem) {
        // The map is replaced whole on each call. Each entry reuses the old group's expansion by
        // project name, and a project not shown before starts expanded.
        groups = checked.projectsWithLoggedTimes.associate { project ->
            val name = project.project.name
            // If a name is in both sets, fully checked wins over indeterminate; null gives the
            // title's indeterminate box.
            val verified = when (name) {
                in checked.namesCheckedProject -> true
                in checked.nameIndeterminateProject -> null
                else -> false
            }
            // The title callback's fourth argument is ignored; the project name, its entry ids and
            // the new checked value go to onProjectChecked.
            val title = TitleVerificationItem(
                name,
                project.managersNames,
                { projectName, ids, isChecked, _ ->
                    verificationViewModel.onProjectChecked(projectName, ids, isChecked)
                },
                project.idsTimeInfo,
                verified
            )
            name to ExpandableGroup(title, groups[name]?.isExpanded ?: true).apply {
                project.verificationTimesInfo.forEach {
                    // Each entry is checked when its id is among the checked ids; its approve,
                    // reject and change callbacks are view model methods.
                    add(
                        VerificationItem(
                            it,
                            it.id in checked.idsCheckedItem,
                            name,
                            verificationViewModel::onApprove,
                            verificationViewModel::onReject,
                            verificationViewModel::onVerificationChanged
                        )
                    )
                }
            }
        }
        // update diffs the new groups against the shown ones instead of resetting the adapter.
        groupAdapter.update(groups.values)
    }

    private fun showChooseCount(count: Int) {
        // The bulk panel shows only while at least one entry is checked; the count text is set
        // even while the panel is hidden.
        panel_choose.isVisible = count > 0
        choose_count.text = getString(R.string.verification_choose_count, count)
    }

    companion object {
        /**
         * Static, so Java code can call it with the fragment.
         */
        @JvmStatic
        fun getViewModel(fragment: VerificationFragment) = fragment.verificationViewModel
    }
}
