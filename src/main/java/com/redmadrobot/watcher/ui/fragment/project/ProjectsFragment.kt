package com.redmadrobot.watcher.ui.fragment.project

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.projects.ProjectsFragmentBase
import com.redmadrobot.watcher.R

class ProjectsFragment : ProjectsFragmentBase() {

    override val layoutId = R.layout.fragment_projects
    private val projectsViewModel: ProjectsViewModel by viewModels()

    override fun initView(view: View) {
    }

    override fun observeViewModel() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: ProjectsFragment) = fragment.projectsViewModel
    }
}
