/*
 * Lists projects in a RecyclerView through a Groupie adapter. IdleState shows progress, and
 * ErrorState shows an error whose retry is ProjectsRefreshAction. ProjectsState replaces the list
 * with one ProjectItem per project. Each item's click runs a ProjectSelectAction built with the
 * date from the arguments.
 */
package com.redmadrobot.watcher.ui.fragment.project

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewIds
import app.channel.ValueObserver
import app.event.ErrorState
import app.event.IdleState
import app.event.ViewState
import app.ui.list.items.ProjectItem
import app.ui.projects.ProjectSelectAction
import app.ui.projects.ProjectsFragmentArgs
import app.ui.projects.ProjectsFragmentBase
import app.ui.projects.ProjectsRefreshAction
import app.ui.projects.ProjectsState
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.observe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

/**
 * The projects the user can log time to; picking one opens the add screen for the day passed in.
 */
class ProjectsFragment : ProjectsFragmentBase() {

    override val layoutId = R.layout.fragment_projects
    private val projectsViewModel: ProjectsViewModel by viewModels()
    /**
     * Created with the fragment, not with the view, so a recreated view reattaches the same
     * adapter and its items.
     */
    private val adapter = GroupAdapter<ViewHolder>()

    override fun initView(view: View) {
        getToolbar().title = getString(R.string.title_projects)
        view.findViewById<RecyclerView>(ViewIds.recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProjectsFragment.adapter
        }
    }

    override fun observeViewModel() {
        projectsViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(projectsViewModel.actions, ::handleEvent)
    }

    private fun onStateChange(state: ViewState) {
        when (state) {
            is ProjectsState -> {
                hideProgress()
                // Built again for each state, so every item in the new list shares one action that
                // carries the argument date.
                val select = ProjectSelectAction(ProjectsFragmentArgs.fromBundle(requireArguments()).date, this)
                // update diffs the new items against the current ones instead of resetting the
                // list.
                adapter.update(state.projects.map { ProjectItem(it) { project -> select.invoke(project) } })
            }
            is IdleState -> showProgress()
            is ErrorState -> showError(state, ProjectsRefreshAction(this))
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: ProjectsFragment) = fragment.projectsViewModel
    }
}
