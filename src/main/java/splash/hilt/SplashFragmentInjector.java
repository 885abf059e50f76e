package splash.hilt;

import com.redmadrobot.watcher.ui.fragment.splash.SplashFragment;

/**
 * injectIfNeeded casts the result of generatedComponent() to this, so generatedComponent() must implement it.
 */
public interface SplashFragmentInjector {
    void injectSplash(SplashFragment fragment);
}
