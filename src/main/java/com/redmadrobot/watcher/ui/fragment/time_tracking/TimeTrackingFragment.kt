/*
 * Shows one week of time tracking as a pager of day pages, driven by TimeTrackingViewModel.
 * initView wires the toolbar, the bottom-navigation reselect and the week buttons, which either
 * call loadWeekInfo or send a TimeTrackingSelection. observeViewModel routes states to
 * onStateChange and actions to onEventReceived. Each TimeTrackingStateHolder refills the header
 * texts and progress bar and rebuilds the pager adapter. IdleState shows progress and ErrorState
 * shows an error with a current-week action.
 */
package com.redmadrobot.watcher.ui.fragment.time_tracking

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.redmadrobot.watcher.R
import app.base.ViewIds
import app.ui.list.items.DayPagesAdapter
import app.event.ErrorState
import app.event.Action
import app.event.IdleState
import app.event.ViewState
import app.channel.ValueObserver

import app.ui.timetracking.CarouselPageTransformer
import app.ui.timetracking.TimeTrackingCurrentWeekAction
import app.ui.timetracking.TimeTrackingDateChangeAction
import app.ui.timetracking.TimeTrackingGoogleEventAction
import app.ui.timetracking.TimeTrackingGoogleEventHandler
import app.ui.timetracking.TimeTrackingHiltFragment
import app.ui.timetracking.TimeTrackingMenuListener
import app.ui.timetracking.TimeTrackingSelection
import app.ui.timetracking.TimeTrackingStateHolder
import com.redmadrobot.watcher.util.observe

import org.joda.time.DateTime

class TimeTrackingFragment : TimeTrackingHiltFragment() {

    override val layoutId = R.layout.fragment_time_tracking
    /**
     * Scoped to this fragment by viewModels(); the companion getViewModel exposes it to code
     * outside the class.
     */
    private val timeTrackingViewModel: TimeTrackingViewModel by viewModels()
    /**
     * Assigned only in onStateChange when a TimeTrackingStateHolder arrives, so reading it before
     * the first such state throws.
     */
    private lateinit var adapterPages: DayPagesAdapter
    /**
     * Stores each newly selected page index in the view model. It is attached only between
     * onResume and onPause.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            timeTrackingViewModel.lastPagerPosition = position
        }
    }

    override fun initView(view: View) {
        with(getToolbar()) {
            navigationIcon = null
            title = getString(R.string.time_tracking)
            inflateMenu(R.menu.menu_main)
            setOnMenuItemClickListener(TimeTrackingMenuListener(this@TimeTrackingFragment))
        }

        with(getBottomNavigation()) {
            this.visibility = View.VISIBLE
            // Reselecting the current tab scrolls the visible day page's list back to position 0.
            // The page is found as the view whose tag equals the pager's currentItem.
            setOnNavigationItemReselectedListener {
                if (requireView().findViewById<ViewPager2>(ViewIds.view_pager) != null) {
                    requireView().findViewById<ViewPager2>(ViewIds.view_pager).run { findViewWithTag<View>(currentItem) }.run {
                        if (findViewById<RecyclerView>(ViewIds.recycler) != null) {
                            findViewById<RecyclerView>(ViewIds.recycler)
                                .smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }

        // nextWeek() and previousWeek() come from the view model's weekManager. The loaded week
        // reaches the screen later through states, not through this listener.
        requireView().findViewById<ImageButton>(ViewIds.button_next_week).setOnClickListener {
            with(timeTrackingViewModel) {
                loadWeekInfo(weekManager.nextWeek())
            }
        }

        requireView().findViewById<ImageButton>(ViewIds.button_last_week).setOnClickListener {
            with(timeTrackingViewModel) {
                loadWeekInfo(weekManager.previousWeek())
            }
        }

        requireView().findViewById<Button>(ViewIds.button_today).setOnClickListener {
            // The pager index is zero-based, so 1 is added to compare it with today.getDayOfWeek(); the
            // selections below subtract 1 to turn today.getDayOfWeek() back into a page index.
            val position = requireView().findViewById<ViewPager2>(ViewIds.view_pager).currentItem + 1
            // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so a Wednesday gives 3 and
            // page index 2.
            val today = DateTime()
            with(timeTrackingViewModel) {
                // While weekManager.currentWeek().containsNow() holds, nothing is reloaded: the page is
                // moved only if it differs. Otherwise the week of DateTime() is loaded with the same
                // selection attached.
                if (weekManager.currentWeek().containsNow()) {
                    // Example: the pager is on index 4 (position 5) and today is Wednesday (3).
                    // Then 5 != 3, so index 2 is selected with smooth scrolling.
                    if (position != today.dayOfWeek)
                        actions.send(
                            TimeTrackingSelection(today.dayOfWeek - 1, true)
                        )
                } else {
                    // weekOf(DateTime()) picks the week containing now, and the selection is
                    // applied once that week is loaded.
                    loadWeekInfo(
                        weekManager.weekOf(DateTime()), selection = TimeTrackingSelection(
                            today.dayOfWeek - 1, true
                        )
                    )
                }
            }
        }
    }

    /**
     * states is observed with viewLifecycleOwner, so updates are tied to the view's lifecycle
     * rather than the fragment's.
     */
    override fun observeViewModel() {
        with(timeTrackingViewModel) {
            states.observe(
                viewLifecycleOwner,
                ValueObserver(::onStateChange)
            )
            observe(actions, ::onEventReceived)
        }
    }

