/*
 * Holds the given resolvers and a storage-manager cache from l31 keys to nullable
 * AbstractSimpleType values.
 */
package unnamed

internal class SamWithReceiverResolverSource(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolvers {
    private val cache = storageManager.createCacheWithNullableValues<l31, AbstractSimpleType>()
}
