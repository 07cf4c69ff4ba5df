/*
 * Turns filter category data into an ordered list of view holder entries. procInit builds the
 * first list: recommended display categories, a spacer, then top-level categories at depth 1.
 * procChildren expands one category into rows for its children. Both flag each category row whose
 * dispCtgId matches a recommended entry, and each row gets a reacting builder from logProvider
 * when one is available.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.category.FilterDetailCategoryDiData
import kotlin.math.roundToInt
import kotlin.reflect.KProperty0 as ReflectiveProperty

class FilterCategoryListBuilder(val logProvider: ReflectiveProperty<ReactBuilderFactory?>) {

    /**
     * Only holders whose data is CategoryRecomUiData are compared, so other holders such as the
     * spacer are skipped. The first matching dispCtgId returns true, and an empty or unmatched
     * list gives false.
     */
    fun containsDispCategory(unitItem: FilterUnitItemDiData, originList: ArrayList<ScHolderInfo>): Boolean {
        if (originList.isNotEmpty()) {
            originList.forEach { scHolderInfo ->
                (scHolderInfo.data as? CategoryRecomUiData)?.also {
                    if (it.origin.dispCtgId == unitItem.dispCtgId) return true
                }
            }
        }
        return false
    }

    fun procChildren(prior: CategoryPriorUiData, originList: ArrayList<ScHolderInfo>): ArrayList<ScHolderInfo> {
        val result = arrayListOf<ScHolderInfo>()
        // Children sit one level below their parent. A parent at depth 1 yields category rows at
        // depth 2, and a parent at depth 2 yields leaf rows at depth 3.
        val childDepth = prior.depth + 1
        // Null children, and children with no UI data built for them, add no row. The result keeps
        // the order of childList.
        prior.origin.childList?.forEach { CategoryItem ->
            CategoryItem?.also { categoryItem ->
                if (childDepth < 3) { // depth 3 미만은 Prior UI 사용
                    getCategoryPriorUiData(categoryItem, prior, childDepth)?.also {
                        it.isRecomCategory = containsDispCategory(categoryItem, originList)
                        result.add(
                            ItemFactory3.create(FilterCategoryViewHolder::class.java, it)
                                .setReacting(logProvider.get()?.getReactBuilder(it.origin)?.get())
                        )
                    }
                } else { // depth 3 이상은 Leaf UI 사용
                    getCategoryLeafUiData(categoryItem, prior.origin, childDepth)?.also {
                        it.isRecomCategory = containsDispCategory(categoryItem, originList)
                        result.add(
                            ItemFactory3.create(FilterUnitViewHolder::class.java, it)
                                .setReacting(logProvider.get()?.getReactBuilder(it.origin)?.get())
                        )
                    }
                }

            }
        }
        return result
    }

    fun procInit(diData: FilterDetailCategoryDiData, holderList: ArrayList<ScHolderInfo>) {
        val recomDispCategoryList = arrayListOf<ScHolderInfo>()
        val initList = arrayListOf<ScHolderInfo>()

        diData.recomDispCategoryList?.let { dcList ->
            var subList: List<FilterUnitItemDiData> = dcList

            // count trims the list only when it lies in 0..size and differs from size. With 5
            // entries, count 3 keeps 3 and count 0 keeps none, while 7 or -1 keeps all 5.
            diData.count?.also {
                if (dcList.size != it && IntRange(0, dcList.size).contains(it)) {
                    subList = dcList.subList(0, it)
                }
            }

            subList.forEach { dispCategory ->
                getCategoryRecomUiData(dispCategory, diData.dataList?.let { ArrayList<FilterUnitItemDiData?>(it) })?.also {
                    recomDispCategoryList.add(
                        ItemFactory3.create(RecomCategoryViewHolder::class.java, it)
                            .setReacting(logProvider.get()?.getReactBuilder(it.origin)?.get())
                    )
                }
            }
        }

        // Runs after the recommended list is built, because each top-level row's flag is checked
        // against it.
        diData.dataList?.forEach { CategoryItem ->
            CategoryItem?.also { item ->
                getCategoryPriorUiData(item, null, 1)?.also {
                    it.isRecomCategory = containsDispCategory(item, recomDispCategoryList)
                    initList.add(
                        ItemFactory3.create(FilterCategoryViewHolder::class.java, it)
                            .setReacting(logProvider.get()?.getReactBuilder(it.origin)?.get())
                    )
                }
            }
        }

        // Rows are appended to holderList without clearing it. The spacer (10 converted to pixels
        // and rounded) is added only when a recommended row exists.
        if (recomDispCategoryList.isNotEmpty()) {
            holderList.addAll(recomDispCategoryList)
            holderList.add(ItemFactory3.create(SpacerViewHolder::class.java, 10.toPx().roundToInt()))
        }
        holderList.addAll(initList)
    }
}
