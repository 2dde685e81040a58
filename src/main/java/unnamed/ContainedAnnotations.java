/*
 * A runtime-retained, inherited annotation for types whose value lists annotation classes, so
 * reflection sees it on a class and its subclasses.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContainedAnnotations {
    Class<? extends Annotation>[] value();
}
