package app.channel;

import java.util.Queue;

import o.o.s_2;

import t.n.b.l;
import t.n.c.h;

// Drains the queue, passing every element to the callback.
public final class QueueDrainObserver<T> implements s_2 {
	public final l callback;

	@Override
	public void a(Object t) {
		Queue value = (Queue)t;
		// A null queue is skipped; a null element throws, leaving any later elements in the queue.
		while (value != null && !value.isEmpty()) {
			l callback = this.callback;
			Object element = value.poll();
			if (element == null) {
				h.e();
				throw null;
			} else {
				com.redmadrobot.watcher.R(element);
			}
		}
	}

	public QueueDrainObserver(l callback) {
		this.callback = callback;
	}

}
