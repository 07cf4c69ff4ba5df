/*
 * Turns a list of filter detail data into scroll sections and adds log data to the filter tabs.
 * procItem sends each item, by its unitType, to the processor for that filter type, and that
 * processor fills a fresh holder list. addSection then wraps each non-empty list into a section
 * whose id is the FilterDetailTab ordinal, with a spacer header. Every processor shares the
 * logProvider property through a property reference, so a provider set by setLogProvider after
 * construction still reaches them.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData
import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData
import com.minolio.feature.filter.detail.data.entity.unit.benefit.FilterDetailBenefitDiData
import com.minolio.feature.filter.detail.data.entity.unit.brand.FilterDetailBrandDiData
import com.minolio.feature.filter.detail.data.entity.unit.category.FilterDetailCategoryDiData
import com.minolio.feature.filter.detail.data.entity.unit.common.FilterDetailCommonDiData
import com.minolio.feature.filter.detail.data.entity.unit.item.FilterDetailItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.price.FilterDetailPriceDiData
import com.minolio.feature.filter.detail.data.entity.unit.shpp.FilterDetailShppDiData
import com.minolio.feature.filter.detail.data.entity.unit.size.FilterDetailSizeDiData
import com.minolio.feature.filter.detail.data.entity.unit.style.FilterDetailStyleDiData

/**
 * 각 필터 타입별 필터 빌더에서 섹션을 생성하여 전달받아 재구성한다.
 */
class FilterDetailSectionBuilder {
    /**
     * Null until setLogProvider runs; while it is null, procTab leaves the tab and pager log data
     * null.
     */
    private var logProvider: ReactBuilderFactory? = null
    /**
     * Passing ::logProvider gives the processor a reference to this property, not its current
     * value, so reading it later sees a provider set after construction.
     */
    private val categoryProcessor = FilterCategoryListBuilder(::logProvider)

    private val brandProcessor = BrandFilterProcessor(::logProvider)

    private val priceProcessor = PriceFilterItemsBuilder(::logProvider)

    private val styleProcessor = FilterStyleProcessor(::logProvider)
    private val benefitProcessor = FilterBenefitProcessor(::logProvider)

    private val shppProcessor = ShppFilterProcessor(::logProvider)

    private val itemProcessor = FilterHolderBuilder(::logProvider)

    private val commonProcessor = FilterDetailUiBuilder(::logProvider)

    private val sizeProcessor = SizeFilterProcessor(::logProvider)


