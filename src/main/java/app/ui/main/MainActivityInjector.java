package app.ui.main;

import com.redmadrobot.watcher.ui.activity.MainActivity;

/**
 * Injects dependencies into {@link MainActivity}.
 */
public interface MainActivityInjector {
	/**
	 * BaseMainActivity casts its component to this type and calls inject before super.onCreate.
	 */
	void inject(MainActivity mainActivity);
}
