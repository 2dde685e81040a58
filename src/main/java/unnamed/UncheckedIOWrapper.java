/*
 * An unchecked exception wrapping an IOException; the message constructor creates an IOException
 * from the string, so getIOException never returns null.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

@Deprecated
public class UncheckedIOWrapper extends UncheckedIOException {
   public UncheckedIOWrapper(IOException cause) {
      super(cause);
   }

   public UncheckedIOWrapper(String message) {
      super(new IOException(message));
   }

   public IOException getIOException() {
      return this.getCause();
   }
}
