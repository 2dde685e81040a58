package unnamed;

import java.io.IOException;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.List;

public interface TransportHandler extends ywf {

  bxf createSession(vwf sessionEventListener, yw3 connectScriptEvent);

  /**
   * Takes several connect events but returns a single session object.
   */
  bxf createSessions(vwf sessionEventListener, List<yw3> connectScriptEvents);

  ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException;

  void close();
}
