package app.ui.timetracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;

import androidx.lifecycle.ViewModelProvider;

import app.event.LoadingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Subclasses must be TimeTrackingFragment, since injection casts this. Injection runs once, the
 * first time either attach callback finds no wrapper.
 */
public abstract class TimeTrackingHiltFragment extends LoadingFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Activity activity) {
        // marks the attach callback as handled
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // This passes when no wrapper exists yet or the existing wrapper resolves to the same
        // activity, so a reattach to another activity fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The wrapper is set before injecting, so getContext() is already non-null during injection and
        // later attach calls skip both steps.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            ((TimeTrackingFragmentInjector) generatedComponent())
                .injectTimeTracking((TimeTrackingFragment)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is wrapped so that inflated views get the Hilt context
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager, double-checked under the lock
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null until injectIfNeeded has run.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // The factory from getFragmentFactory wins when there is one; the superclass factory is only the fallback.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
