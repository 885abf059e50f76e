package app.data.api;

import kotlin.collections.List;

import app.domain.model.Project;

import kotlin.coroutines.Continuation;

/**
 * Both calls yield project lists. Refresh and get are separate operations.
 */
public interface ProjectsRepository {
	suspend fun getVerificationProjects(): List<Project>
	
	suspend fun getUtilizationProjects(): List<Project>
}
