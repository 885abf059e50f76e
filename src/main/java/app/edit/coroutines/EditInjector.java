package app.edit.coroutines;

import com.redmadrobot.watcher.ui.fragment.edit.EditFragment;

/**
 * generatedComponent()'s result is cast to this type so the fields of EditFragment can be injected
 * once per fragment.
 */
public interface EditInjector {
    public void inject(EditFragment fragment);
}
