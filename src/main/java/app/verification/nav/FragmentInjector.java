package app.verification.nav;

import com.redmadrobot.watcher.ui.fragment.verification.VerificationFragment;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type and calls it once.
 */
public interface FragmentInjector {

	void injectFragment(VerificationFragment fragment);

}
