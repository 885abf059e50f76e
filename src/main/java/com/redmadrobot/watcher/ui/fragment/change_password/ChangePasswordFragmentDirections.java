/*
 * Gives the navigation action from the change-password screen to the auth screen, as a
 * NavDirections built from the action's resource id.
 */
package com.redmadrobot.watcher.ui.fragment.change_password;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.redmadrobot.watcher.R;

/**
 * The navigation action that leaves this screen; it carries no arguments.
 */
public class ChangePasswordFragmentDirections {
    /**
     * Never instantiated; the class only holds the static factory.
     */
    private ChangePasswordFragmentDirections() {
    }

    public static NavDirections actionChangePasswordFragmentToAuthFragment() {
        return new ActionOnlyNavDirections(R.id.action_change_password_fragment_to_auth_fragment);
    }
}
