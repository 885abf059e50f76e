/*
 * Hook through which the Hilt component supplies an AuthFragment's dependencies.
 */
package app.auth.coroutines;

import com.redmadrobot.watcher.ui.fragment.auth.AuthFragment;

public interface AuthFragmentInjector {

    void injectAuthFragment(AuthFragment authFragment);
}
