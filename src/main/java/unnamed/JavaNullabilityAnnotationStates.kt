/*
 * Answers each lookup by qualified name through a function that a storage manager builds with
 * nullable-value memoization, deriving the value from the states map.
 */
package unnamed

internal class JavaNullabilityAnnotationStates<T : Any>(
    val states: Map<FqName, T>
) : KeyedValueSource<T> {
    override fun get(fqName: FqName): T? = cache(fqName)

    private val storageManager = StorageManager("Java nullability annotation states")
    private val cache: ComputableFunction<FqName, T?> =
        storageManager.createMemoizedFunctionWithNullableValues<FqName, T?> { it.findValueForMostSpecificFqname(states) }
}
