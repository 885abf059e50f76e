package app.ui.main;

import android.os.Bundle;

import app.event.BaseActivity;

import com.redmadrobot.watcher.ui.activity.MainActivity;

/**
 * Base for {@link MainActivity}: lazily creates its component and injects it on create.
 */
public abstract class BaseMainActivity extends BaseActivity implements q.a.b.b<Object> {
	public volatile q.a.a.b.c.a component;
	public final Object lock = new Object();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		((MainActivityInjector) d()).inject((MainActivity) this);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public final Object d() {
		// Double-checked locking on the volatile field means only one component is ever created,
		// even with concurrent callers.
		if (component == null) {
			synchronized (lock) {
				if (component == null) {
					component = new q.a.a.b.c.a(this);
				}
			}
		}
		return component.d();
	}
}
