/*
 * A no-argument callback that asks the splash fragment's view model to check the user info and
 * then returns Unit.
 */
package splash.hilt;

import com.redmadrobot.watcher.ui.fragment.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashInitAction extends Lambda implements Function0 {
    public final SplashFragment fragment;

    @Override
    public Object invoke() {
        SplashFragment.getViewModel(fragment).checkUserInfo();
        return Unit.INSTANCE;
    }

    public SplashInitAction(SplashFragment fragment) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
