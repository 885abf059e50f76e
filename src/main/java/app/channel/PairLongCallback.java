package app.channel;

import androidx.core.util.Pair;

import p.c.a.c.x.r_2;

import t.n.b.l;
import t.n.c.h;

// Turns the picked start/end pair into a range and passes it to the callback.
public final class PairLongCallback<S> implements r_2 {
	public final l callback;

	@Override
	public void a(Object t) {
		Pair it = (Pair)t;
		Object first = it.first;
		// Both ends must be non-null; either being null throws before the callback runs.
		if (first == null) {
			h.e();
			throw null;
		} else {
			h.b(first, "it.first!!");
			// Elements are read as Number and passed to the range in pair order: first as start,
			// second as end.
			long start = ((Number)first).longValue();

			Object second = it.second;
			if (second == null) {
				h.e();
				throw null;
			} else {
				h.b(second, "it.second!!");
				long end = ((Number)second).longValue();

				x.b.a.l range = new x.b.a.l(start, end);
				this.callback.R(range);
			}
		}
	}

	public PairLongCallback(l callback) {
		this.callback = callback;
	}

}
