/*
 * Single inject method that FeedbackFragmentBase calls on the fragment component.
 */
package app.ui.feedback.di;

import com.redmadrobot.watcher.ui.fragment.feedback.FeedbackFragment;

public interface FeedbackFragmentInjector {

    void inject(FeedbackFragment fragment);
}
