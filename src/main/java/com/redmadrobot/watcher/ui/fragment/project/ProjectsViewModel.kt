/*
 * Loads utilization projects for the projects screen, once at construction and again on each
 * loadProjects call. Each load posts IdleState, then a ProjectsState built from the stored list.
 */
package com.redmadrobot.watcher.ui.fragment.project

import androidx.lifecycle.viewModelScope
import app.domain.model.Project
import app.data.api.ProjectsRepository
import app.event.BaseViewModel
import app.event.IdleState
import app.ui.projects.ProjectsState
import kotlinx.coroutines.launch

class ProjectsViewModel(
    private val projectsRepository: ProjectsRepository
) : BaseViewModel() {

    /**
     * Overwritten only after getUtilizationProjects returns, so a failed reload keeps the previous list.
     */
    private var projects : List<Project> = emptyList()

    init {
        loadProjects()
    }

    fun loadProjects() {
        viewModelScope.launch(stateErrorHandler("ProjectsViewModel")) {
            states.postValue(IdleState)
            projects = projectsRepository.getUtilizationProjects()
            // ProjectsState receives the same list reference that is kept in projects.
            states.postValue(ProjectsState(projects))
        }
    }

    companion object
}
