/*
 * Adapter that forwards a calendar event to the wrapped one-argument handler and returns Unit; a
 * null event fails the parameter check and throws before the handler runs.
 */
package app.ui.list.items;

import app.domain.model.GoogleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventFunction extends Lambda<Unit> implements Function1<GoogleEvent, Unit> {
	public final Function1 handler;
	
	public EventFunction(Function1 handler) {
		super(1);
		this.handler = handler;
	}
	
	public final Unit invoke(GoogleEvent googleEvent) {
		if (googleEvent != null) {
			this.handler.invoke(googleEvent);
			return Unit.INSTANCE;
		}
		Intrinsics.checkNotNullParameter(googleEvent, "event");
		throw null;
	}
}
