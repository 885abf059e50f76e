package app.ui.recovery;

import com.redmadrobot.watcher.ui.fragment.recovery.RecoveryFragment;

/**
 * Implemented by the object generatedComponent() returns. inject() casts to it and calls injectFragment while
 * componentContext is still unset.
 */
public interface RecoveryFragmentInjector {
    void injectFragment(RecoveryFragment fragment);
}
