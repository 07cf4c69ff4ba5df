/*
 * Lookup by FqName. EMPTY is typed Nothing, so through out T it can stand in for a source of any
 * element type.
 */
package unnamed

public interface KeyedValueSource<out T> {
    public fun get(fqName: FqName): T?

    public companion object {
        public val EMPTY: KeyedValueSource<Nothing> = JavaNullabilityAnnotationStates(emptyMap())
    }
}
