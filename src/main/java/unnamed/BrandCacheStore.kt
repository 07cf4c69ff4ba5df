/*
 * Declares save, load, reset and update operations on a cached list of brand filter items, plus a
 * separately generated ABC list.
 */
package unnamed

interface BrandCacheStore {

    fun saveBrandCache(brandList: ArrayList<FilterItem3>)
    fun loadBrandCache(): ArrayList<FilterItem3>
    fun resetBrandCache()
    fun updateBrandCache(brandList: ArrayList<String>? = null)
    fun setBrandCacheItem(item: FilterItem3)
    fun loadBrandCacheABC(): ArrayList<FilterItem3>
    fun generateBrandABC()

}
