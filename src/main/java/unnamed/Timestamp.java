/*
 * Read access to a protobuf message's seconds and nanos values.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Timestamp extends MessageLiteOrBuilder {

    long getSeconds();

    int getNanos();
}
