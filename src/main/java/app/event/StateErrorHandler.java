package app.event;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

/**
 * Coroutine exception handler that logs a failure under tag and then publishes it as an
 * ErrorState on the view model's states.
 */
public final class StateErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final BaseViewModel viewModel;

    public final String tag;

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        Timber.tag(this.tag).e(throwable);
        this.viewModel.states.setValue(new ErrorState(throwable));
    }

    public StateErrorHandler(CoroutineContext.Key key, BaseViewModel viewModel, String tag) {
        super(key);
        this.viewModel = viewModel;
        this.tag = tag;
    }
}
