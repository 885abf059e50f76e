package app.ui.list.items;

import app.domain.model.GoogleEvent;

import t.i;
import t.n.b.l;
import t.n.c.h;

public final class EventFunction extends t.n.c.i implements l<GoogleEvent, i> {
	public final l handler;
	
	public EventFunction(l lVar) {
		super(1);
		this.handler = lVar;
	}
	
	/**
	 * Forwards a non-null event to the wrapped handler. A null event always throws.
	 */
	public final i R(GoogleEvent googleEvent) {
		if (googleEvent != null) {
			this.handler.R(googleEvent);
			return i.a;
		}
		h.f("event");
		throw null;
	}
}
