package app.data.api;

import java.util.List;

import app.domain.model.Project;

import t.l.d;

/**
 * Both calls yield project lists. Refresh and get are separate operations.
 */
public interface ProjectsRepository {
	Object refreshProjects(d<? super List<Project>> continuation);
	
	Object getProjects(d<? super List<Project>> continuation);
}
