package unnamed

/**
 * Returns the "enhancement" attached to this [KotlinType]; `null` if it carries none
 */

public val KotlinType.enhancement: KotlinType?
    get() = (this as? EnhancedOriginItem)?.enhancement

/**
 * Applies the given transformation to the enhancement of [origin] if it is present and wraps this type with
 * the returned type not to loose the information that this type was enhanced
 *
 * If [origin] has no attached enhancement, no enhancement is attached to the resulting type
 *
 * [transform] is called at most once
 */
public inline fun WrappedType.inheritEnhancement(
    origin: KotlinType,
    transform: (KotlinType) -> KotlinType
): WrappedType {
    // transform runs only when origin has an enhancement, so it is called at most once and never
    // on a null.
    val wrappedType = origin.enhancement?.let(transform)
    return wrapEnhancement(wrappedType)
}

/**
 * Wraps this type together with the given enhancement.
 *
 * Returns this type itself if the enhancement is `null` or equal to it.
 */
public fun WrappedType.wrapEnhancement(enhancement: KotlinType?): WrappedType {
    return when {
        // An already enhanced type is unwrapped first, so wrappers never nest and the old
        // enhancement is replaced.
        this is EnhancedOriginItem -> origin.wrapEnhancement(enhancement)

        // Skips wrapping when there is nothing to add or the enhancement equals the type itself.
        enhancement == null || enhancement == this -> this

        else -> when (this) {
            is AbstractSimpleType -> EnhancedSimpleType(this, enhancement)

            is AbbreviatedType -> EnhancedAbbreviatedType(this, enhancement)
        }
    }
}

/**
 * Wraps this type with the enhancement of [origin], if it has one
 */
public fun WrappedType.inheritEnhancement(origin: KotlinType): WrappedType = wrapEnhancement(origin.enhancement)
