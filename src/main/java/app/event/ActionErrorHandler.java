package app.event;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

/**
 * Coroutine exception handler that logs a failure under tag and then queues it as an ErrorAction
 * on the view model's actions.
 */
public final class ActionErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final BaseViewModel viewModel;

    public final String tag;

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        Timber.tag(this.tag).e(throwable);
        this.viewModel.actions.send(new ErrorAction(throwable));
    }

    public ActionErrorHandler(CoroutineContext.Key key, BaseViewModel viewModel, String tag) {
        super(key);
        this.viewModel = viewModel;
        this.tag = tag;
    }
}
