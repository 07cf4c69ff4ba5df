/*
 * Computes the KClass that a KType or classifier erases to on the JVM. For a type parameter, it
 * prefers the first bound that is a real class and falls back to the first bound of any kind. It
 * recurses through bounds that are themselves type parameters and ends at Any when there are no
 * bounds.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import unnamed.ClassDescriptor
import unnamed.ClassKind

fun KType.getJvmErasure(): KClass<*> {
    // A type with no classifier throws instead of being given a guessed erasure.
    val classifier = classifier ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    return classifier.getJvmErasure()
}

fun KClassifier.getJvmErasure(): KClass<*> = when (this) {
    is KClass<*> -> this
    is KTypeParameter -> {
        // prefer the first bound that is a class, not an interface or annotation
        val firstClassBound = upperBounds.firstOrNull {
            val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
            classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
        }
        // Example: with T : Comparable<T>, Number, the interface is skipped and Number is chosen;
        // with T : Runnable, Runnable is chosen as the fallback.
        val bound = firstClassBound ?: upperBounds.firstOrNull()
        bound?.getJvmErasure() ?: Any::class
    }
    else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
}
