package app.ui.projects;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsFragment;

import o.o.b0;

import app.event.BaseFragment2;
import q.a.a.b.c.e;
import q.a.a.b.c.f;

/**
 * Base for ProjectsFragment. It wraps the context once, injects the fragment, and creates the
 * component manager lazily under componentLock.
 */
public abstract class ProjectsFragmentBase extends BaseFragment2 implements q.a.b.b<Object> {

    public ContextWrapper componentContext;
    public volatile e componentManager;
    public final Object componentLock = new Object();

    /**
     * Returns the injected Context.
     */
    @Override
    public Context m() {
        return componentContext;
    }

    @Override
    public void K(Context context) {
        super.K(context);
        inject();
    }

    @Override
    public void J(Activity activity) {
        this.H = true;
        final ContextWrapper componentContext = this.componentContext;
        // A repeat attach passes only when no context was built yet, or when e.b of the existing
        // context is this same activity.
        p.c.a.c.e0.d.x(
                componentContext == null || e.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = t();
        return LayoutInflater.from(new f(inflater, this));
    }

    public final void inject() {
        // componentContext is set before injectFragment runs, so calls from K or J after the first
        // one do nothing.
        if (this.componentContext == null) {
            this.componentContext = new f(super.m(), this);
            ((ProjectsFragmentInjector) d()).injectFragment((ProjectsFragment) this);
        }
    }

    @Override
    public final Object d() {
        // Double-checked creation. componentManager is volatile, so a thread reading it outside
        // the lock sees a fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public b0.b n() {
        b0.b defaultFactory = p.c.a.c.e0.d.c0(this);
        // Uses the inherited factory only when c0 returns null.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.n();
    }
}
