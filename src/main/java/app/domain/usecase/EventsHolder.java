package app.domain.usecase;

import n.a.y1.f;

import t.i;

/**
 * Each holder owns one f, created with it and never reassigned.
 */
public final class EventsHolder {
	public final f<i> events = new f<>();
}
