package app.channel;

import java.util.Queue;

import app.event.Action;
import o.o.r_2;

/**
 * Holds a queue of actions; ToolbarMenuListener passes one to K0 with a navigation action.
 */
public final class ItemQueueHolder extends r_2<Queue<Action>> {

}
