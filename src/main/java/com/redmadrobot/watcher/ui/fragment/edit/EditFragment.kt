/*
 * Lets the user change one logged entry; the view model loads it and this fragment draws it. Text
 * edits set the view model's isTextValid and call updateState, and the EditState that results
 * fills the project, time and warning and enables the save button. Tapping the hours panel makes
 * the view model send IndicateTime, which opens a time picker whose result goes to
 * EditTimePickedListener. SetDescription fills the text field once the entry is loaded, and every
 * other event goes to handleEvent.
 */
package com.redmadrobot.watcher.ui.fragment.edit

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.ViewIds
import app.channel.ValueObserver
import app.edit.coroutines.BaseEditFragment
import app.edit.coroutines.EditState
import app.edit.coroutines.EditTimePickedListener
import app.edit.coroutines.IndicateTime
import app.edit.coroutines.SetDescription
import app.event.Action
import app.event.ViewState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.hideKeyboard
import com.redmadrobot.watcher.util.observe
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

/**
 * The entry chosen on the week screen: change its time or description and save, or delete it.
 */
class EditFragment : BaseEditFragment() {

    override val layoutId = R.layout.fragment_edit
    private val editViewModel: EditViewModel by viewModels()

    override fun initView(view: View) {
        getToolbar().title = getString(R.string.title_edit)
        val description = view.findViewById<EditText>(ViewIds.description)
        description.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // a description needs more than three non-blank characters, as on the add screen
                editViewModel.isTextValid = TextUtils.getTrimmedLength(s) > 3
                // The flag is written before updateState so the new state carries it; for example
                // "  abc " trims to 3 and shows the warning, while "abcd" passes.
                editViewModel.updateState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        view.findViewById<View>(ViewIds.hours_panel).setOnClickListener { editViewModel.onTimeClick() }
        view.findViewById<Button>(ViewIds.button_action).setOnClickListener {
            activity.hideKeyboard()
            // The saved time is read from the time label, which onStateChange fills from the
            // state's indicateTime.
            editViewModel.onEditClick(
                view.findViewById<TextView>(ViewIds.time).text.toString(),
                description.text.toString()
            )
        }
        // The delete click passes nothing from the screen.
        view.findViewById<Button>(ViewIds.button_delete_record).setOnClickListener {
            editViewModel.onDeleteClick()
        }
    }

    override fun observeViewModel() {
        editViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(editViewModel.actions, ::onEventReceived)
    }

    private fun onEventReceived(event: Action) {
        when (event) {
            is SetDescription -> requireView().findViewById<EditText>(ViewIds.description).setText(event.description)
            is IndicateTime -> {
                // The time is always "H:00" or "H:30", so the picker opens at minute 0 or 30.
                val (hour, minute) = event.time.split(":").map { it.toInt() }
                // The last argument turns off 24-hour mode, so the picker shows a 12-hour clock.
                val picker = TimePickerDialog.newInstance(EditTimePickedListener(this), hour, minute, false)
                // Choices are limited to the range from 0:30 through 8:00.
                picker.setMinTime(0, 30, 0)
                picker.setMaxTime(8, 0, 0)
                // Shown on the activity's fragment manager, with the time string as its tag.
                picker.show(requireActivity().supportFragmentManager, getString(R.string.time))
            }
            else -> handleEvent(event)
        }
    }

    private fun onStateChange(state: ViewState) {
        if (state is EditState) {
            with(requireView()) {
                findViewById<TextView>(ViewIds.project_name).text = state.projectName
                findViewById<TextView>(ViewIds.time).text = state.indicateTime
                findViewById<Button>(ViewIds.button_action).isEnabled = state.isEnableButton
                // Until the first text edit isTextValid is true, so the warning is hidden when the
                // screen opens.
                findViewById<TextView>(ViewIds.description_warming_text).isVisible = !state.isTextValid
            }
        }
    }

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: EditFragment) = fragment.editViewModel
    }
}
