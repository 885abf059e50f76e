package app.ui.list.items;

import app.domain.model.DayInfo;
import app.domain.model.GoogleEvent;

import t.i;
import t.n.b.l;
import t.n.b.p_2;
import t.n.c.h;

public final class EventPairFunction extends t.n.c.i implements l<GoogleEvent, i> {
	public final p_2 listener;
	public final DayInfo item;
	
	public EventPairFunction(p_2 pVar, DayInfo dayInfo) {
		super(1);
		this.listener = pVar;
		this.item = dayInfo;
	}
	
	/**
	 * Forwards the event together with the bound day's total logged minutes. A null event always
	 * throws.
	 */
	public final i R(GoogleEvent googleEvent) {
		if (googleEvent != null) {
			this.listener.I(googleEvent, this.item.loggedAllMinutes.e);
			return i.a;
		}
		h.f("event");
		throw null;
	}
}
