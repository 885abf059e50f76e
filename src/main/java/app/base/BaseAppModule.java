package app.base;

/**
 * Application-level component that injects dependencies into the application.
 */
public abstract class BaseAppModule implements AppInstaller, q.a.a.b.c.b.c, q.a.b.a {
}
