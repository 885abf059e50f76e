package app.channel;

import o.o.s_2;

import t.n.b.l;

// Forwards non-null values to the callback.
public final class ValueObserver<T> implements s_2<T> {
	public final l callback;

	@Override
	public final void a(T t) {
		T value = t;
		// Null values are dropped, so the callback never receives null.
		if (value != null) {
			this.callback.R(value);
		}

	}

	public ValueObserver(l callback) {
		this.callback = callback;
	}

}
