/*
 * A runtime-retained annotation for type uses and type parameters, marked as a qualifier through
 * TypeQualifierBase with ProviderClass.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifierBase(ProviderClass.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NullabilityQualifier {
}
