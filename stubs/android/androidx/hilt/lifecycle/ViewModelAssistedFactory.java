// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's androidx.hilt.lifecycle.ViewModelAssistedFactory:
// makes one kind of view model from its SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {

    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
