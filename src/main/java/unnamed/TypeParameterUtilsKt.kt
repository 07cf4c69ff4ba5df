/*
 * Unwraps a KotlinType and keeps it only if it is a TypeParameterType whose isTypeParameter() is
 * true, returning that type (else null) or a Boolean.
 */
package unnamed

fun KotlinType.getCustomTypeParameter(): TypeParameterType? = (unwrap() as? TypeParameterType)
    ?.takeIf { it.isTypeParameter() }

fun KotlinType.isCustomTypeParameter(): Boolean = (unwrap() as? TypeParameterType)?.isTypeParameter() == true
