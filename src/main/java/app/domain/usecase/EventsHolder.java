package app.domain.usecase;

import kotlin.Unit;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

/**
 * Each holder owns one events channel, created with it and never reassigned.
 */
public final class EventsHolder {
	public final ConflatedBroadcastChannel<Unit> events = new ConflatedBroadcastChannel<>();
}
