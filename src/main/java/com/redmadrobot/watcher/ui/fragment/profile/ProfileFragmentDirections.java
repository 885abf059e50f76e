/*
 * Gives the navigation action from the profile screen to the auth screen, as a NavDirections built
 * from the action's resource id.
 */
package com.redmadrobot.watcher.ui.fragment.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.redmadrobot.watcher.R;

/**
 * The navigation action that leaves this screen; it carries no arguments.
 */
public class ProfileFragmentDirections {
    private ProfileFragmentDirections() {
    }

    public static NavDirections actionProfileFragmentToAuthFragment() {
        return new ActionOnlyNavDirections(R.id.action_profile_fragment_to_auth_fragment);
    }
}
