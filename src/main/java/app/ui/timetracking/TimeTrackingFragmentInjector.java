package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;

/**
 * injectIfNeeded casts the result of generatedComponent() to this, so that component must implement it.
 */
public interface TimeTrackingFragmentInjector {
        void injectTimeTracking(TimeTrackingFragment fragment);
}
