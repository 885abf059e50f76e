package app.ui.filter.di;

import com.redmadrobot.watcher.ui.fragment.filter.FiltersViewModel;

import app.domain.usecase.VerificationViewModel2;

import o.l.a.ViewModelAssistedFactory;
import o.o.SavedStateHandle;
import o.o.ViewModel;

import s.a.Provider;

public final class FiltersViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<VerificationViewModel2> interactorProvider;

    /**
     * The handle is unused; each call takes a fresh provider value and builds a new
     * FiltersViewModel.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new FiltersViewModel(this.interactorProvider.get());
    }

    public FiltersViewModelFactory(Provider<VerificationViewModel2> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }
}
