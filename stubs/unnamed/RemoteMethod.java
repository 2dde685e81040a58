// Stands in for the WhisperLink SDK's remote-method annotation (not served, exists nowhere in the recovered code), as
// DeviceService2 uses it: the wire ids of a method's parameters, numbered from 1, and whether the call is one-way
// (sent without waiting for a reply).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RemoteMethod {
    int[] ids();

    boolean oneway();
}
