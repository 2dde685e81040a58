/*
 * An abstract SLF4J logger whose only state is a name; resolveByName returns the logger that
 * LoggerFactory gives for that stored name.
 */
package unnamed;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class NamedSerializableItem implements Logger, Serializable {
   public static final long SERIAL_ID = 7535258609338176893L;
   public String name;

   @Override
   public String getName() {
      return this.name;
   }

   public Object resolveByName() throws ObjectStreamException {
      return LoggerFactory.getLogger(this.getName());
   }
}
