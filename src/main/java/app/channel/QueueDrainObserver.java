/*
 * Observer that empties each delivered queue, handing elements to the callback in poll order; a
 * null queue is ignored.
 */
package app.channel;

import java.util.Queue;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Drains the queue, passing every element to the callback.
public final class QueueDrainObserver<T> implements Observer {
	public final Function1 callback;

	@Override
	public void onChanged(Object newValue) {
		Queue queue = (Queue)newValue;
		while (queue != null && !queue.isEmpty()) {
			// poll removes the element, so a later delivery of the same queue sees only newly
			// added items.
			Object element = queue.poll();
			if (element == null) {
				Intrinsics.throwNpe();
				throw null;
			} else {
				callback.invoke(element);
			}
		}
	}

	public QueueDrainObserver(Function1 callback) {
		this.callback = callback;
	}

}
