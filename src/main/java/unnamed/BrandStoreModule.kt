/*
 * Supplies BrandStoreRepository2 by building a new BrandStoreRepository on each call.
 */
package unnamed

class BrandStoreModule() {

    fun provideBrandStoreRepository(): BrandStoreRepository2 {
        return BrandStoreRepository()
    }
}
