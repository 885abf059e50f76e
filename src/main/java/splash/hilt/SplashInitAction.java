package splash.hilt;

import com.redmadrobot.watcher.ui.fragment.splash.SplashFragment;
import com.redmadrobot.watcher.ui.fragment.splash.SplashViewModel;

/**
 * Each invoke calls checkUserInfo again; nothing here stops repeated calls.
 */
public final class SplashInitAction extends t.n.c.i implements t.n.b.a {
    public final SplashFragment fragment;

    @Override
    public Object invoke() {
        SplashViewModel model = SplashFragment.getViewModel(fragment);
        model.checkUserInfo();
        return t.i.a;
    }

    public SplashInitAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
