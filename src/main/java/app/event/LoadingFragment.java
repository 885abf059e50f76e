package app.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.redmadrobot.watcher.R;

import app.base.ViewIds;
import app.domain.model.ErrorInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment with a progress bar and a zero screen for errors. Both are looked up in h0, so the
 * layout must contain R.id.zero_screen and R.id.progress_bar, and the show and hide methods throw
 * if called before h0.
 */
public abstract class LoadingFragment extends BaseFragment {

    public View zeroScreen;
    public ProgressBar progressBar;

    /**
     * Hiding the progress bar also hides the error screen.
     */
    public final void hideProgress() {
        ProgressBar pb = this.progressBar;
        if (pb != null) {
            pb.setVisibility(8);
            hideZeroScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    /**
     * state must not be null. Each call replaces the retry listener with onRetry.
     */
    public final void showError(final ErrorState state, Function0 onRetry) {
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }
        ProgressBar pb = progressBar;
        if (pb != null) {
            pb.setVisibility(8);
            Throwable th = state.exception;
            Context it = requireContext();
            Intrinsics.checkNotNullExpressionValue(it, "requireContext()");
            ErrorInfo error = ErrorMessageMapper.toErrorMessage(th, it);
            TextView it2 = zeroScreen.findViewById(ViewIds.title_error);
            Intrinsics.checkNotNullExpressionValue(it2, "zeroScreen.title_error");
            it2.setText(error.title);
            it2 = zeroScreen.findViewById(ViewIds.text_error);
            Intrinsics.checkNotNullExpressionValue(it2, "zeroScreen.text_error");
            it2.setText(error.description);
            ((Button)zeroScreen.findViewById(ViewIds.button_repeat)).setOnClickListener(new RetryClickListener(onRetry));
            Boolean bool = null;
            View it3 = zeroScreen;
            if(zeroScreen != null){
                bool = it3.getVisibility() == 8;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("zeroScreen");
                throw null;
            }
            // The animation plays only when the zero screen was gone, so a repeated error updates
            // the texts without animating again.
            if (bool) {
                it3 = zeroScreen;
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.back_up);
                it3.startAnimation(animation);
                zeroScreen.setVisibility(0);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    /**
     * Showing progress also hides any visible error screen.
     */
    public final void showProgress() {
        ProgressBar pb = this.progressBar;
        if (pb != null) {
            pb.setVisibility(0);
            hideZeroScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Integer local;
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            local = R.id.zero_screen;
            View it = view.findViewById(local);
            Intrinsics.checkNotNullExpressionValue(it, "view.findViewById(R.id.zero_screen)");
            this.zeroScreen = it;
            local = R.id.progress_bar;
            it = view.findViewById(local);
            Intrinsics.checkNotNullExpressionValue(it, "view.findViewById(R.id.progress_bar)");
            this.progressBar = (ProgressBar) it;
        }
    }

    /**
     * The hide animation plays only when the screen is visible; otherwise nothing changes.
     */
    public final void hideZeroScreen() {
        View it = zeroScreen;
        Boolean value1;
        if(it != null){
            value1 = it.getVisibility() == 0;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zeroScreen");
            throw null;
        }
        if(value1){
            it = zeroScreen;
            Animation value2 = AnimationUtils.loadAnimation(getContext(), R.anim.hide_out);
            it.startAnimation(value2);
            zeroScreen.setVisibility(8);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {}

}
