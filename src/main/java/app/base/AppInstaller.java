package app.base;

import com.redmadrobot.watcher.App;

/**
 * BaseApplication casts its component to this type and calls install in onCreate.
 */
public interface AppInstaller {
	
	/**
	 * Install dependencies into the given {@link App app}.
	 *
	 * @param app to install dependencies into
	 */
	void install(App app);
}
