package app.base;

import android.app.Application;

import com.redmadrobot.watcher.App;

public abstract class BaseApplication extends Application implements q.a.b.b<Object> {
	/**
	 * The component exists from construction, so d() never sees it unset.
	 */
	public final q.a.a.b.c.c component = new q.a.a.b.c.c(new q.a.a.b.c.d() {
	});
	
	@Override
	public final Object d() {
		return component.d();
	}
	
	@Override
	public void onCreate() {
		((AppInstaller) d()).install((App) this);
		super.onCreate();
	}
}