    /**
     * A TimeTrackingSelection moves the pager, and its selected flag becomes the smoothScroll
     * argument of setCurrentItem. Any other action is passed to handleEvent.
     */
    private fun onEventReceived(event: Action) {
        when (event) {
            is TimeTrackingSelection -> {
                requireView().findViewById<ViewPager2>(ViewIds.view_pager)
                    .setCurrentItem(event.position, event.selected)
            }
            else -> handleEvent(event)
        }
    }

    /**
     * A TimeTrackingStateHolder hides progress first and then redraws the whole week view from
     * weekInfo.
     */
    private fun onStateChange(state: ViewState) {
        when (state) {
            is TimeTrackingStateHolder -> {
                hideProgress()
                with(state) {
                    requireView().findViewById<TextView>(ViewIds.date_panel).apply {
                        text = requireContext().getString(
                            R.string.date_week,
                            weekInfo.intervalDateWeek.start.toString("dd.MM"),
                            weekInfo.intervalDateWeek.end.toString("dd.MM")
                        )
                    }

                    // Example: 150 minutes gives 2 whole hours with a remainder of 30, so the text
                    // is "2.5". 140 minutes leaves a remainder of 20, so it stays "2".
                    with(weekInfo.loggedMinutes) {
                        // Whole hours, plus a half hour once at least 30 minutes are left over
                        var timeSpentHour = "${minutes / 60}"
                        if (minutes % 60 >= 30) {
                            timeSpentHour = ((minutes / 60) + 0.5).toString()
                        }

                        requireView().findViewById<TextView>(
                            ViewIds.user_time_vs_need_time_text
                        ).apply {
                            text = getString(
                                R.string.closed_time,
                                timeSpentHour,
                                weekInfo.workHours.hours
                            )
                        }

                        requireView().findViewById<ProgressBar>(ViewIds.time_spent_progress).apply {
                            max = weekInfo.workHours.hours
                            // The half hour is dropped: "2.5" becomes 2, measured against a max of
                            // weekInfo.workHours.hours.
                            progress = timeSpentHour.toDouble().toInt()
                        }
                    }

                    with(weekInfo.missingTime) {
                        var text: String = getString(R.string.not_missing_time)
                        // A whole non-zero value such as 4.0 is shown as "4", and a fractional one
                        // such as 2.5 as "2.5". Zero keeps the not_missing_time text.
                        if (this % 1 == 0.0 && this != 0.0) {
                            text = getString(R.string.hour_not_closed_month, toInt().toString())
                        } else if (this != 0.0) {
                            text = getString(R.string.hour_not_closed_month, toString())
                        }
                        requireView().findViewById<TextView>(ViewIds.need_time_text).apply {
                            this.text = text
                        }
                    }

                    // The adapter is rebuilt from the new weekInfo each time a TimeTrackingStateHolder
                    // arrives, so pages always show the latest days and events.
                    adapterPages = DayPagesAdapter(
                        weekInfo.days,
                        weekInfo.googleEvents,
                        TimeTrackingDateChangeAction(this@TimeTrackingFragment),
                        {
                            // The two lambdas forward an item to the view model's editor
                            // navigation and deletion.
                            timeTrackingViewModel
                                .goToEventEditor(it)
                        },
                        {
                            timeTrackingViewModel
                                .deleteItem(it)
                        },
                        TimeTrackingGoogleEventAction(this@TimeTrackingFragment),
                        TimeTrackingGoogleEventHandler(this@TimeTrackingFragment)
                    )

                    // A new adapter and a new CarouselPageTransformer are set on every state. The
                    // transformer gets the start offset, page offset, margin and the number of
                    // days.
                    val pager = requireView().findViewById<ViewPager2>(ViewIds.view_pager)
                    pager.apply {
                        adapter = adapterPages
                        // Keeps up to three pages on each side of the current one built.
                        offscreenPageLimit = 3
                        this.setPageTransformer(
                            CarouselPageTransformer(
                                pager.resources.getDimensionPixelSize(R.dimen.page_offset_start),
                                pager.resources.getDimensionPixelSize(R.dimen.page_offset),
                                pager.resources.getDimensionPixelSize(R.dimen.page_margin),
                                weekInfo.days.size
                            )
                        )
                    }
                }
            }
            is IdleState -> showProgress()
            is ErrorState -> showError(
                state,
                TimeTrackingCurrentWeekAction(this)
            )
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so the callback is added at most
     * once per resume.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<ViewPager2>(ViewIds.view_pager)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<ViewPager2>(ViewIds.view_pager)
            .registerOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * Only delegates to super; nothing else is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets code outside the class reach the private view model of a given fragment instance.
         */
        @JvmStatic
        fun getViewModel(fragment: TimeTrackingFragment) = fragment.timeTrackingViewModel
    }
}
