package app.base.di.module;

/**
 * Module instance AppComponent passes to ModuleFactories.provideTasksRepository.
 */
public final class NetworkModule {
}
