/*
 * Single inject method that ProfileFragmentBase calls on the fragment component.
 */
package app.ui.profile.di;

import com.redmadrobot.watcher.ui.fragment.profile.ProfileFragment;

public interface ProfileFragmentInjector {

    public void inject(ProfileFragment fragment);
}
