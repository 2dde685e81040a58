// Stands in for the struct base of the older Thrift runtime that the WhisperLink SDK bundled (not served; libthrift
// 0.22's TBase asks for field-id members that WhisperLink's Device2 doesn't have): a struct reads and writes itself
// through a protocol and is ordered against others of its class.
package unnamed;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

@SuppressWarnings("rawtypes")
public interface ThriftStruct extends Comparable {
    void read(TProtocol iprot) throws TException;

    void write(TProtocol oprot) throws TException;
}