    /**
     * Each add*Section method follows the same steps: a new holder list per call, filled by the
     * one processor for that type, then appended under that type's own tab.
     */
    private fun addBenefitSection(data: FilterDetailBenefitDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        benefitProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.BENEFIT)
    }
    private fun addBrandSection(data: FilterDetailBrandDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        brandProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.BRAND)
    }
    private fun addCategorySection(data: FilterDetailCategoryDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        categoryProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.CATEGORY)
    }
    private fun addCommonSection(data: FilterDetailCommonDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        commonProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.COMMON)
    }
    private fun addItemSection(data: FilterDetailItemDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        itemProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.ITEM)
    }
    private fun addPriceSection(data: FilterDetailPriceDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        priceProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.PRICE)
    }
    private fun addShppSection(data: FilterDetailShppDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        shppProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.SHPP)
    }
    private fun addSizeSection(data: FilterDetailSizeDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        sizeProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.SIZE)
    }
    private fun addStyleSection(data: FilterDetailStyleDiData,sectionList:ArrayList<ScSectionInfo>) {
        val holderList = ArrayList<ScHolderInfo>()
        styleProcessor.procInit(data,holderList)
        sectionList.addSection(holderList, FilterDetailTab.STYLE)
    }

    /**
     * Skips empty holder lists, so a filter that yields no holders adds no section. The tab's
     * ordinal becomes the section id, so ids shift if FilterDetailTab entries are reordered.
     */
    private fun ArrayList<ScSectionInfo>.addSection(holderList: ArrayList<ScHolderInfo>, section: FilterDetailTab) {
        if(holderList.isNotEmpty()) {
            val sectionInfo = ItemFactory3.toSectionInfo(holderList,section.ordinal)
            // Each section that is added gets a header created from SpacerViewHolder.
            sectionInfo.headerInfo = ItemFactory3.create(SpacerViewHolder::class.java)
            add(sectionInfo)
        }

    }

    /**
     * Sections come out in the order of dataList, not in FilterDetailTab order. A null or empty
     * dataList returns an empty list, and two items with the same unitType each add their own
     * section with the same id.
     */
    fun procItem(dataList: ArrayList<out BaseFilterDetailItemDiData>?): ArrayList<ScSectionInfo> {
        val sectionList = ArrayList<ScSectionInfo>()
        dataList?.forEach { diData ->
            when(diData.unitType) {
                FilterType.CATEGORY_FILTER.unitType  -> {
                    (diData as? FilterDetailCategoryDiData)?.also {
                        addCategorySection(it, sectionList)
                    }
                }
                FilterType.BRAND_FILTER.unitType -> {
                    (diData as? FilterDetailBrandDiData)?.also {
                        addBrandSection(it, sectionList)
                    }
                }
                FilterType.PRICE_FILTER.unitType -> {
                    (diData as? FilterDetailPriceDiData)?.also {
                        addPriceSection(it, sectionList)
                    }
                }
                FilterType.STYLE_FILTER.unitType -> {
                    (diData as? FilterDetailStyleDiData)?.also {
                        addStyleSection(it, sectionList)
                    }
                }
                FilterType.BENEFIT_FILTER.unitType -> {
                    (diData as? FilterDetailBenefitDiData)?.also {
                        addBenefitSection(it, sectionList)
                    }
                }
                FilterType.COMMON_FILTER.unitType -> {

                    (diData as? FilterDetailCommonDiData)?.also{
                        addCommonSection(it, sectionList)
                    }
                }
                FilterType.SHPP_FILTER.unitType -> {
                    (diData as? FilterDetailShppDiData)?.also {
                        addShppSection(it, sectionList)
                    }
                }
                FilterType.ITEM_FILTER.unitType -> {
                    (diData as? FilterDetailItemDiData)?.also {
                        addItemSection(it, sectionList)
                    }
                }
                FilterType.SIZE_FILTER.unitType -> {
                    (diData as? FilterDetailSizeDiData)?.also {
                        addSizeSection(it, sectionList)
                    }
                }
            }
        }
        return sectionList
    }

    /**
     * Returns null when getFilterDetailTabUiData returns null; otherwise each tab gets two log
     * entries built from its title, one for the tab and one for the pager.
     */
    fun procTab(data: FilterDetailDiData?) = getFilterDetailTabUiData(data?.dataList)?.apply {
        tabList.forEach {

            // A missing unitInx on the tab's origin is logged as index -1, and a null logProvider
            // or builder leaves the field null.
            it.tabLogData = logProvider?.getReactBuilder(ReactingLogData.DtlInfo("text").setUnitText(
                UnitTextInfo("text", it.title)
            ).setUnitIndex(it.origin.unitInx ?: -1))?.get()

            // Uses the same detail type and index as tabLogData, but the unit text is keyed
            // filter_name instead of text.
            it.pagerLogData = logProvider?.getReactBuilder(ReactingLogData.DtlInfo("text").setUnitText(
                UnitTextInfo("filter_name", it.title)
            ).setUnitIndex(it.origin.unitInx ?: -1))?.get()
        }
    }

    /**
     * Replaces the shared provider; because the processors hold a property reference, they also
     * see the new value.
     */
    fun setLogProvider(logProvider: ReactBuilderFactory) {
        this.logProvider = logProvider
    }

}
