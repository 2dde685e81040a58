/*
 * Declares a class-level marker annotation for Java and Kotlin that stays readable through
 * reflection at run time, and is itself annotated with AnnotationMarker.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@AnnotationMarker
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface RuntimeTypeMarker {}
