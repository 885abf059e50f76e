/*
 * Base fragment that switches its screen between a progress bar and an error zero screen.
 * onViewCreated looks up both views. showProgress and hideProgress set the spinner and also hide
 * the zero screen. showError hides the spinner and fills the zero screen from ErrorMessageMapper
 * with a retry button. The zero screen animates in only when it was gone and out only when it was
 * visible, so repeated calls do not replay the animations.
 */
package app.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.redmadrobot.watcher.R;

import app.base.ViewIds;
import app.domain.model.ErrorInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment with a progress bar and a zero screen for errors. Both are looked up in onViewCreated, so the
 * layout must contain R.id.zero_screen and R.id.progress_bar, and the show and hide methods throw
 * if called before onViewCreated.
 */
public abstract class LoadingFragment extends BaseFragment {

    /**
     * Both fields are reassigned on each onViewCreated, so they always point at the views of the
     * latest created view.
     */
    public View zeroScreen;
    public ProgressBar progressBar;

    /**
     * Leaves neither the spinner nor the zero screen showing.
     */
    public final void hideProgress() {
        ProgressBar pb = this.progressBar;
        if (pb != null) {
            pb.setVisibility(View.GONE);
            hideZeroScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    /**
     * onRetry runs on each tap of the repeat button. Each call sets a new listener, which replaces
     * the one from any earlier call.
     */
    public final void showError(final ErrorState state, Function0 onRetry) {
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }
        ProgressBar pb = progressBar;
        if (pb != null) {
            pb.setVisibility(View.GONE);
            Throwable exception = state.exception;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ErrorInfo error = ErrorMessageMapper.toErrorMessage(exception, context);
            // The zero screen must contain title_error, text_error and button_repeat views; a
            // missing one fails at these lookups.
            TextView label = zeroScreen.findViewById(ViewIds.title_error);
            Intrinsics.checkNotNullExpressionValue(label, "zeroScreen.title_error");
            label.setText(error.title);
            label = zeroScreen.findViewById(ViewIds.text_error);
            Intrinsics.checkNotNullExpressionValue(label, "zeroScreen.text_error");
            label.setText(error.description);
            zeroScreen.findViewById(ViewIds.button_repeat).setOnClickListener(new RetryClickListener(onRetry));
            Boolean wasGone = null;
            View screen = zeroScreen;
            if(zeroScreen != null){
                wasGone = screen.getVisibility() == View.GONE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("zeroScreen");
                throw null;
            }
            // Only a gone zero screen slides in with back_up. A call while an error is already
            // visible just updates the texts and listener. An INVISIBLE zero screen is neither
            // animated nor made visible.
            if (wasGone) {
                screen = zeroScreen;
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.back_up);
                screen.startAnimation(animation);
                zeroScreen.setVisibility(View.VISIBLE);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    /**
     * Shows the spinner and hides any visible zero screen.
     */
    public final void showProgress() {
        ProgressBar pb = this.progressBar;
        if (pb != null) {
            pb.setVisibility(View.VISIBLE);
            hideZeroScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    /**
     * super runs first so BaseFragment's setup comes before the lookups. A missing zero_screen or
     * progress_bar fails the not-null check here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Integer id;
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            id = R.id.zero_screen;
            View child = view.findViewById(id);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.zero_screen)");
            this.zeroScreen = child;
            id = R.id.progress_bar;
            child = view.findViewById(id);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.progress_bar)");
            this.progressBar = (ProgressBar) child;
        }
    }

    public final void hideZeroScreen() {
        View screen = zeroScreen;
        Boolean visible;
        if(screen != null){
            visible = screen.getVisibility() == View.VISIBLE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zeroScreen");
            throw null;
        }
        // Only a visible zero screen animates out with hide_out, so calling this when it is
        // already gone or invisible does nothing.
        if(visible){
            screen = zeroScreen;
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hide_out);
            screen.startAnimation(animation);
            zeroScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards view teardown to onViewDestroyed, the hook subclasses override; the default here
     * does nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {}

}
