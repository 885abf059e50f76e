package app.ui.timetracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;

import o.o.b0;

import app.event.BaseFragment2;

import q.a.a.b.c.e;
import q.a.a.b.c.f;

/**
 * Subclasses must be TimeTrackingFragment, since injection casts this. Injection runs once, the
 * first time either attach callback finds no wrapper.
 */
public abstract class TimeTrackingHiltFragment extends BaseFragment2 implements q.a.b.b<Object> {

    public volatile e componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    @Override
    public void J(Activity activity) {
        // marks the attach callback as handled
        H = true;
        ContextWrapper wrapper = contextWrapper;
        // This passes when no wrapper exists yet or the existing wrapper resolves to the same
        // activity, so a reattach to another activity fails.
        p.c.a.c.e0.d.x(wrapper == null || e.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The wrapper is set before injecting, so m() is already non-null during injection and
        // later attach calls skip both steps.
        if (contextWrapper == null) {
            Context context = super.m();
            contextWrapper = new f(context, this);
            ((TimeTrackingFragmentInjector) d())
                .injectTimeTracking((TimeTrackingFragment)this);
        }
    }

    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        // The inflater is wrapped so that inflated views get the Hilt context
        LayoutInflater inflater = t();
        return LayoutInflater.from(new f(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazily creates the component manager, double-checked under the lock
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
    public void K(Context context) {
        super.K(context);
        injectIfNeeded();
    }

    @Override
    public Context m() {
        // Null until injectIfNeeded has run.
        return contextWrapper;
    }

    @Override
    public b0.b n() {
        b0.b factory = p.c.a.c.e0.d.c0(this);
        // The factory from c0 wins when there is one; the superclass factory is only the fallback.
        if (factory != null) {
            return factory;
        }
        return super.n();
    }
}
