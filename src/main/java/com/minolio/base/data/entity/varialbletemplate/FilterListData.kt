/*
 * Wraps another ITVariableAreaItem together with one or two lists of FilterData, and forwards
 * every interface property to the wrapped item, including writes. The selected filters are not
 * stored here. getSelectedItem and isSelected read them from uiData, so uiData has to be set
 * before their answers reflect a selection. Orders 0 and 2 both index filterList, and orders 1 and
 * 3 both index filterList2. The first of each pair reads the left selector list of uiData and the
 * second reads the right one, so both sides share the same lists but keep their own selections.
 */
package com.minolio.base.data.entity.varialbletemplate

import java.lang.ref.WeakReference
import java.util.ArrayList

import unnamed.GlobalFilterData
import unnamed.Selectable3 as SelectableFilter
import unnamed.safeGet

/**
 * 필터 항목 리스트를 담고, 나머지 항목 정보는 item 에 위임하는 ITVariableAreaItem.
 */
data class FilterListData(
    val item: ITVariableAreaItem,
    /*
    첫번째 filter 항목 리스트.
     */
    val filterList: ArrayList<FilterData>,
    /*
    리스트가 두개 인경우.
    'filterList2' 에 두번째 리스트가 담김.
     */
    val filterList2: ArrayList<FilterData>?,

    var ctgWeakRef: WeakReference<ITCategoryTab>? = null
) : ITVariableAreaItem {

    /*
    item 을 스킵할거면 true.
     */
    var removeTargetSkip = false

    /**
     * This property and removeTargetSkip are declared in the class body, so the data class equals,
     * hashCode and copy leave them out. While it is null, getSelectedItem looks up position 0 and
     * isSelected returns false.
     */
    var uiData: GlobalFilterData? = null

    /**
     * order 위치(0, 1: 왼쪽 / 2, 3: 오른쪽)에서 선택된 필터 항목
     */
    fun getSelectedItem(order : Int): FilterData? {

        // The order picks a list and a selector. The selector's selectedPosition is the index into
        // that list, and a missing selector, or one that is not a SelectableFilter, falls back to
        // position 0. For example, order 3 reads element 1 of rightFilterList, and if its
        // selectedPosition is 2 the result is element 2 of filterList2. Orders outside 0 to 3 give
        // null.
        return  when(order) {
            0 -> filterList.safeGet<FilterData>(
                (uiData?.leftFilterList?.safeGet(0) as? SelectableFilter)?.selectedPosition ?: 0
            )
            // filterList2 is nullable, so this lookup runs on a possibly null list when only one
            // list was supplied.
            1 -> filterList2.safeGet<FilterData>(
                (uiData?.leftFilterList?.safeGet(1) as? SelectableFilter)?.selectedPosition ?: 0
            )
            2 -> filterList.safeGet<FilterData>(
                (uiData?.rightFilterList?.safeGet(0) as? SelectableFilter)?.selectedPosition ?: 0
            )
            3 -> filterList2.safeGet<FilterData>(
                (uiData?.rightFilterList?.safeGet(1) as? SelectableFilter)?.selectedPosition ?: 0
            )
            else -> null
        }

    }

    /**
     * order 위치의 필터가 선택되어 있는지 여부
     */
    fun isSelected(order: Int): Boolean {

        // A missing selector, or one that is not a SelectableFilter, gives false here instead of a
        // default position.
        return  when(order) {
            0 -> (uiData?.leftFilterList?.safeGet(0) as? SelectableFilter)?.isSelected ?: false
            1 -> (uiData?.leftFilterList?.safeGet(1) as? SelectableFilter)?.isSelected ?: false
            2 -> (uiData?.rightFilterList?.safeGet(0) as? SelectableFilter)?.isSelected ?: false
            3 -> (uiData?.rightFilterList?.safeGet(1) as? SelectableFilter)?.isSelected ?: false
            else -> false
        }

    }
    /**
     * Each member from here down reads from item, so this wrapper always reports the wrapped
     * item's current values.
     */
    override fun useDesc(): Boolean =  item.useDesc()
    override fun useTitle(): Boolean =  item.useTitle()

    override val hasLayerFix: String?
        get() = item.hasLayerFix
    override val dataType: String?
        get() = item.dataType
    override val itemType: String?
        get() = item.itemType
    override val hasNext: String?
        get() = item.hasNext

    override val maiTitleNm1: String?
        get() = item.maiTitleNm1
    override val subtitlNm1: String?
        get() = item.subtitlNm1
    override val tareaCd: String?
        get() = item.tareaCd
    override val pageSetId: String?
        get() = item.pageSetId
    override val shppType: String?
        get() = item.shppType
    override val cornrSetId: String?
        get() = item.cornrSetId
    override val mainTitle1ColorCd: String?
        get() = item.mainTitle1ColorCd
    override val mainTitle2ColorCd: String?
        get() = item.mainTitle2ColorCd
    override val pageId: String?
        get() = item.pageId
    override val pageCmptId: String?
        get() = item.pageCmptId
    override val dispCtgId: String?
        get() = item.dispCtgId
    override val titleColrCdVal: String?
        get() = item.titleColrCdVal
    override val unitType: String?
        get() = item.unitType
    override val hasMorePage: String?
        get() = item.hasMorePage
    override val maiTitleNm2: String?
        get() = item.maiTitleNm2
    override val subtitlNm2: String?
        get() = item.subtitlNm2
    override val lnkdUrl: String?
        get() = item.lnkdUrl
    override val allBtnYn: String?
        get() = item.allBtnYn
    override val hasTitle: String?
        get() = item.hasTitle
    override val hasDesc: String?
        get() = item.hasDesc
    override val ageType: String?
        get() = item.ageType
    override val genderType: String?
        get() = item.genderType
    override val reactPrefix: String?
        get() = item.reactPrefix

    /**
     * The setters write through to item, so assigning hasFixedLayer, hasEndless or apiUrl here
     * changes the wrapped item itself.
     */
    override var hasFixedLayer: String?
        get() = item.hasFixedLayer
        set(value) {item.hasFixedLayer = value}

    override var hasEndless: String?
        get() = item.hasEndless
        set(value) {item.hasEndless = value}

    override var apiUrl: String?
        get() = item.apiUrl
        set(value) {item.apiUrl = value}

    override val isFixedLayer: Boolean get() = item.isFixedLayer
    override val isLayerEndress: Boolean get() = item.isLayerEndress
    override val isMorePage: Boolean get() = item.isMorePage
}
