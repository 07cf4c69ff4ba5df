/*
 * Collects template page, category and filter values and turns them into request parameters for a
 * template API call. Callers fill the state with the setters, then call createParam for each page.
 * That call reads the URL parameters, adds the named fields, and adds any saved filter parameters
 * for the current pageSetId from a map that the caller owns and that setFilterData also writes to.
 * The forced cmpt flag lasts for one createParam call, and reset clears all state.
 */
package unnamed

import androidx.collection.ArrayMap
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData
import com.minolio.base.data.entity.template.unit.filter.TFilterDiItem

data class TemplateNetObject(var apiUrl: String) {
    internal var pageId: String? = null
    internal var pageSetId: String? = null
    internal var pageCmptId: String? = null
    internal var cornrSetId: String? = null
    internal var cornrCmptId: String? = null
    internal var dispCtgId: String? = null
    internal var itemType: String? = null
    internal var shppType: String? = null
    internal var ageType: String? = null
    internal var genderType: String? = null
    internal var targetId: String? = null
    internal var itemId: String? = null
    var isForceAddCmptId = false

    var forcePage: Int? = null

    /**
     * Filter types are set to empty strings here, not null, which is unlike reset.
     */
    private fun clearFilterTypes() {
        itemType = ""
        shppType = ""
        ageType = ""
        genderType = ""
    }

    /**
     * Items are applied in order, so a later item overwrites a value set by an earlier one, and
     * invalid values leave the previous one in place.
     */
    private fun applySelectedFilters(selectedItems: ArrayList<TFilterDiItem>?) {
        selectedItems?.forEach { item ->
            if (StringUtils4.isValid(item.itemType)) {
                itemType = item.itemType
            }
            if (StringUtils4.isValid(item.shppType)) {
                shppType = item.shppType
            }
            if (StringUtils4.isValid(item.ageType)) {
                ageType = item.ageType
            }
            if (StringUtils4.isValid(item.genderType)) {
                genderType = item.genderType
            }
        }
    }

    /**
     * Null data leaves every field as it was; a missing apiUrl becomes an empty string.
     */
    fun setPageInfo(data: BaseTemplateAreaItem?) {
        data?.let {
            apiUrl = it.apiUrl?: ""
            pageId = it.pageId
            pageSetId = it.pageSetId
            pageCmptId = it.pageCmptId
        }
    }

    fun setCategoryData(data: BaseTemplateAreaItem?) {
        data?.let {
            dispCtgId = it.dispCtgId
            cornrSetId = it.cornrSetId
        }
    }

    /**
     * Unlike the other overload, null data sets both fields to null.
     */
    fun setCategoryData(data: TCategoryTabContentDiData?) {
        dispCtgId = data?.dispCtgId
        cornrSetId = data?.cornrSetId
    }

    /**
     * Age and gender types stay empty after this, since only item and shipping types are copied
     * back.
     */
    fun setFilterData(data: BaseTemplateAreaItem?) {
        clearFilterTypes()
        data?.let {
            if (StringUtils4.isValid(it.itemType)) {
                itemType = it.itemType
            }
            if (StringUtils4.isValid(it.shppType)) {
                shppType = it.shppType
            }
        }
    }

    /**
     * Items with a null filterType are skipped. With null data the empty map is still stored,
     * under a null key.
     */
    fun setFilterData(data: TFilterUiData?, extraParams: ArrayMap<String?, RequestParams>) {
        clearFilterTypes()
        applySelectedFilters(data?.selectedItems)

        // 선택된 필터 값을 pageSetId 기준으로 저장
        val defaultKey = data?.origin?.pageSetId
        val dataMap = RequestParams.create()
        data?.selectedItems?.forEach { filterUiData ->
            filterUiData.filterType?.let { dataMap.put(it, filterUiData.filterValue) }
        }
        extraParams[defaultKey] = dataMap
    }

    fun setTargetId(targetId: String?) {
        this.targetId = targetId
    }

    /**
     * pageCmptId is only sent after the first page or when forced; for example, pageIndex 1
     * without the flag leaves it out.
     */
    fun createParam(pageIndex: Int, extraParams: ArrayMap<String?, RequestParams>): RequestParams {
        val requestParams = RequestParams.create()

        setParametersFromUrl(requestParams, this.apiUrl)

        RequestParamUtils.addParameter(requestParams, "pageId", pageId)
        RequestParamUtils.addParameter(requestParams, "pageSetId", pageSetId)

        if (pageIndex > 1 || isForceAddCmptId) {
            RequestParamUtils.addParameter(requestParams, "pageCmptId", pageCmptId)
        }

        RequestParamUtils.addParameter(requestParams, "cornrSetId", cornrSetId)
        RequestParamUtils.addParameter(requestParams, "cornrCmptId", cornrCmptId)
        RequestParamUtils.addParameter(requestParams, "dispCtgId", dispCtgId)
        RequestParamUtils.addParameter(requestParams, "itemType", itemType)
        RequestParamUtils.addParameter(requestParams, "shppType", shppType)
        RequestParamUtils.addParameter(requestParams, "ageType", ageType)
        RequestParamUtils.addParameter(requestParams, "genderType", genderType)
        RequestParamUtils.addParameter(requestParams, "targetId", targetId)
        RequestParamUtils.addParameter(requestParams, "itemId", itemId)

        // 공통 필터에 저장해둔 파라미터가 있는 경우 전송
        val params = extraParams[pageSetId]
        if (params != null) {
            requestParams.putAll(params as Map<String, Any>)
        }

        // The flag is cleared so forcing the cmpt id applies to one request only.
        isForceAddCmptId = false

        return requestParams
    }

    /**
     * apiUrl becomes an empty string because it is non-null; every other field becomes null.
     */
    fun reset() {
        apiUrl = ""
        pageId = null
        pageSetId = null
        pageCmptId = null
        cornrSetId = null
        cornrCmptId = null
        dispCtgId = null
        itemType = null
        shppType = null
        ageType = null
        genderType = null
        targetId = null
        itemId = null
        isForceAddCmptId = false
        forcePage = null
    }
}
