/*
 * Loads project lists from the API and maps them to domain Project models. Utilization projects
 * come from the KeyValueStore under ProjectsKey.INSTANCE when present. Otherwise they are fetched,
 * mapped by hand with their managers, and cached. Verification projects are always fetched and
 * mapped by ProjectMapper.
 */
package app.data.repository

import app.data.api.ProjectsRepository
import app.domain.model.Manager
import app.domain.model.Project
import app.mapper.ProjectMapper
import app.network.ApiService
import app.prefs.KeyValueStore
import app.prefs.ProjectsKey

class ProjectsDataRepository(
    private val remoteApi : ApiService,
    private val projectsCache : KeyValueStore
) : ProjectsRepository{

    override suspend fun getUtilizationProjects(): List<Project> {
        // Cached projects are returned without a network call.
        if (projectsCache.contains(ProjectsKey.INSTANCE)) {
            return projectsCache.get(ProjectsKey.INSTANCE)
        }
        val response = remoteApi.getUtilizationProjects()

        // A null project list gives an empty result, and a project with a null manager list gets
        // no managers.
        val projects = response.data
            .projectDataModels?.map {
                Project(
                    it.id,
                    it.name,
                    it.managerDataModels?.map { manager ->
                        Manager(manager.id, manager.name)
                    } ?: emptyList())
            } ?: emptyList()
        // An empty result is never cached, so the next call fetches again.
        if (projects.isNotEmpty()) {
            projectsCache.put(ProjectsKey.INSTANCE, projects)
        }
        return projects
    }

    override suspend fun getVerificationProjects(): List<Project> {
        val response = remoteApi.getProjects()

        return ProjectMapper.instance.toDomain(
            response.data
                .projectDataModels ?: emptyList()
            )
    }
}
