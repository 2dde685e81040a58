/*
 * Contract that supplies a value and receives request updates and events.
 */
package unnamed;

public interface Callback {

    Object getValue();

    void onUpdate(Request<?> request, Params params, boolean flag);

    void onEvent(Event event);

}
