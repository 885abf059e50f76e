/*
 * Injects FiltersFragment, a LoadingFragment, through Hilt's component managers. On attach,
 * injectIfNeeded wraps the host context into componentContext, builds the fragment component
 * lazily through generatedComponent, and hands this fragment to its inject method.
 * componentContext doubles as the inject-once flag. getContext and onGetLayoutInflater return
 * fragment-bound wrappers, and ViewModels prefer a factory supplied for this fragment.
 */
package app.ui.filter.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.filter.FiltersFragment;

import app.event.LoadingFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class FiltersFragmentBase extends LoadingFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until injectIfNeeded first runs; its non-null value makes every later call skip
     * injection.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the lock-free read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching is only allowed to the same Activity; a different one fails this check.
        Preconditions.checkState(componentContext == null ||
                        // find the Activity behind the component context
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * The cast to FiltersFragment throws ClassCastException for any other subclass of this base.
     */
    public final void injectIfNeeded() {
        // The field is assigned before inject runs, so getContext already returns the wrapper
        // during injection.
        if (componentContext == null) {

            // The superclass getter is needed, because the override below returns
            // componentContext, still null at this point.
            Context context = super.getContext();
            // Wraps the original context together with this fragment
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);

            ((FiltersFragmentInjector) generatedComponent()).inject((FiltersFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflater whose context is wrapped together with this fragment
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    /*
    * Double-checked locking: the component manager is created only once.
    * */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) { // Unsynchronized
            synchronized (componentLock) {
                if (componentManager == null) { // Synchronized
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run, the null check in injectIfNeeded turns the second call
        // into a no-op.
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null before the first attach; afterwards the fragment-bound wrapper, not the raw host
        // context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);

        // Use the factory supplied for this fragment when there is one
        if (factory != null) {
            return factory;
        }

        return super.getDefaultViewModelProviderFactory();
    }
}
