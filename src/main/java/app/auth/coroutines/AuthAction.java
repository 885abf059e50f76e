/*
 * Shared single instance of an action that carries no data.
 */
package app.auth.coroutines;

import app.event.Action;

public final class AuthAction implements Action {
    public static final AuthAction INSTANCE = new AuthAction();
}
