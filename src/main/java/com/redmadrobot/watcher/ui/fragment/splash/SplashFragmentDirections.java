/*
 * Gives the navigation action from the splash screen to the time-tracking screen, as a
 * NavDirections built from the action's resource id.
 */
package com.redmadrobot.watcher.ui.fragment.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.redmadrobot.watcher.R;

/**
 * The navigation action that leaves this screen; it carries no arguments.
 */
public class SplashFragmentDirections {
    private SplashFragmentDirections() {
    }

    public static NavDirections actionSplashFragmentToTimeTrackingFragment() {
        return new ActionOnlyNavDirections(R.id.action_splash_fragment_to_time_tracking_fragment);
    }
}
