/*
 * Application base that builds its dependency component on demand and installs it into the app at
 * startup. The component manager's supplier creates an AppComponent from the listed modules, and
 * onCreate fetches that component and calls install on it.
 */
package app.base;

import android.app.Application;

import app.base.di.module.AuthModule;
import app.base.di.module.NetworkModule;
import app.constants.Constants;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import com.redmadrobot.watcher.App;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
	/**
	 * The manager exists from construction, so generatedComponent() never sees it unset.
	 */
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
		@Override
		public Object get() {
			return new AppComponent(new Constants(), new ApplicationContextModule(BaseApplication.this),
					new AuthModule(), new NetworkModule());
		}
	});
	
	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}
	
	/**
	 * Installation runs before super.onCreate, and the cast to App throws ClassCastException
	 * unless the running subclass is an App.
	 */
	@Override
	public void onCreate() {
		((AppInstaller) generatedComponent()).install((App) this);
		super.onCreate();
	}
}
