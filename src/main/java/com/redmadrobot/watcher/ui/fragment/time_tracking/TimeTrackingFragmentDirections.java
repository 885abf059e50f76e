/*
 * Gives the navigation action from the time-tracking screen to the edit screen, as a NavDirections
 * built from the action's resource id.
 */
package com.redmadrobot.watcher.ui.fragment.time_tracking;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.redmadrobot.watcher.R;

/**
 * The navigation action that leaves this screen; it carries no arguments.
 */
public class TimeTrackingFragmentDirections {
    private TimeTrackingFragmentDirections() {
    }

    public static NavDirections actionTimeTrackingFragmentToEditFragment() {
        return new ActionOnlyNavDirections(R.id.action_time_tracking_fragment_to_editFragment);
    }
}
