/*
 * Turns template API responses and tab or filter clicks into lists of SectionInfo for the screen.
 * Every proc method hands the TemplateAreaList to TemplateAreaProcessor.process. When that yields
 * no sections, most of them append one placeholder section made by ItemFactory. The placeholder is
 * EmptyCategoryViewHolder carrying the category display name, or EmptyListViewHolder when there is
 * no category. Only procApi01 also runs TemplateProcessAction, and it does so before building
 * sections. The same SectionKeyRegistry is shared with the section processor and supplies the key
 * for the API-01 empty placeholder.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.minolio.base.data.entity.template.TemplateAreaList
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData

import unnamed.ItemFactory.Companion.toSectionInfo

import java.util.ArrayList

/**
 * fragmentAction goes to both helpers, and bridgeCallback and logProvider go only to the section
 * processor.
 */
class TemplateProcess(fragmentAction: MutableLiveData<ScreenUiState>, bridgeCallback: BridgeCallback, logProvider: ReactBuilderFactory2, private val sectionHelper: SectionKeyRegistry) {

    //region [properties]
    private val actionProcess = TemplateProcessAction(fragmentAction)                       // 액션 처리
    /**
     * This processor receives the same sectionHelper that manipulateApi01 later reads for the last
     * section key.
     */
    private val sectionProcess = TemplateAreaProcessor(fragmentAction, bridgeCallback, logProvider, sectionHelper)      // 섹션 생성

    //endregion

    /** 데이터 정리 */
    fun clear() {
        // Only the section processor is reset here; actionProcess is left untouched.
        sectionProcess.clear()
    }

    /** 전면 UI 처리 */
    fun manipulateApi01(sectionList: ArrayList<SectionInfo>, dataSize: Int, hasNext: Boolean) {
        // The list is changed in place, and only when all three conditions hold. For example, no
        // sections, dataSize 0 and hasNext false adds one EmptyListViewHolder section, but hasNext
        // true leaves the list empty.
        if (sectionList.isEmpty() && dataSize == 0 && !hasNext) {
            val item = ItemFactory.create(EmptyListViewHolder::class.java)
            sectionList.add(item.toSectionInfo(sectionHelper.getLastSectionKey()))
        }
    }

    /**
     * API - 01
     * - 전면 템플릿
     */
    suspend fun procApi01(
        data: TemplateAreaList?,
        isInit: Boolean,
        pageIndex: Int,
        onChangeApiUrl: (String?) -> Unit,
        onParseEndlessCategory: (TCategoryTabUiData) -> Unit
    ): ArrayList<SectionInfo> {
        // Action processing runs first with the same data, isInit and pageIndex, then sections are
        // built from that data.
        actionProcess.process(data, isInit, pageIndex)
        // The endless flag is false here, and both callbacks are forwarded so the processor can
        // report a new API URL or a parsed endless category.
        return sectionProcess.process(data, false, onChangeApiUrl, onParseEndlessCategory)
    }

    /**
     * API - 02
     * - 필터 템플릿
     */
    fun procApi02(
        list: TemplateAreaList?,
        onChangeApiUrl: (String?) -> Unit,
        onParseEndlessCategory: (TCategoryTabUiData) -> Unit
    ): ArrayList<SectionInfo> {
        return sectionProcess.process(list, false, onChangeApiUrl, onParseEndlessCategory)
    }

    /**
     * API - ENDLESS
     * - 반응형 영역
     */
    fun procApiEndless(
        data: TemplateAreaList?,
        pageIndex: Int,
        ctgData: CategoryTabUiItem?
    ): ArrayList<SectionInfo> {
        // The endless flag is true and no callbacks are passed, unlike the API-01 and API-02
        // paths.
        val ret = sectionProcess.process(data, true)
        // Only the first page gets a placeholder. An empty page 2 returns an empty list, so
        // nothing is appended after earlier results.
        if (pageIndex == 1 && ret.isEmpty()) {
            val item = ItemFactory.create(EmptyCategoryViewHolder::class.java, ctgData?.origin?.dispCtgNm)
            // When ctgData is null, the key falls back to -1 and the display name is null.
            ret.add(item.toSectionInfo(ctgData?.sectionKey ?: -1))
        }
        return ret
    }


