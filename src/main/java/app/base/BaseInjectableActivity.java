package app.base;

import app.ui.main.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that injects dependencies into the main activity.
 */
public abstract class BaseInjectableActivity implements MainActivityInjector, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
