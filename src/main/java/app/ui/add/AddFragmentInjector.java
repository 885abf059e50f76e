/*
 * Hook through which the Hilt component supplies an AddFragment's dependencies.
 */
package app.ui.add;

import com.redmadrobot.watcher.ui.fragment.add.AddFragment;

public interface AddFragmentInjector {

    void injectAddFragment(AddFragment addFragment);
}
