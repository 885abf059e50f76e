/*
 * Base view model with a queue for one-off actions and live data holding the latest ViewState. The
 * two factories build coroutine exception handlers that log under a tag and route the failure into
 * one of them: an ErrorAction on actions or an ErrorState on states.
 */
package app.event;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.channel.ItemQueueHolder;

public abstract class BaseViewModel extends ViewModel {

    public final ItemQueueHolder actions = new ItemQueueHolder();
    public final MutableLiveData<ViewState> states = new MutableLiveData<>();

    public final CoroutineExceptionHandler actionErrorHandler(String tag) {
        return new ActionErrorHandler(CoroutineExceptionHandler.Key, this, tag);
    }

    public final CoroutineExceptionHandler stateErrorHandler(String tag) {
        return new StateErrorHandler(CoroutineExceptionHandler.Key, this, tag);
    }

}
