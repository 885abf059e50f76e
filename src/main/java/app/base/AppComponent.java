/*
 * Builds and caches the app's object graph: an API client, a key-value cache, a database,
 * preferences, a local auth store, repositories and use cases, each created on first request and
 * kept for the life of this component. Nested components cover the retained activity scope, the
 * activity and the fragment, and all of them reach back to this instance for shared objects. A
 * fragment calls getFragmentViewModelFactory, which maps view-model class names to
 * ViewModelProvider objects. Each of those builds a screen factory from SwitchingProvider objects,
 * and those call the provide methods here. Those methods lock per holder and build their
 * dependencies on the way.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.SavedStateViewModelFactory;

import app.base.di.module.AuthModule;
import app.constants.Constants;
import app.base.di.module.NetworkModule;
import app.ui.add.AddViewModelFactory;
import app.auth.coroutines.AuthViewModelFactory;
import app.password.coroutines.ChangePasswordViewModelFactory;
import app.ui.comment.CommentViewModelFactory;
import app.edit.coroutines.EditViewModelFactory;
import app.ui.feedback.di.FeedbackViewModelFactory;
import app.ui.filter.di.FiltersViewModelFactory;
import app.ui.instruction.di.InstructionViewModelFactory;
import app.ui.profile.di.ProfileViewModelFactory;
import app.ui.projects.ProjectsViewModelFactory;
import app.ui.recovery.RecoveryViewModelFactory;
import splash.hilt.SplashViewModelFactory;
import app.ui.timetracking.TimeTrackingViewModelFactory;
import app.verification.nav.VerificationViewModelFactory;
import app.core.di.internal.ModuleFactories;
import app.prefs.KeyValueStore;
import app.prefs.SharedPrefs;
import app.prefs.Wrapper;
import app.network.ApiService;
import app.data.repository.AuthDataRepository;
import app.data.repository.CalendarDataRepository;
import app.data.repository.ProjectsDataRepository;
import app.data.repository.VerificationDataRepository;
import app.data.api.AuthRepository;
import app.data.api.CalendarRepository;
import app.data.api.ProjectsRepository;
import app.data.api.TasksRepository;
import app.data.api.VerificationRepository;
import app.store.LocalStore;
import app.domain.usecase.EventsHolder;
import app.domain.usecase.VerificationUseCase;

import com.redmadrobot.data.storage.database.DataBase;
import com.redmadrobot.watcher.App;
import com.redmadrobot.watcher.ui.activity.MainActivity;
import com.redmadrobot.watcher.ui.fragment.add.AddFragment;
import com.redmadrobot.watcher.ui.fragment.auth.AuthFragment;
import com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordFragment;
import com.redmadrobot.watcher.ui.fragment.comment.CommentFragment;
import com.redmadrobot.watcher.ui.fragment.edit.EditFragment;
import com.redmadrobot.watcher.ui.fragment.feedback.FeedbackFragment;
import com.redmadrobot.watcher.ui.fragment.filter.FiltersFragment;
import com.redmadrobot.watcher.ui.fragment.instruction.InstructionFragment;
import com.redmadrobot.watcher.ui.fragment.profile.ProfileFragment;
import com.redmadrobot.watcher.ui.fragment.project.ProjectsFragment;
import com.redmadrobot.watcher.ui.fragment.recovery.RecoveryFragment;
import com.redmadrobot.watcher.ui.fragment.splash.SplashFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.verification.VerificationFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;


/**
 * Application-scope component. The holder fields below are the only place its singletons live, so
 * every subcomponent built from this instance shares the same API client, database and
 * repositories.
 */
public final class AppComponent extends BaseAppModule {
  /**
   * Source of the application Context; the context case of SwitchingProvider and every provide
   * method that needs a Context go through ModuleFactories.provideContext with this module.
   */
  public final ApplicationContextModule appModule;

  /**
   * Passed only to ModuleFactories.provideTasksRepository.
   */
  public final NetworkModule networkModule;

  /**
   * Passed to ModuleFactories when building the API client, the database, the shared preferences
   * and the auth store.
   */
  public final Constants databaseModule;

  public final AuthModule authModule;

