package app.password.coroutines;

import com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordFragment;

/**
 * generatedComponent()'s result is cast to this type so the fields of ChangePasswordFragment can be
 * injected once per fragment.
 */
public interface ChangePasswordInjector {
    public void inject(ChangePasswordFragment fragment);
}
