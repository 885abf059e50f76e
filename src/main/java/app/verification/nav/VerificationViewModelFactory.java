package app.verification.nav;

import com.redmadrobot.watcher.ui.fragment.verification.VerificationViewModel;

import app.domain.usecase.VerificationViewModel2;
import o.o.x_2;
import o.o.z_2;

public final class VerificationViewModelFactory implements o.l.a.b {
	
	public final s.a.a<VerificationViewModel2> viewModelProvider;

	@Override
	public z_2 a(x_2 state) {
		// Every call builds a new VerificationViewModel around whatever the provider returns at
		// that moment.
		return new VerificationViewModel(this.viewModelProvider.get());
	}

	public VerificationViewModelFactory(s.a.a<VerificationViewModel2> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}
}
