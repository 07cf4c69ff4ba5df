/*
 * Wraps a type that is computed on first use and cached through the storage manager.
 */
package unnamed

class LazyWrappedType(
        private val storageManager: StorageManager,
        private val computation: () -> KotlinType
) : WrappedType() {

    private val lazyValue = storageManager.createLazyValue(computation)

    override val delegate get() = lazyValue()

    override fun isComputed() = lazyValue.isComputed()

    /**
     * The refined type re-runs the original computation instead of reusing the cached value, and
     * is itself computed lazily.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner) =
            LazyWrappedType(storageManager) { kotlinTypeRefiner.refineType(computation()) }
}