  /**
   * Provider<T> fields cached for view-model factories. Each holds a SwitchingProvider whose id
   * must match the field's type: 0 EventsHolder, 1 TasksRepository, 2 AuthRepository, 3 Context, 4
   * VerificationUseCase, 5 CalendarRepository, 6 ProjectsRepository, 7 LocalStore.
   */
  public volatile Provider<EventsHolder> eventsHolderProvider;

  public volatile Provider<TasksRepository> tasksRepositoryProvider;

  public volatile Provider<AuthRepository> authRepositoryProvider;

  public volatile Provider<Context> contextProvider;

  public volatile Provider<VerificationUseCase> verificationUseCaseProvider;

  public volatile Provider<CalendarRepository> calendarRepositoryProvider;

  public volatile Provider<ProjectsRepository> projectsRepositoryProvider;

  public volatile Provider<LocalStore> authFacadeProvider;

  /**
   * Each holder starts as its own MemoizedSentinel and is swapped once for the built object. The
   * instanceof check tells "not built yet" from "built", and the sentinel object also serves as
   * that holder's lock, so building one singleton never blocks on another holder's lock.
   */
  public volatile Object eventsHolder = new MemoizedSentinel();

  public volatile Object cacheHolder = new MemoizedSentinel();

  public volatile Object databaseHolder = new MemoizedSentinel();

  public volatile Object preferencesHolder = new MemoizedSentinel();

  public volatile Object authFacadeHolder = new MemoizedSentinel();

  public volatile Object apiHolder = new MemoizedSentinel();

  public volatile Object calendarRepositoryHolder = new MemoizedSentinel();

  public volatile Object tasksRepositoryHolder = new MemoizedSentinel();

  public volatile Object authRepositoryHolder = new MemoizedSentinel();

  public volatile Object verificationRepositoryHolder = new MemoizedSentinel();

  public volatile Object projectsRepositoryHolder = new MemoizedSentinel();

  public volatile Object verificationUseCaseHolder = new MemoizedSentinel();

  /**
   * Only stores the modules; no singleton is built here, so the first provide call or Provider.get
   * pays the construction cost.
   */
  public AppComponent(Constants databaseModule, ApplicationContextModule appModule,
      AuthModule authModule, NetworkModule networkModule) {
    this.appModule = appModule;
    this.networkModule = networkModule;
    this.databaseModule = databaseModule;
    this.authModule = authModule;
  }

  /**
   * Creates SwitchingProvider(3) on first call without locking. Two threads racing here may each
   * create one and the later write wins. Both behave the same, because a SwitchingProvider holds
   * nothing but its id and reads the shared holders.
   */
  public static Provider getContextProvider(AppComponent appComponent) {
    Provider provider = appComponent.contextProvider;
    if (provider == null) {
      provider = appComponent.new SwitchingProvider(3);
      appComponent.contextProvider = provider;
    }
    return provider;
  }

  /**
   * Same lazy pattern with id 4, so a factory that holds this provider builds the
   * VerificationUseCase only when it calls get.
   */
  public static Provider getVerificationUseCaseProvider(AppComponent appComponent) {
    Provider provider = appComponent.verificationUseCaseProvider;
    if (provider == null) {
      provider = appComponent.new SwitchingProvider(4);
      appComponent.verificationUseCaseProvider = provider;
    }
    return provider;
  }

