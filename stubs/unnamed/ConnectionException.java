// Stands in for the WhisperLink SDK's ConnectionException (not served, exists nowhere in the recovered code): the
// Thrift exception its connections and Thrift structs throw when a service can't be reached.
package unnamed;

import org.apache.thrift.TException;

public class ConnectionException extends TException {
    public ConnectionException(String message) {
        super(message);
    }
}
