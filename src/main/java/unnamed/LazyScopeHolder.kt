/*
 * Wraps a member scope produced on demand by a lazy value from the given storage manager, which
 * defaults to LockStorage.NO_LOCKS; getScope reads through that value.
 */
package unnamed

class LazyScopeHolder @JvmOverloads constructor(
    storageManager: StorageManager = LockStorage.NO_LOCKS,
    getScope: () -> MemberScope
) : WrappingMemberScope() {
    // unwraps a wrapping scope to its actual scope
    private val lazyScope = storageManager.createLazyValue {
        when (val scope = getScope()) {
            is WrappingMemberScope -> scope.actualScope
            else -> scope
        }
    }

    override fun getScope(): MemberScope = lazyScope.invoke()
}
