package app.event;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that passes a failure under tag and then publishes it as an
 * ErrorState on the view model's states.
 */
public final class StateErrorHandler extends t.l.a implements CoroutineExceptionHandler {

    public final BaseViewModel viewModel;

    public final String tag;

    @Override
    public void handleException(t.l.f context, Throwable throwable) {
        z.a.a.b(this.tag).a(throwable);
        p.c.a.c.e0.d.J0(this.viewModel.states, (ViewState) (new ErrorState(throwable)));
    }

    public StateErrorHandler(t.l.f.b key, BaseViewModel viewModel, String tag) {
        super(key);
        this.viewModel = viewModel;
        this.tag = tag;
    }
}
