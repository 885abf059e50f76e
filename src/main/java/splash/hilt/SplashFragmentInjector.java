package splash.hilt;

import com.redmadrobot.watcher.ui.fragment.splash.SplashFragment;

/**
 * injectIfNeeded casts the result of d() to this, so d() must implement it.
 */
public interface SplashFragmentInjector {
    void injectSplash(SplashFragment fragment);
}
