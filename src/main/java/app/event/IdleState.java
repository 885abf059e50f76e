package app.event;

/**
 * Shared state instance that carries no data.
 */
public final class IdleState implements ViewState {
    public static final IdleState INSTANCE = new IdleState();
}
