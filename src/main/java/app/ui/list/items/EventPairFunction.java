/*
 * Forwards a calendar event together with the day's total logged minutes to a two-argument
 * listener and returns Unit. The minutes are read from the day on each invoke, not at
 * construction, and a null event throws before the listener runs.
 */
package app.ui.list.items;

import app.domain.model.DayInfo;
import app.domain.model.GoogleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventPairFunction extends Lambda<Unit> implements Function1<GoogleEvent, Unit> {
	public final Function2 listener;
	public final DayInfo day;
	
	public EventPairFunction(Function2 listener, DayInfo dayInfo) {
		super(1);
		this.listener = listener;
		this.day = dayInfo;
	}
	
	public final Unit invoke(GoogleEvent googleEvent) {
		if (googleEvent != null) {
			this.listener.invoke(googleEvent, this.day.loggedAllMinutes.getMinutes());
			return Unit.INSTANCE;
		}
		Intrinsics.checkNotNullParameter(googleEvent, "event");
		throw null;
	}
}
