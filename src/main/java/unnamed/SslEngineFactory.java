/*
 * Declares how to create an SSLEngine from a context for a host and port, and how to apply
 * SslConfig parameters to an engine.
 */
package unnamed;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public interface SslEngineFactory {
   SSLEngine createEngine(SSLContext context, String host, int port);

   void configureEngine(SSLEngine engine, SslConfig.SslParams params, String host, int port);
}
