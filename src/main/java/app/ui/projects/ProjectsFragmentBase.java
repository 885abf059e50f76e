/*
 * Base for the projects fragment that wires it into Hilt injection. On the first attach it wraps
 * the host context, lazily builds the fragment's component manager, and has the component inject
 * the fragment. Afterwards getContext returns the wrapped context and layout inflaters are rebased
 * on a wrapper holding this fragment. getDefaultViewModelProviderFactory prefers Hilt's fragment
 * factory over the inherited one.
 */
package app.ui.projects;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsFragment;

import androidx.lifecycle.ViewModelProvider;

import app.event.LoadingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ProjectsFragmentBase extends LoadingFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first inject() call; whether it is null decides if injection still has to
     * run, and getContext returns null until then.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Returns the injected Context.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only when no context was built yet, or when findActivity of the existing
        // context is this same activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater together with this fragment lets views inflated from it reach the
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void inject() {
        // componentContext is set before injectFragment runs, so calls from either onAttach after the first
        // one do nothing.
        if (this.componentContext == null) {
            // super.getContext() skips the override, which would return the still-null
            // componentContext; the wrapper is built from the host's context.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((ProjectsFragmentInjector) generatedComponent()).injectFragment((ProjectsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the inherited factory only when getFragmentFactory returns null.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
