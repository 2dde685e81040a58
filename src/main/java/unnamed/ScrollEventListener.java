/*
 * Listener receiving callbacks when a session starts and when it ends.
 */
package unnamed;

public interface ScrollEventListener extends BaseListener {

    void onSessionStarted(SessionStartedEvent event);

    void onSessionEnded(SessionEndedEvent event);

}
