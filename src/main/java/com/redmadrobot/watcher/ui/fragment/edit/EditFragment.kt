package com.redmadrobot.watcher.ui.fragment.edit

import android.view.View
import androidx.fragment.app.viewModels
import app.edit.coroutines.BaseEditFragment
import com.redmadrobot.watcher.R

class EditFragment : BaseEditFragment() {

    override val layoutId = R.layout.fragment_edit
    private val editViewModel: EditViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: EditFragment) = fragment.editViewModel
    }
}
