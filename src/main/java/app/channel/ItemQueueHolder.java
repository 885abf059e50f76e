package app.channel;

import java.util.LinkedList;
import java.util.Queue;

import app.event.Action;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds a queue of actions; ToolbarMenuListener sends one with a navigation action.
 */
public final class ItemQueueHolder extends MutableLiveData<Queue<Action>> {

    /**
     * Adds the action to the queue and hands the queue to the observers, which drain it.
     */
    public final void send(Action action) {
        Queue<Action> queue = getValue();
        if (queue == null) {
            queue = new LinkedList<>();
        }
        queue.add(action);
        setValue(queue);
    }
}
