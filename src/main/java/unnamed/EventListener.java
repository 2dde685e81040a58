package unnamed;

/**
 * Listener for {@link se2} events.
 */
public abstract class EventListener {

    /**
     * The callback to invoke on event.
     *
     * @param event the event.
     */
    public abstract void onEvent(Event event);

}
