/*
 * Contract with two calls: handle takes an Event, resolve turns a Request into a Response.
 */
package unnamed;

public interface Renderer {
    void handle(Event event);

    Response resolve(Request request);
}
