/*
 * Event carrying a User, stored as given with no null check.
 */
package app.event;

import app.domain.model.User;

public final class DataAction implements Action {
    public final User user;

    public DataAction(User user) {
        this.user = user;
    }
}
