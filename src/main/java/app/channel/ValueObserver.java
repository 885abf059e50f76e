/*
 * Observer that passes each non-null value to the callback and drops nulls.
 */
package app.channel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Forwards non-null values to the callback.
public final class ValueObserver<T> implements Observer<T> {
	public final Function1 callback;

	@Override
	public final void onChanged(T value) {
		if (value != null) {
			this.callback.invoke(value);
		}

	}

	public ValueObserver(Function1 callback) {
		this.callback = callback;
	}

}
