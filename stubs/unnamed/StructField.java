// Stands in for the field annotation of the Thrift structs bundled from the Fire TV (WhisperPlay) SDK, which exists
// nowhere in the recovered code nor in libthrift: it names a struct field's wire id and, for primitive fields,
// the bit of the struct's isset bitfield that tracks it.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StructField {
    short id();

    int isSetIndex() default -1;
}
