/*
 * Builds FeedbackViewModel for the assisted ViewModel factory contract. It has no dependencies and
 * ignores the SavedStateHandle, so each create call returns a new instance.
 */
package app.ui.feedback.di;

import com.redmadrobot.watcher.ui.fragment.feedback.FeedbackViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class FeedbackViewModelFactory implements ViewModelAssistedFactory {

    @Override
    public ViewModel create(final SavedStateHandle handle) {
        return new FeedbackViewModel();
    }
}
