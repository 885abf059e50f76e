package app.ui.comment;

import com.redmadrobot.watcher.ui.fragment.comment.CommentFragment;

/**
 * The object returned by generatedComponent() is cast to this type so the fields of CommentFragment can be injected
 * once per fragment.
 */
public interface CommentInjector {
    public void inject(CommentFragment fragment);
}
