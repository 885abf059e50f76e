/*
 * Runs the stored retry callback on every click; showError attaches it to the zero screen's repeat
 * button.
 */
package app.event;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 onRetry;

    public RetryClickListener(kotlin.jvm.functions.Function0 onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public final void onClick(View view) {
        this.onRetry.invoke();
    }
}
