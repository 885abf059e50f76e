/*
 * Suspending contract that loads two project lists, one for verification and one for utilization.
 */
package app.data.api;

import kotlin.collections.List;

import app.domain.model.Project;

/**
 * Both calls yield project lists. Only the utilization list is cached.
 */
public interface ProjectsRepository {
	suspend fun getVerificationProjects(): List<Project>
	
	suspend fun getUtilizationProjects(): List<Project>
}
