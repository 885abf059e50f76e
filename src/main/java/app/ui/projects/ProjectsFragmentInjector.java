package app.ui.projects;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsFragment;

/**
 * Implemented by the object generatedComponent() returns. inject() casts to this type and calls injectFragment once
 * per fragment instance.
 */
public interface ProjectsFragmentInjector {
    void injectFragment(ProjectsFragment fragment);
}
