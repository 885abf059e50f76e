package app.event;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that passes a failure under tag and then queues it as an ErrorAction
 * on the view model's actions.
 */
public final class ActionErrorHandler extends t.l.a implements CoroutineExceptionHandler {

    public final BaseViewModel viewModel;

    public final String tag;

    @Override
    public void handleException(t.l.f context, Throwable throwable) {
        z.a.a.b(this.tag).a(throwable);
        p.c.a.c.e0.d.K0(this.viewModel.actions, (Action) (new ErrorAction(throwable)));
    }

    public ActionErrorHandler(t.l.f.b key, BaseViewModel viewModel, String tag) {
        super(key);
        this.viewModel = viewModel;
        this.tag = tag;
    }
}
