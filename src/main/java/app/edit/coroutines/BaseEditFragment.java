package app.edit.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.event.BaseFragment;

import com.redmadrobot.watcher.ui.fragment.edit.EditFragment;

import o.o.b0;

import q.a.a.b.c.f;

/**
 * Base for EditFragment. It creates the component manager lazily and injects the fragment only on
 * its first attach.
 */
public abstract class BaseEditFragment extends BaseFragment implements q.a.b.b<Object> {

    final public Object componentLock = new Object();
    volatile public q.a.a.b.c.e componentManager;
    public ContextWrapper componentContext;

    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = t();
        return LayoutInflater.from(new f(layoutInflater, this));
    }

    @Override
    public void K(Context context) {
        super.K(context);
        injectIfNeeded();
    }

    @Override
    public void J(Activity activity) {
        H = true;
        boolean sameContext;
        // A repeat attach passes only when e.b of the stored context is this activity. Any other
        // activity sends false to x.
        if (componentContext != null && q.a.a.b.c.e.b(componentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        p.c.a.c.e0.d.x(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        // componentContext also serves as the injected flag, so calling both J and K injects only
        // once.
        if (componentContext == null) {
            componentContext = new f(super.m(), this);
            final Object injector = this.d();
            ((EditInjector)injector).inject((EditFragment) this);
        }
    }

    @Override
    public b0.b n() {
        b0.b factory = p.c.a.c.e0.d.c0(this);
        return factory != null ? factory : super.n();
    }

    @Override
    public Context m() {
        return componentContext;
    }

    @Override
    public final Object d() {
        // Double-checked locking: componentManager is volatile so the unlocked read is valid, and
        // the inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new q.a.a.b.c.e(this);
                }
            }
        }
        return componentManager.d();
    }
}