    /** 카테고리 무한 탭 컨텐츠 변경 */
    fun procOnClickCategoryEndlessTab(data: TemplateAreaList?, ctgData: CategoryTabUiItem?): ArrayList<SectionInfo> {
        val ret = sectionProcess.process(data, true)
        // Unlike procApiEndless, there is no page check, so any empty result gets the category
        // placeholder.
        if (ret.isEmpty()) {
            val item = ItemFactory.create(EmptyCategoryViewHolder::class.java, ctgData?.origin?.dispCtgNm)
            ret.add(item.toSectionInfo(ctgData?.sectionKey ?: -1))
        }
        return ret
    }

    /**
     * 탭 클릭
     */
    fun procOnClickCategoryTab(data: TemplateAreaList?, origin: TCategoryTabContentDiData?, sectionKey: Int): ArrayList<SectionInfo> {
        // The tab, tab tag, image tab, sorting tab and time deal handlers all follow this same
        // pattern: a non-endless build, then a category placeholder keyed by the caller's
        // sectionKey.
        val ret = sectionProcess.process(data, false)
        if (ret.isEmpty()) {
            ret.add(ItemFactory.create(EmptyCategoryViewHolder::class.java, origin?.dispCtgNm).toSectionInfo(sectionKey))
        }
        return ret
    }

    /**
     * 탭 태그 클릭
     */
    fun procOnClickCategoryTabTag(data: TemplateAreaList?, origin: TCategoryTabContentDiData?, sectionKey: Int): ArrayList<SectionInfo> {
        val ret = sectionProcess.process(data, false)
        if (ret.isEmpty()) {
            ret.add(ItemFactory.create(EmptyCategoryViewHolder::class.java, origin?.dispCtgNm).toSectionInfo(sectionKey))
        }
        return ret
    }

    /**
     * 필터 클릭
     */
    fun procOnClickFilter(data: TemplateAreaList?, isEndless: Boolean, ctgData: CategoryTabUiItem?, sectionKey: Int): ArrayList<SectionInfo> {
        val ret = sectionProcess.process(data, isEndless)
        if (ret.isEmpty()) {
            // In endless mode the category placeholder is used even when ctgData is null, in which
            // case its name is null.
            if (isEndless) {
                ret.add(ItemFactory.create(EmptyCategoryViewHolder::class.java, ctgData?.origin?.dispCtgNm).toSectionInfo(sectionKey))
            } else {
                // Outside endless mode, a missing category falls back to the generic empty list
                // placeholder.
                if (ctgData != null) {
                    ret.add(ItemFactory.create(EmptyCategoryViewHolder::class.java, ctgData.origin?.dispCtgNm).toSectionInfo(sectionKey))
                } else {
                    ret.add(ItemFactory.create(EmptyListViewHolder::class.java).toSectionInfo(sectionKey))
                }
            }
        }
        return ret
    }

    /**
     * 증정품 클릭 (증정품 없어요.)
     */
    fun procOnClickGiftFilter(data: TemplateAreaList?, sectionKey: Int): ArrayList<SectionInfo> {
        // The gift filter always uses the generic empty list placeholder, never the category one.
        val ret = sectionProcess.process(data, false)
        if (ret.isEmpty()) {
            ret.add(ItemFactory.create(EmptyListViewHolder::class.java).toSectionInfo(sectionKey))
        }
        return ret
    }

    /** 이미지 탭 클릭 */
    fun procOnClickImageCategoryTab(data: TemplateAreaList?, origin: TCategoryTabContentDiData?, sectionKey: Int): ArrayList<SectionInfo> {
        val ret = sectionProcess.process(data, false)
        if (ret.isEmpty()) {
            ret.add(ItemFactory.create(EmptyCategoryViewHolder::class.java, origin?.dispCtgNm).toSectionInfo(sectionKey))
        }
        return ret
    }

    /**
     * 정렬탭 클릭
     */
    fun procOnClickSortingTab(data: TemplateAreaList?, origin: TCategoryTabContentDiData?, sectionKey: Int): ArrayList<SectionInfo> {
        val ret = sectionProcess.process(data, false)
        if (ret.isEmpty()) {
            ret.add(ItemFactory.create(EmptyCategoryViewHolder::class.java, origin?.dispCtgNm).toSectionInfo(sectionKey))
        }
        return ret
    }

    /**
     * 타임딜 탭 클릭
     */
    fun procOnClickTimeDealTab(data: TemplateAreaList?, origin: TCategoryTabContentDiData?, sectionKey: Int): ArrayList<SectionInfo> {
        val ret = sectionProcess.process(data, false)
        if (ret.isEmpty()) {
            ret.add(ItemFactory.create(EmptyCategoryViewHolder::class.java, origin?.dispCtgNm).toSectionInfo(sectionKey))
        }
        return ret
    }
}
