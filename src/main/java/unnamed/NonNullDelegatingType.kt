package unnamed

/**
 * A delegated type that always reports itself as not marked nullable.
 */
class NonNullDelegatingType(delegate: AbstractSimpleType) : AbstractDelegatedType(delegate) {
    /**
     * The copy is again a NonNullDelegatingType, so the non-null rule survives a delegate swap.
     */
    override fun replaceDelegate(delegate: AbstractSimpleType): NonNullDelegatingType = NonNullDelegatingType(delegate)

    override val isMarkedNullable: Boolean get() = false
}
