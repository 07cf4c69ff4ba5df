/*
 * Contract for loading, saving and updating cached category filter lists, including a separate
 * recommended list that may be saved as null.
 */
package unnamed

import java.util.ArrayList

interface CategoryCacheStore {
    fun loadCategoryCache(): ArrayList<FilterItem3>
    fun saveCategoryCache(categoryList: ArrayList<FilterItem3>, recommendCategoryList: ArrayList<FilterItem3>?)

    fun loadRecommendCategoryCache(): ArrayList<FilterItem3>
    fun uncheckCategoryCacheList()
    fun setCategoryCacheItem(item: FilterItem3)
}
