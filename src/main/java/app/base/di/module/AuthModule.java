package app.base.di.module;

/**
 * Module instance AppComponent holds; it provides nothing itself.
 */
public final class AuthModule {
}
