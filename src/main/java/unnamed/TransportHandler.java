/*
 * Extends WebSocketFactory with methods that create a WebSocketImpl from an adapter and one draft
 * or a list of drafts. It also wraps a SocketChannel and its SelectionKey into a ByteChannel and
 * closes the handler.
 */
package unnamed;
import org.java_websocket.WebSocketAdapter;
import org.java_websocket.WebSocketFactory;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.drafts.Draft;

import java.io.IOException;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.List;

public interface TransportHandler extends WebSocketFactory {

  WebSocketImpl createWebSocket(WebSocketAdapter sessionEventListener, Draft connectScriptEvent);

  WebSocketImpl createWebSocket(WebSocketAdapter sessionEventListener, List<Draft> connectScriptEvents);

  ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException;

  void close();
}
