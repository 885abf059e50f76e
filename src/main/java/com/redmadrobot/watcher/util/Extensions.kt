/*
 * Kotlin extensions used by fragments and activities. They drain a LiveData queue of one-shot
 * actions, hide the soft keyboard, and show a date-range picker whose positive-button result is
 * handed to a callback that takes a Joda Interval. Each works through the receiver's own lifecycle
 * or managers, so callers only supply handlers.
 */
package com.redmadrobot.watcher.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.channel.PairLongCallback
import app.channel.QueueDrainObserver
import app.event.Action
import com.google.android.material.datepicker.MaterialDatePicker
import org.joda.time.Interval
import java.util.Queue

/**
 * Hands every queued one-shot action to the handler while the fragment's view lives.
 */
fun Fragment.observe(liveData: LiveData<Queue<Action>>, handler: (Action) -> Unit) {
    // The observer is tied to viewLifecycleOwner rather than the fragment, so LiveData drops it
    // when the view is destroyed and a recreated view does not keep an old observer.
    liveData.observe(viewLifecycleOwner, QueueDrainObserver<Action>(handler))
}

fun Activity?.hideKeyboard() {
    // A null activity or no focused view leaves nothing to hide, so the function returns before
    // touching the input method manager.
    val view = this?.currentFocus ?: return
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Shows the material date-range picker and passes the picked range on.
 */
fun Fragment.showDateRangePicker(onPicked: (Interval) -> Unit) {
    val picker = MaterialDatePicker.Builder.dateRangePicker().build()
    picker.addOnPositiveButtonClickListener(PairLongCallback<Any>(onPicked))
    // Shown through childFragmentManager, so the picker dialog belongs to this fragment.
    picker.show(childFragmentManager, "date_range_picker")
}
