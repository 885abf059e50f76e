package app.ui.comment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.event.BaseFragment;

import com.redmadrobot.watcher.ui.fragment.comment.CommentFragment;

import o.o.b0;

import q.a.a.b.c.f;

/**
 * Base for CommentFragment. It creates the component manager lazily and injects the fragment only
 * on its first attach.
 */
public abstract class BaseCommentFragment extends BaseFragment implements q.a.b.b<Object> {
    public volatile q.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            q.a.a.b.c.e manager;
            synchronized (lock) {
                manager = this.componentManager;
                if (manager == null) {
                    manager = new q.a.a.b.c.e(this);
                    this.componentManager = manager;
                }
            }
        }

        return this.componentManager.d();
    }

    @Override
    public void J(Activity activity) {
        H = true;
        ContextWrapper context = componentContext;
        boolean sameContext;
        // A repeat attach passes only when e.b of the stored context is this activity. Any other
        // activity sends false to x along with the message.
        if (context == null || q.a.a.b.c.e.b(context) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        p.c.a.c.e0.d.x(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        // componentContext also serves as the injected flag, so attaching through both J and K
        // injects only once.
        if (this.componentContext == null) {
            this.componentContext = new f(super.m(), this);
            ((CommentInjector)this.d()).inject((CommentFragment) this);
        }
    }

    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = t();
        return LayoutInflater.from(new f(inflater, this));
    }

    @Override
    public void K(Context context) {
        super.K(context);
        this.injectIfNeeded();
    }

    @Override
    public Context m() {
        return componentContext;
    }

    @Override
    public b0.b n() {
        b0.b factory = p.c.a.c.e0.d.c0(this);
        if (factory != null) {
            return factory;
        } else {
            factory = super.n();
            return factory;
        }
    }
}
