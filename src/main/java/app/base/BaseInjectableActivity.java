package app.base;

import app.ui.main.MainActivityInjector;

/**
 * Component that injects dependencies into the main activity.
 */
public abstract class BaseInjectableActivity implements MainActivityInjector, q.a.a.b.c.e.a, q.a.b.a {
}
