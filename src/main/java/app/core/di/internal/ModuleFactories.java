/*
 * Static factory methods that build the app's shared objects: the API client, the local database,
 * shared preferences, the auth store and the time-tracking repository. provideApi hands the auth
 * store to both the request interceptor and the token-refresh authenticator. provideAuthFacade in
 * turn needs the database, so the parameters fix the order: database, then store, then API, then
 * repository.
 */
package app.core.di.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.redmadrobot.data.storage.database.DataBase;
import com.squareup.moshi.Moshi;

import app.auth.TokenRefreshAuthenticator;
import app.auth2.AuthFacadeImpl;
import app.base.di.module.NetworkModule;
import app.config.ApiClientHolder;
import app.config.ServerEnvironment;
import app.constants.Constants;
import app.core.AppConfig;
import app.data.api.CalendarRepository;
import app.data.api.TasksRepository;
import app.data.repository.TimeTrackingRepository;
import app.network.ApiService;
import app.network.AuthFacadeProvider;
import app.network.AuthInterceptor;
import app.network.ErrorInterceptor;
import app.prefs.KeyValueStore;
import app.prefs.Wrapper;
import app.store.LocalStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The @Provides methods of the app's modules, called by AppComponent.
 */
public final class ModuleFactories {

  private ModuleFactories() {
  }

  /**
   * Delegates to Dagger's check, which throws NullPointerException with the message on null and
   * otherwise returns the reference.
   */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  public static Context provideContext(ApplicationContextModule module) {
    return ApplicationContextModule_ProvideContextFactory.provideContext(module);
  }

  /**
   * The base URL is the system property watcher.api.url when set (e.g.
   * http://127.0.0.1:8080/api/v2/), otherwise that of AppConfig.environment.
   */
  public static ApiService provideApi(Constants module, LocalStore facade) {
    ServerEnvironment environment = AppConfig.environment;
    String baseUrl = System.getProperty("watcher.api.url", environment.scheme + "://" + environment.host + "/");
    // Application interceptors run in the order added, so AuthInterceptor sees the request before
    // ErrorInterceptor; OkHttp consults the authenticator on a 401 inside the call, before the
    // response comes back through these interceptors.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new AuthInterceptor(new AuthFacadeProvider(facade)))
        .addInterceptor(new ErrorInterceptor())
        .authenticator(new TokenRefreshAuthenticator(facade))
        .build();
    // MoshiConverterFactory converts request and response bodies to and from JSON with this
    // instance.
    Moshi moshi = (Moshi) ApiClientHolder.moshi.getValue();
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(ApiService.class);
  }

  public static DataBase provideDatabase(Constants module, Context context) {
    // Every call builds a new database object over the same fixed file name; Room opens the file
    // on first access, not here.
    return Room.databaseBuilder(context, DataBase.class, "watcher.db").build();
  }

  public static SharedPreferences provideSharedPreferences(Constants module, Context context) {
    // MODE_PRIVATE makes the preferences file readable only by this app.
    return context.getSharedPreferences("watcher", Context.MODE_PRIVATE);
  }

  public static LocalStore provideAuthFacade(Constants module, Context context, KeyValueStore cache,
      DataBase database, Wrapper preferences) {
    return new AuthFacadeImpl(context, cache, database, preferences);
  }

  public static TasksRepository provideTasksRepository(NetworkModule module, ApiService api,
      KeyValueStore cache, DataBase database, CalendarRepository calendarRepository) {
    // The TasksRepository callers receive is a TimeTrackingRepository over the API, the key-value
    // cache, the database and the calendar repository.
    return new TimeTrackingRepository(api, cache, database, calendarRepository);
  }
}
