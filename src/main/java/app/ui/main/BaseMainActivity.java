/*
 * Activity base that creates its Hilt component manager lazily and injects the MainActivity before
 * super.onCreate, so injected fields are set before the rest of the creation chain runs.
 */
package app.ui.main;

import android.os.Bundle;

import app.event.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.redmadrobot.watcher.ui.activity.MainActivity;

/**
 * Base for {@link MainActivity}: lazily creates its component and injects it on create.
 */
public abstract class BaseMainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field and the second null test under componentLock
		// mean only one manager is created, even when threads race.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
}
