/*
 * Converts the picker's confirmed selection, a pair of Number timestamps, into a Joda Interval and
 * hands it to the stored callback.
 */
package app.channel;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Interval;

// Turns the picked start/end pair into a range and passes it to the callback.
public final class PairLongCallback<S> implements MaterialPickerOnPositiveButtonClickListener {
	public final Function1 callback;

	@Override
	public void onPositiveButtonClick(Object selection) {
		// The selection must be a Pair of Numbers; a null first or second element throws a
		// NullPointerException before the callback runs.
		Pair pair = (Pair)selection;
		Object first = pair.first;
		if (first == null) {
			Intrinsics.throwNpe();
			throw null;
		} else {
			Intrinsics.checkNotNullExpressionValue(first, "it.first!!");
			long start = ((Number)first).longValue();

			Object second = pair.second;
			if (second == null) {
				Intrinsics.throwNpe();
				throw null;
			} else {
				Intrinsics.checkNotNullExpressionValue(second, "it.second!!");
				long end = ((Number)second).longValue();

				// Joda rejects an end earlier than the start with IllegalArgumentException, so the
				// callback only ever sees a valid range.
				Interval range = new Interval(start, end);
				this.callback.invoke(range);
			}
		}
	}

	public PairLongCallback(Function1 callback) {
		this.callback = callback;
	}

}
