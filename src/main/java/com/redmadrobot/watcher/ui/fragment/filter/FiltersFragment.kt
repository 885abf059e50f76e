package com.redmadrobot.watcher.ui.fragment.filter

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.filter.di.FiltersFragmentBase
import com.redmadrobot.watcher.R

class FiltersFragment : FiltersFragmentBase() {

    override val layoutId = R.layout.fragment_filters
    private val filtersViewModel: FiltersViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: FiltersFragment) = fragment.filtersViewModel
    }
}