  /**
   * Id 5 maps straight to provideCalendarRepository, so every call to get returns the single
   * cached repository.
   */
  public static Provider getCalendarRepositoryProvider(AppComponent appComponent) {
    Provider provider = appComponent.calendarRepositoryProvider;
    if (provider == null) {
      provider = appComponent.new SwitchingProvider(5);
      appComponent.calendarRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Id 0; the EventsHolder is a singleton, so add, edit and time-tracking factories that all call
   * this getter see the same instance.
   */
  public static Provider getEventsHolderProvider(AppComponent appComponent) {
    Provider provider = appComponent.eventsHolderProvider;
    if (provider == null) {
      provider = appComponent.new SwitchingProvider(0);
      appComponent.eventsHolderProvider = provider;
    }
    return provider;
  }

  /**
   * Id 1 builds the TasksRepository, which in turn needs the API, cache, database and calendar
   * repository.
   */
  public static Provider getTasksRepositoryProvider(AppComponent appComponent) {
    Provider provider = appComponent.tasksRepositoryProvider;
    if (provider == null) {
      provider = appComponent.new SwitchingProvider(1);
      appComponent.tasksRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Id 2; shared by the auth, change-password, recovery and profile factories.
   */
  public static Provider getAuthRepositoryProvider(AppComponent appComponent) {
    Provider provider = appComponent.authRepositoryProvider;
    if (provider == null) {
      provider = appComponent.new SwitchingProvider(2);
      appComponent.authRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Empty: the application object receives no field injection from this component.
   */
  @Override
  public void install(App app) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new AppBuilder();
  }

  /**
   * Double-checked lazy creation. The first read avoids the lock once built; the second read
   * inside the lock stops two threads from both building. The API client needs the auth store, so
   * the first call here also builds the cache, database, preferences and auth store while this
   * holder's lock is held.
   */
  public final ApiService provideApi() {
    Object object = this.apiHolder;
    if (object instanceof MemoizedSentinel) {
      // The lock is the sentinel object read just before, not this component, so this lock covers
      // only the API holder.
      synchronized (object) {
        object = this.apiHolder;
        if (object instanceof MemoizedSentinel) {
          object = ModuleFactories.provideApi(
          databaseModule, 
          provideAuthFacade()
          );

          // reentrantCheck throws if the holder was already set to a different object during this
          // build, which would mean a recursive request for the same singleton; otherwise it
          // returns the new object for storing.
          object = DoubleCheck.reentrantCheck(apiHolder, object);
          apiHolder = object;
        }
      }
    }
    return (ApiService) object;
  }

  /**
   * Built from the API client and the cache. It is reached through the VerificationUseCase case of
   * SwitchingProvider, so building that use case builds the repositories it needs first.
   */
  public final VerificationRepository provideVerificationRepository() {
    Object object = this.verificationRepositoryHolder;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = this.verificationRepositoryHolder;
        if (object instanceof MemoizedSentinel) {
          object = new VerificationDataRepository(
          provideApi()
          , 
          provideCache()
          );
          // A constructor call cannot yield null, so this check never fails here; it keeps the
          // same shape as the module-built singletons.
          ModuleFactories.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");

          object = DoubleCheck.reentrantCheck(verificationRepositoryHolder, object);
          verificationRepositoryHolder = object;
        }
      }
    }
    return (VerificationRepository) object;
  }

  /**
   * Same pattern over the API and cache. This repository is also a dependency of the tasks
   * repository, so it may be first built from inside SwitchingProvider case 1 while the tasks
   * holder's lock is held.
   */
  public final CalendarRepository provideCalendarRepository() {
    Object object = this.calendarRepositoryHolder;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = this.calendarRepositoryHolder;
        if (object instanceof MemoizedSentinel) {
          object = new CalendarDataRepository(
          provideApi()
          , 
          provideCache()
          );
          ModuleFactories.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");

          object = DoubleCheck.reentrantCheck(calendarRepositoryHolder, object);
          calendarRepositoryHolder = object;
        }
      }
    }
    return (CalendarRepository) object;
  }

  /**
   * Same pattern; requested by both the VerificationUseCase and the projects screen factory, which
   * share this single instance.
   */
  public final ProjectsRepository provideProjectsRepository() {
    Object object = this.projectsRepositoryHolder;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = this.projectsRepositoryHolder;
        if (object instanceof MemoizedSentinel) {
          object = new ProjectsDataRepository(
          provideApi()
          , 
          provideCache()
          );
          ModuleFactories.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");

          object = DoubleCheck.reentrantCheck(projectsRepositoryHolder, object);
          projectsRepositoryHolder = object;
        }
      }
    }
    return (ProjectsRepository) object;
  }

  /**
   * Has no dependencies, so it is the first thing built in the chains from provideApi and every
   * repository; once built, all of them hold the same KeyValueStore.
   */
  public final KeyValueStore provideCache() {
    Object object = this.cacheHolder;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = this.cacheHolder;
        if (object instanceof MemoizedSentinel) {
          object = new KeyValueStore();
          ModuleFactories.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");

          object = DoubleCheck.reentrantCheck(cacheHolder, object);
          cacheHolder = object;
        }
      }
    }
    return (KeyValueStore) object;
  }

  /**
   * Built by ModuleFactories from databaseModule and the application Context. The tasks repository
   * and the auth store both receive this one instance.
   */
  public final DataBase provideDatabase() {
    Object object = this.databaseHolder;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = this.databaseHolder;
        if (object instanceof MemoizedSentinel) {
          object = ModuleFactories.provideDatabase(
          databaseModule, 
          ModuleFactories.provideContext(appModule)
          );

          object = DoubleCheck.reentrantCheck(databaseHolder, object);
          databaseHolder = object;
        }
      }
    }
    return (DataBase) object;
  }

  /**
   * Only the SharedPreferences object is cached. Each call wraps it in a new SharedPrefs and a new
   * Wrapper, so two callers get different Wrapper objects that read and write the same stored
   * preferences.
   */
  public final Wrapper providePreferences() {
    Object object = this.preferencesHolder;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = this.preferencesHolder;
        if (object instanceof MemoizedSentinel) {
          object = ModuleFactories.provideSharedPreferences(
          databaseModule, 
          ModuleFactories.provideContext(appModule)
          );

          object = DoubleCheck.reentrantCheck(preferencesHolder, object);
          preferencesHolder = object;
        }
      }
    }
    // The cast holds because the holder is only ever set to what provideSharedPreferences
    // returned.
    return new Wrapper(new SharedPrefs((SharedPreferences)object));
  }

  /**
   * Needs the context, cache, database and preferences, so it takes their locks while holding its
   * own. With provideApi on top, the lock order on a cold start is API, then auth store, then
   * cache, database and preferences; any new dependency added here must not call back into
   * provideApi.
   */
  public final LocalStore provideAuthFacade() {
    Object object = this.authFacadeHolder;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = this.authFacadeHolder;
        if (object instanceof MemoizedSentinel) {
          object = ModuleFactories.provideAuthFacade(
          databaseModule, 
          ModuleFactories.provideContext(appModule)
          , provideCache(), provideDatabase(), providePreferences()
          );

          object = DoubleCheck.reentrantCheck(authFacadeHolder, object);
          authFacadeHolder = object;
        }
      }
    }
    return (LocalStore) object;
  }

  // Lazily creates the application-wide binding selected by providerId.
  public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Selects which binding get returns; it must match the id list in the field comment above and
     * the inline cases 9 and 11 of ViewModelProvider.
     */
    public final int providerId;

    public SwitchingProvider(int providerId) {
      this.providerId = providerId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Cases 0, 1, 2 and 4 keep their own double-checked creation here, while cases 5 to 7
      // delegate to the component's provide methods, which do the same caching.
      switch (providerId) {
        case 0:

        // EventsHolder has no dependencies, so this build takes no other lock.
        Object eventsInstance = eventsHolder;
        if (eventsInstance instanceof MemoizedSentinel) {
          synchronized (eventsInstance) {
            eventsInstance = eventsHolder;
            if (eventsInstance instanceof MemoizedSentinel) {
              eventsInstance = new EventsHolder();
              ModuleFactories.checkNotNull(eventsInstance, "Cannot return null from a non-@Nullable @Provides method");

              eventsInstance = DoubleCheck.reentrantCheck(eventsHolder, eventsInstance);
              eventsHolder = eventsInstance;
            }
          }
        }
        return (T) eventsInstance;

        case 1:

        // The only binding that uses networkModule; its lock is held while the API, cache,
        // database and calendar repository are built.
        Object repositoryInstance = tasksRepositoryHolder;
        if (repositoryInstance instanceof MemoizedSentinel) {
          synchronized (repositoryInstance) {
            repositoryInstance = tasksRepositoryHolder;
            if (repositoryInstance instanceof MemoizedSentinel) {
              // The tasks repository is built from the API, the cache, the database and the
              // CalendarRepository from provideCalendarRepository. Each of those is created under
              // its own lock if it does not exist yet.
              repositoryInstance = ModuleFactories.provideTasksRepository(
              networkModule, 
              provideApi()
              , provideCache(), provideDatabase(), provideCalendarRepository()
               );

              repositoryInstance = DoubleCheck.reentrantCheck(tasksRepositoryHolder, repositoryInstance);
              tasksRepositoryHolder = repositoryInstance;
            }
          }
        }
        return (T) repositoryInstance;

        case 2:

        // Built from the API client and the auth store. On a cold start, calling get with id 2
        // builds both of those and their cache, database and preferences before the repository
        // itself.
        Object authInstance = authRepositoryHolder;
        if (authInstance instanceof MemoizedSentinel) {
          synchronized (authInstance) {
            authInstance = authRepositoryHolder;
            if (authInstance instanceof MemoizedSentinel) {
              authInstance = new AuthDataRepository(
              provideApi()
              , provideAuthFacade()
              );
              ModuleFactories.checkNotNull(authInstance, "Cannot return null from a non-@Nullable @Provides method");

              authInstance = DoubleCheck.reentrantCheck(authRepositoryHolder, authInstance);
              authRepositoryHolder = authInstance;
            }
          }
        }
        return (T) authInstance;

        // Not cached: each get goes through ModuleFactories.provideContext again.
        case 3:
        return (T) ModuleFactories.provideContext(appModule);

        case 4:

        Object useCaseInstance = verificationUseCaseHolder;
        if (useCaseInstance instanceof MemoizedSentinel) {
          synchronized (useCaseInstance) {
            useCaseInstance = verificationUseCaseHolder;
            if (useCaseInstance instanceof MemoizedSentinel) {
              // reentrantCheck wraps the constructor directly with no null check, since new never
              // yields null. Both repositories are built while this holder's lock is held.
              useCaseInstance = DoubleCheck.reentrantCheck(verificationUseCaseHolder, new VerificationUseCase(provideVerificationRepository(), provideProjectsRepository()));
              verificationUseCaseHolder = useCaseInstance;
            }
          }
        }
        return (T) useCaseInstance;

        // These three add no state of their own; repeated calls return the singleton from the
        // matching holder.
        case 5:
        return (T) provideCalendarRepository();

        case 6:
        return (T) provideProjectsRepository();

        case 7:
        return (T) provideAuthFacade();

        // Reached only if a SwitchingProvider is created with an id outside 0 to 7.
        default: throw new AssertionError(providerId);
      }
    }
  }

  /**
   * Retained-activity scope. It holds only its lifecycle and builds activity components; every
   * singleton it hands out comes from the enclosing AppComponent.
   */
  public final class ActivitySubcomponent extends BaseScreen {
    /**
     * Told when the activity's retained scope ends (the activity finishes).
     */
    public final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    public ActivitySubcomponent() {
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder each time, so each activity gets its own ActivityComponent and its own set
      // of ViewModelProvider fields.
      return new ActivityBuilder();
    }

    /**
     * Gives the view-model providers nested two levels down a direct handle on the shared
     * component.
     */
    private AppComponent getAppComponent() {
      return AppComponent.this;
    }

    public final class ActivityBuilder implements ActivityComponentBuilder {
      /**
       * Set by the activity method; build passes it on to ActivityComponent, whose constructor
       * stores nothing.
       */
      @SuppressWarnings("unused")
      public Activity activity;

      public ActivityBuilder() {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent build() {
        // No check that activity was set; a null activity is passed through.
        return new ActivityComponent(activity);
      }
    }

    /**
     * The view-model provider fields are filled lazily by getFragmentViewModelFactory without locking. A
     * race may create duplicate ViewModelProvider objects, which hold only an id.
     */
    public final class ActivityComponent extends BaseInjectableActivity {
      /**
       * These fields hold one ViewModelProvider per screen, so later calls to
       * getFragmentViewModelFactory in the same activity reuse them.
       */
      public volatile Provider<AddViewModelFactory> addViewModelProvider;

      public volatile Provider<AuthViewModelFactory> authViewModelProvider;

      public volatile Provider<ChangePasswordViewModelFactory> changePasswordViewModelProvider;

      public volatile Provider<CommentViewModelFactory> commentViewModelProvider;

      public volatile Provider<EditViewModelFactory> editViewModelProvider;

      public volatile Provider<FeedbackViewModelFactory> feedbackViewModelProvider;

      public volatile Provider<FiltersViewModelFactory> filtersViewModelProvider;

      public volatile Provider<InstructionViewModelFactory> instructionViewModelProvider;

      public volatile Provider<ProfileViewModelFactory> profileViewModelProvider;

      public volatile Provider<ProjectsViewModelFactory> projectsViewModelProvider;

      public volatile Provider<RecoveryViewModelFactory> recoveryViewModelProvider;

      public volatile Provider<SplashViewModelFactory> splashViewModelProvider;

      public volatile Provider<TimeTrackingViewModelFactory> timeTrackingViewModelProvider;

      public volatile Provider<VerificationViewModelFactory> verificationViewModelProvider;

      /**
       * The activity argument is not kept; nothing in this component depends on it.
       */
      public ActivityComponent(Activity activity) {
      }

      /**
       * Empty, so MainActivity receives no fields through this method.
       */
      @Override
      public void inject(MainActivity instance) {
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per fragment; the fragment it receives is what getFragmentViewModelFactory
        // uses as the saved-state owner.
        return new FragmentBuilder();
      }

      private ActivitySubcomponent getActivitySubcomponent() {
        return ActivitySubcomponent.this;
      }

      public final class ViewModelProvider<T> implements Provider<T> {
        /**
         * Chosen by getFragmentViewModelFactory when it fills the map; values 0 to 13.
         */
        public final int providerId;

        public ViewModelProvider(int providerId) {
          this.providerId = providerId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // Ids 0..13 line up with the map entries in getFragmentViewModelFactory. Changing one requires
          // changing the other.
          switch (providerId) {
            // Each get builds a new factory. The factory receives Provider objects, not instances,
            // so building it does not by itself build the EventsHolder or the TasksRepository.
            case 0:
            return (T) new AddViewModelFactory(AppComponent.getEventsHolderProvider(getAppComponent()), AppComponent.getTasksRepositoryProvider(getAppComponent()));

            case 1:
            return (T) new AuthViewModelFactory(AppComponent.getAuthRepositoryProvider(getAppComponent()), 
            AppComponent.getContextProvider(getAppComponent())
            );

            case 2:
            return (T) new ChangePasswordViewModelFactory(AppComponent.getAuthRepositoryProvider(getAppComponent()), AppComponent.getContextProvider(getAppComponent()));

            case 3:
            return (T) new CommentViewModelFactory(AppComponent.getVerificationUseCaseProvider(getAppComponent()));

            case 4:
            return (T) new EditViewModelFactory(AppComponent.getEventsHolderProvider(getAppComponent()), AppComponent.getTasksRepositoryProvider(getAppComponent()));

            case 5:
            // The only screen factory with no dependencies.
            return (T) new FeedbackViewModelFactory();

            case 6:
            return (T) new FiltersViewModelFactory(AppComponent.getVerificationUseCaseProvider(getAppComponent()));

            case 7:
            return (T) new InstructionViewModelFactory(AppComponent.getCalendarRepositoryProvider(getAppComponent()));

            case 8:
            return (T) new ProfileViewModelFactory(AppComponent.getCalendarRepositoryProvider(getAppComponent()), AppComponent.getAuthRepositoryProvider(getAppComponent()));

            // There is no static getter for projectsRepositoryProvider, so the lazy creation is inlined with
            // SwitchingProvider id 6 (ProjectsRepository).
            case 9: {
              // Reads and fills the shared component's field the same way the static getters do,
              // so this provider is also shared across activities.
              AppComponent appComponent = getAppComponent();
              Provider provider = appComponent.projectsRepositoryProvider;
              if (provider == null) {
                provider = appComponent.new SwitchingProvider(6);
                appComponent.projectsRepositoryProvider = provider;
              }
              // The raw Provider is passed unchecked; it is correct only because id 6 returns a
              // ProjectsRepository.
              return (T) new ProjectsViewModelFactory(provider);
            }

            case 10:
            return (T) new RecoveryViewModelFactory(AppComponent.getAuthRepositoryProvider(getAppComponent()), AppComponent.getContextProvider(getAppComponent()));

            // The auth facade provider is created inline with SwitchingProvider id 7 (LocalStore). The
            // user repository provider is shared with other factories.
            case 11: {
              // Same inline pattern on authFacadeProvider; id 7 returns the single LocalStore from
              // provideAuthFacade.
              AppComponent appComponent = getAppComponent();
              Provider provider = appComponent.authFacadeProvider;
              if (provider == null) {
                provider = appComponent.new SwitchingProvider(7);
                appComponent.authFacadeProvider = provider;
              }
              return (T) new SplashViewModelFactory(provider, AppComponent.getCalendarRepositoryProvider(getAppComponent()));
            }

            case 12:
            return (T) new TimeTrackingViewModelFactory(AppComponent.getEventsHolderProvider(getAppComponent()), AppComponent.getTasksRepositoryProvider(getAppComponent()));

            case 13:
            return (T) new VerificationViewModelFactory(AppComponent.getVerificationUseCaseProvider(getAppComponent()));

            // Reached only if the map in getFragmentViewModelFactory were given an id outside 0 to
            // 13.
            default: throw new AssertionError(providerId);
          }
        }
      }

      /**
       * Stores the fragment for build; calling build without setting it passes null to
       * FragmentComponent.
       */
      public final class FragmentBuilder implements FragmentComponentBuilder {
        @SuppressWarnings("unused")
        public Fragment fragment;

        public FragmentBuilder() {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new FragmentComponent(fragment);
        }
      }

      public final class FragmentComponent extends BaseFeatureHolder {
        /**
         * Read by getFragmentViewModelFactory for its arguments and as the saved-state owner.
         */
        public final Fragment fragment;

        public FragmentComponent(Fragment fragment) {
          this.fragment = fragment;
        }

        /**
         * All inject methods of this class are empty: the fragments get nothing by field injection
         * and reach their dependencies through the view-model factory below.
         */
        @Override
        public void injectSplash(SplashFragment instance) {
        }

        @Override
        public void injectAuthFragment(AuthFragment instance) {
        }

        @Override
        public void injectFragment(RecoveryFragment instance) {
        }

        @Override
        public void injectFragment(VerificationFragment instance) {
        }

        @Override
        public void injectFragment(ProjectsFragment instance) {
        }

        @Override
        public void inject(FiltersFragment instance) {
        }

        @Override
        public void inject(ChangePasswordFragment instance) {
        }

        @Override
        public void inject(EditFragment instance) {
        }

        @Override
        public void injectAddFragment(AddFragment instance) {
        }

        @Override
        public void inject(InstructionFragment instance) {
        }

        @Override
        public void inject(ProfileFragment instance) {
        }

        @Override
        public void inject(FeedbackFragment instance) {
        }

        @Override
        public void inject(CommentFragment instance) {
        }

        @Override
        public void injectTimeTracking(TimeTrackingFragment instance) {
        }

        /**
         * Returns one HiltViewModelFactory. It looks up a requested view model by class name in
         * the map and calls that entry's provider to get its screen factory; a class missing from
         * the map is created by the SavedStateViewModelFactory delegate instead.
         */
        @Override
        public Set<androidx.lifecycle.ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // The Application is taken from the context module rather than from the fragment, so it
          // does not depend on the fragment being attached.
          Application application = (Application) ModuleFactories.provideContext(appModule).getApplicationContext();
          ModuleFactories.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
          // Fourteen entries, keyed by view-model class name. Each value is created once per
          // ActivityComponent and then reused: the first call stores ViewModelProvider(0) in
          // addViewModelProvider, and a second call from another fragment in the same activity
          // puts that same object back in its map.
          Map map = MapBuilder.newMapBuilder(14)
          .put("com.redmadrobot.watcher.ui.fragment.add.AddViewModel", ActivityComponent.this.addViewModelProvider == null ? (ActivityComponent.this.addViewModelProvider = new ViewModelProvider<AddViewModelFactory>(0)) : ActivityComponent.this.addViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.auth.AuthViewModel", ActivityComponent.this.authViewModelProvider == null ? (ActivityComponent.this.authViewModelProvider = new ViewModelProvider<AuthViewModelFactory>(1)) : ActivityComponent.this.authViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordViewModel", ActivityComponent.this.changePasswordViewModelProvider == null ? (ActivityComponent.this.changePasswordViewModelProvider = new ViewModelProvider<ChangePasswordViewModelFactory>(2)) : ActivityComponent.this.changePasswordViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.comment.CommentViewModel", ActivityComponent.this.commentViewModelProvider == null ? (ActivityComponent.this.commentViewModelProvider = new ViewModelProvider<CommentViewModelFactory>(3)) : ActivityComponent.this.commentViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.edit.EditViewModel", ActivityComponent.this.editViewModelProvider == null ? (ActivityComponent.this.editViewModelProvider = new ViewModelProvider<EditViewModelFactory>(4)) : ActivityComponent.this.editViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.feedback.FeedbackViewModel", ActivityComponent.this.feedbackViewModelProvider == null ? (ActivityComponent.this.feedbackViewModelProvider = new ViewModelProvider<FeedbackViewModelFactory>(5)) : ActivityComponent.this.feedbackViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.filter.FiltersViewModel", ActivityComponent.this.filtersViewModelProvider == null ? (ActivityComponent.this.filtersViewModelProvider = new ViewModelProvider<FiltersViewModelFactory>(6)) : ActivityComponent.this.filtersViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.instruction.InstructionViewModel", ActivityComponent.this.instructionViewModelProvider == null ? (ActivityComponent.this.instructionViewModelProvider = new ViewModelProvider<InstructionViewModelFactory>(7)) : ActivityComponent.this.instructionViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.profile.ProfileViewModel", ActivityComponent.this.profileViewModelProvider == null ? (ActivityComponent.this.profileViewModelProvider = new ViewModelProvider<ProfileViewModelFactory>(8)) : ActivityComponent.this.profileViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.project.ProjectsViewModel", ActivityComponent.this.projectsViewModelProvider == null ? (ActivityComponent.this.projectsViewModelProvider = new ViewModelProvider<ProjectsViewModelFactory>(9)) : ActivityComponent.this.projectsViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.recovery.RecoveryViewModel", ActivityComponent.this.recoveryViewModelProvider == null ? (ActivityComponent.this.recoveryViewModelProvider = new ViewModelProvider<RecoveryViewModelFactory>(10)) : ActivityComponent.this.recoveryViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.splash.SplashViewModel", ActivityComponent.this.splashViewModelProvider == null ? (ActivityComponent.this.splashViewModelProvider = new ViewModelProvider<SplashViewModelFactory>(11)) : ActivityComponent.this.splashViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel", ActivityComponent.this.timeTrackingViewModelProvider == null ? (ActivityComponent.this.timeTrackingViewModelProvider = new ViewModelProvider<TimeTrackingViewModelFactory>(12)) : ActivityComponent.this.timeTrackingViewModelProvider)
          .put("com.redmadrobot.watcher.ui.fragment.verification.VerificationViewModel", ActivityComponent.this.verificationViewModelProvider == null ? (ActivityComponent.this.verificationViewModelProvider = new ViewModelProvider<VerificationViewModelFactory>(13)) : ActivityComponent.this.verificationViewModelProvider)
          .build();
          // May be null when the fragment has no arguments; it is passed as default arguments to
          // both factories.
          Bundle arguments = fragment.getArguments();
          // Built fresh on every call, so each fragment gets its own factory tied to its own saved
          // state, while the map's providers are shared.
          HiltViewModelFactory factory = new HiltViewModelFactory(fragment, arguments, new SavedStateViewModelFactory(application, fragment, arguments), map);
          ModuleFactories.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
          // A one-element set; callers that expect a set of factories receive only this one.
          return Collections.singleton(factory);
        }
      }
    }
  }

  /**
   * Builder holding no state. retainedComponentBuilder returns a new one on every call.
   */
  public final class AppBuilder implements ActivityRetainedComponentBuilder {
    public AppBuilder() {
    }

    /**
     * Each call makes a new ActivitySubcomponent with a new lifecycle object; the singletons still
     * come from the enclosing AppComponent.
     */
    @Override
    public ActivitySubcomponent build() {
      return new ActivitySubcomponent();
    }
  }
}
