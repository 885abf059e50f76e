package app.event;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.channel.ItemQueueHolder;

/**
 * Base view model: one-shot events go through actions, and the current screen state goes through
 * states.
 */
public abstract class BaseViewModel extends o.o.z_2 {

    public final ItemQueueHolder actions = new ItemQueueHolder();
    public final o.o.r_2<ViewState> states = new o.o.r_2<>();

    /**
     * Each call returns a new handler bound to this view model and the given tag.
     */
    public final CoroutineExceptionHandler actionErrorHandler(String tag) {
        return (CoroutineExceptionHandler) (new ActionErrorHandler(CoroutineExceptionHandler.c, this, tag));
    }

    public final CoroutineExceptionHandler stateErrorHandler(String tag) {
        return (CoroutineExceptionHandler) (new StateErrorHandler(CoroutineExceptionHandler.c, this, tag));
    }

}
