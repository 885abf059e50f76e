/*
 * Event carrying a message text, stored as given with no null check.
 */
package app.event;

public final class MessageAction implements Action {
    public final String message;

    public MessageAction(String message) {
        this.message = message;
    }
}
