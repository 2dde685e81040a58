// Stands in for the qualifier meta-annotations that unnamed/ExplicitBound.java and NullabilityQualifier.java use,
// pieces of a library that can't be identified and that no served library holds: where a qualifier applies by
// default (TypeLocation: the two constants ExplicitBound names, in its order), its supertype qualifiers, the top
// qualifier AnyBound, the marker of qualifier annotations, and the provider class a nullability qualifier names.
package unnamed

import kotlin.reflect.KClass

enum class TypeLocation { EXPLICIT_LOWER_BOUND, EXPLICIT_UPPER_BOUND }

annotation class DefaultLocations(vararg val value: TypeLocation)

annotation class SupertypeQualifier(vararg val value: KClass<out Annotation>)

annotation class AnyBound

annotation class QualifierAnnotation

annotation class TypeQualifierBase(val value: KClass<*>)

interface ProviderClass
