/*
 * Combines the nullability and mutability qualifiers of an overriding type with those of the types
 * it overrides. selectQualifier picks one value from the super-type values and the current value.
 * selectNullability lets FORCE_FLEXIBILITY win outright. computeQualifiersForOverride first
 * resolves nullability while ignoring warning-level qualifiers, then falls back to including them.
 */
package unnamed

fun extractNullability(qualifiers: TypeQualifiers): NullabilityMode? =
    if (qualifiers.isNullabilityQualifierForWarning) null else qualifiers.nullability

fun selectNullability(
    set: Set<NullabilityMode?>,
    current: NullabilityMode?,
    isCovariant: Boolean,
): NullabilityMode? {
    if (current == NullabilityMode.FORCE_FLEXIBILITY) {
        return NullabilityMode.FORCE_FLEXIBILITY
    }
    return selectQualifier(
        set,
        NullabilityMode.NOT_NULL,
        NullabilityMode.NULLABLE,
        current,
        isCovariant
    )
}

fun <T> selectQualifier(
    set: Set<T?>,
    notNull: T,
    nullable: T,
    current: T?,
    isCovariant: Boolean,
): T? {
    if (isCovariant) {
        val own = when {
            notNull in set -> notNull
            nullable in set -> nullable
            else -> null
        }
        // For the covariant case, take the set {NOT_NULL, NULLABLE}. With current NULLABLE, own is
        // NOT_NULL, which conflicts with current, so null is returned. With current null, the
        // result is NOT_NULL. With current NOT_NULL, the result is NOT_NULL.
        return if (own == notNull && current == nullable) null else current ?: own
    }

    // In the non-covariant case, a value comes back only when every super value and the current
    // value agree. For example, {NOT_NULL} plus NULLABLE gives two elements and so null; an empty
    // set with a null current also gives null.
    return (if (current != null) set + current else set).singleOrNull()
}

fun TypeQualifiers.computeQualifiersForOverride(
    superQualifiers: Collection<TypeQualifiers>,
    isCovariant: Boolean,
    forErrors: Boolean,
    superTypeParameterForcesMutability: Boolean,
): TypeQualifiers {
    // extractNullability turns warning-level qualifiers into null, and mapNotNullTo drops them, so
    // this first pass sees only strict nullability.
    val superNullability =
        selectNullability(
            superQualifiers.mapNotNullTo(mutableSetOf()) { extractNullability(it) },
            extractNullability(this),
            isCovariant,
        )

    // This fallback runs only when the strict pass found nothing, and it uses the raw nullability,
    // warning-level qualifiers included.
    val effectiveSuperNullability =
        superNullability
            ?: selectNullability(
                superQualifiers.mapNotNullTo(mutableSetOf()) { it.nullability },
                this.nullability,
                isCovariant,
            )

    val mutability =
        selectQualifier(
            superQualifiers.mapNotNullTo(mutableSetOf()) { it.mutability },
            AccessMode.MUTABLE,
            AccessMode.READ_ONLY,
            this.mutability,
            isCovariant,
        )

    // Nullability is dropped entirely when a super type parameter forces mutability. In error
    // mode, a NULLABLE result is also dropped.
    val resultNullability: NullabilityMode? =
        effectiveSuperNullability
            ?.takeUnless { superTypeParameterForcesMutability }
            ?.takeUnless { forErrors && it == NullabilityMode.NULLABLE }

    return TypeQualifiers(
        nullability = resultNullability,
        mutability = mutability,
        definitelyNotNull =
            resultNullability == NullabilityMode.NOT_NULL &&
                    (this.definitelyNotNull || superQualifiers.any { it.definitelyNotNull }),
        // true when the nullability only came from warning-level qualifiers
        isNullabilityQualifierForWarning = resultNullability != null && superNullability != effectiveSuperNullability,
    )
}

fun TypeSystemTypeContext.hasEnhancedNullability(type: Type2): Boolean {
    return type.hasAnnotation(AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
}
