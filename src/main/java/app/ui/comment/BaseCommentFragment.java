/*
 * Wires the comment fragment to a dependency-injection component. The first attach, through either
 * onAttach overload, builds a FragmentContextWrapper around the base context, keeps it in
 * componentContext and injects the fragment through the component cast to CommentInjector.
 * getContext and onGetLayoutInflater then use that wrapper. generatedComponent makes one
 * FragmentComponentManager on demand under componentLock, and getDefaultViewModelProviderFactory
 * falls back to the inherited factory when DefaultViewModelFactories gives none.
 */
package app.ui.comment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.event.BaseFragment;

import com.redmadrobot.watcher.ui.fragment.comment.CommentFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCommentFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, which lets generatedComponent test it without locking and still see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock held only while creating componentManager.
     */
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            FragmentComponentManager manager;
            synchronized (lock) {
                // Checked again under the lock so racing threads end up sharing one manager.
                manager = this.componentManager;
                if (manager == null) {
                    manager = new FragmentComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        boolean sameContext;
        // A repeat attach passes only when findActivity of the stored context is this activity. Any other
        // activity sends false to checkState along with the message.
        if (context == null || FragmentComponentManager.findActivity(context) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        // componentContext also serves as the injected flag, so attaching through both onAttach overloads
        // injects only once.
        if (this.componentContext == null) {
            // super.getContext() is needed here because this class's getContext yields
            // componentContext, which is null at this point.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((CommentInjector)this.generatedComponent()).inject((CommentFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects without the activity check done by the Activity overload.
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null if called before the first attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }
}
