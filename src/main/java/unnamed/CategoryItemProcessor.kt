package unnamed

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * 형제 카테고리 항목 리스트 생성
 */
class CategoryItemProcessor(
    /**
     * true 일 경우 이전 선택된 정보를 갖고있지않음.
     */
    private val isMissingPrior: Boolean,
    /**
     * 전시영역 정보
     */
    private val iReacting: IReacting?,
    /**
     * LOG 정보
     */
    private val logData: ReactingLogData?
) {
    // procInit 시 전달된 이전 선택 카테고리 id
    private var selectedCtgId: String? = null


    /**
     * init data
     */
    fun procInit(
        /**
         * 이전에 선택된 카테고리 데이터. NULL 일경우 전체보기 추가안함.
         */
        priorData: CategorySelectionPrior?,
        /**
         * itemList에 전시되는 카테고리 리스트
         */
        dataList: ArrayList<DisplayCategoryItemDiData>?,
    ): ArrayList<ScHolderInfo> {
        selectedCtgId = priorData?.dispCtgId
        return procItem(priorData, dataList)
    }

    /**
     * Builds one sibling item per non-null entry, keeping dataList order, and prepends a "전체보기"
     * item when priorData is not null.
     */
    fun procItem(
        /**
         * NULL 이 아니면 전체보기 항목을 맨 앞에 추가
         */
        priorData: CategorySelectionPrior?,
        dataList: ArrayList<DisplayCategoryItemDiData>?): ArrayList<ScHolderInfo>
    {
        val items = ArrayList<ScHolderInfo>()
        // A null dataList yields an empty list, or only the "전체보기" item.
        dataList?.forEach {
            if (it != null) {
                val item = ItemFactory3.create(SiblingCategoryViewHolder::class.java, getCategorySelectionSiblingUiData(it, isMissingPrior))
                items.add(
                    with(ItemFactory3) {
                        setReacting(
                            item.setReacting(
                                iReacting?.reactingDepth1,
                                iReacting?.reactingDepth2
                            ), logData
                        )
                    }
                )
            }
        }

        // 이전 선택된 카테고리의 전체보기 항목 추가
        if (priorData != null) {
            val category = CategorySelectionSiblingUiData(
                priorData.dispCtgId,
                "전체보기"
            )
            // 딥링크 url
            category.linkUrl = priorData.linkUrl

            // If any listed category is already selected, "전체보기" is left unselected so that only
            // one item shows as selected.
            if (!dataList.isNullOrEmpty() && dataList.any { v -> v?.selected == true }) {
                // And, ALL option 은 선택 하지 않음.
            } else {
                // 선택된 항목이 없으면 이전 선택 카테고리 id 와 같을 때 전체보기 선택
                category.isSelected = priorData.dispCtgId == selectedCtgId
            }
            val item = ItemFactory3.create(
                SiblingCategoryViewHolder::class.java,
                category
            )
            // Inserted at index 0 so "전체보기" always comes before the siblings.
            items.add(
                0,
                with(ItemFactory3) {
                    setReacting(
                        item.setReacting(
                            iReacting?.reactingDepth1,
                            iReacting?.reactingDepth2
                        ),
                        logData
                    )
                }
            )
        }

        return items
    }
}
