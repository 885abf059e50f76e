package app.event;

import app.domain.model.User;

/**
 * Action that carries a User; a null user is accepted.
 */
public final class DataAction implements Action {
    public final User data;

    public DataAction(User data) {
        this.data = data;
    }
}
