/*
 * Gives the navigation action from the recovery screen to the auth screen, as a NavDirections
 * built from the action's resource id.
 */
package com.redmadrobot.watcher.ui.fragment.recovery;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.redmadrobot.watcher.R;

/**
 * The navigation action that leaves this screen; it carries no arguments.
 */
public class RecoveryFragmentDirections {
    private RecoveryFragmentDirections() {
    }

    public static NavDirections actionRecoveryFragmentToAuthFragment() {
        return new ActionOnlyNavDirections(R.id.action_recovery_fragment_to_auth_fragment);
    }
}
