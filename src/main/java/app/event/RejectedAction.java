/*
 * Stateless singleton dismissible event, also sent by DelegatingClickListener on click.
 */
package app.event;

public final class RejectedAction implements DismissibleAction{
    public static final RejectedAction INSTANCE = new RejectedAction();
}
