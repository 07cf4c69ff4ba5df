/*
 * Helpers for the search result screen. They mark category filters as selected and write the
 * selected filters into request parameters. They also show and hide the filter tooltips and
 * tutorials, with display limits kept in AppPreferences2, and open the size-setting web page and a
 * login prompt. Tooltip click handlers go through DoubleClickGuard. Every tooltip shown by the
 * show methods is hidden again after 3000 ms through the hide helpers.
 */
package unnamed

import unnamed.FilterHelper as SearchFilterManager3
import unnamed.UserInfoStore as MenuStateHolder

import unnamed.FragmentManagerUtils as ScreenStack

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search_old.data.entity.CategoryForyouFilter
import com.minolio.feature.search_old.data.entity.FilterList
import com.minolio.feature.search_old.data.entity.FilterNotiInfo
import com.minolio.feature.search_old.data.entity.Total
import com.minolio.feature.search_old.presentation.result.SearchResultFragment

object SearchFilterUtils {

    /**
     * getRelatedPriceList hands out this same mutable list instance, not a copy.
     */
    private val RELATED_PRICE_LIST = arrayListOf("prcdsc", "prcasc", "dcrt")
    /**
     * Option filter codes. In this object, only OPTION_FILTER_PICKU is compared, in
     * showPickUpPopup, against the current option filter's value.
     */
    const val OPTION_FILTER_CON = "con"
    const val OPTION_FILTER_EMART = "emart"
    const val OPTION_FILTER_DEPARTMENT = "department"
    const val OPTION_FILTER_QUICK = "qshpp"
    const val OPTION_FILTER_SMON = "smon"
    const val OPTION_FILTER_PICKU = "picku"
    const val OPTION_FILTER_SSGDELIVERY_EMART = "ssgem"
    const val OPTION_FILTER_SSGDELIVERY_DEPT = "ssgdept"
    const val OPTION_FILTER_SSGDELIVERY_TRADERS = "ssgtr"
    const val OPTION_FILTER_STOREDELIVERY_EMART = "deliem"

    const val OPTION_TAB_FILTER_DEPICK = "depick"
    const val OPTION_TAB_FILTER_EMPICK = "empick"

    const val OPTION_TAB_FILTER_LIQUOR = "liquor"

    const val DEFAULT_SORTING_LIST = "best"

    @JvmStatic
    fun getRelatedPriceList(): ArrayList<String> {
        return RELATED_PRICE_LIST
    }

    @JvmStatic
    fun selectClsFilterList(selectedList: List<String>?, filterHelper: SearchFilterManager3) {
        if (selectedList.isNullOrEmpty()) {
            return
        }

        val clsForFlowFilter = filterHelper.clsForFlowFilter
        if (clsForFlowFilter == null || clsForFlowFilter.isEmpty()) {
            return
        }

        selectedList.forEach { selectedCls ->
            val obj = clsForFlowFilter.firstOrNull { (it.item as? Filterable)?.id == selectedCls }
            obj?.let {
                it.isSelected = true
                filterHelper.selectedFilter.addItemTagObject(it)
            }
        }
    }

    @JvmStatic
    fun showPickUpPopup(curSelectedFilter: SearchFilterState?) {
        val optionFilter = curSelectedFilter?.optionFilter?.value

        if (curSelectedFilter != null &&
            optionFilter == OPTION_FILTER_PICKU &&
            curSelectedFilter.optionFilterToggleChecked &&
            !AppPreferences2.isShowedOptionFilterMagicPickupTutorial()) {
            AppPreferences2.setShowedOptionFilterMagicPickupTutorial(true)
            TutorialDialogs.showOptionFilterMagicPickupTutorial()
        }
    }

    @JvmStatic
    fun goShoesSizeSettingPage(displayMall: DisplayMall?, resultListener: WebResultListener?) {
        val cmnUrlValue = MenuStateHolder.getUrlCommonUrlInfo("sizesetting")
        val url = if (cmnUrlValue.isNotEmpty()) {
            cmnUrlValue
        } else {
            AppConfig.getInstance().shoesSizeSettingUrl
        }
        val args = BaseFragment.createBundle(displayMall).apply {
            putString("URL", url)
            putBoolean("showGnb", false)
            putBoolean("showAppBar", false)
        }

        ScreenStack.showWebViewFragment(SsgApplication.sActivityContext, args, resultListener)
    }

    @JvmStatic
    fun hideToolTip(view: LinearLayout) {
        if (SsgApplication.getContext() == null) return
        view.visibility = View.GONE
    }

    @JvmStatic
    fun hideFilterToolTip(view: LinearLayout) {
        if (SsgApplication.getContext() == null) return
        view.visibility = View.GONE
    }

    @JvmStatic
    fun onTutorialToolTipClick(view: LinearLayout?, tutorialListener: SearchResultFragment.TutorialListener?, v: View?) {
        // A tap caught by the double-click guard returns before the tooltip is hidden or the
        // listener is told.
        if (DoubleClickGuard.checkDoubleClick()) {
            return
        }

        // hide tooltip
        if (view != null) {
            view.visibility = View.GONE
        }

        // tooltip 클릭 리스너
        if (tutorialListener != null) {
            tutorialListener.onTutorialClicked()
        }
    }

    @JvmStatic
    fun onTutorialToolTipClose(view: LinearLayout?, tutorialListener: SearchResultFragment.TutorialListener?, v: View?) {
        // Same guard as the click handler, so a fast repeat tap does not fire onTutorialClosed
        // twice.
        if (DoubleClickGuard.checkDoubleClick()) {
            return
        }

        // hide tooltip
        if (view != null) {
            view.visibility = View.GONE
        }

        // tooltip 닫힘 리스너
        if (tutorialListener != null) {
            tutorialListener.onTutorialClosed()
        }
    }

    @JvmStatic
    fun convertFilterItem(data: CategoryFilterState, foryouData: CategoryForyouFilter) {
        if (data is FilterList) {
            data.key = foryouData.key
            data.value = foryouData.value
            data.name = foryouData.name
        }
    }

    @JvmStatic
    fun setSelectedFilterParamsByCategory(parameters: RequestParams, categoryId: String, filterHelper: SearchFilterManager3) {
        // prepare request parameters
        FilterParamsBuilder.appendFilterParams(filterHelper.selectedFilter, parameters, null) // 공통 필터 세팅
        val sizeIds = filterHelper.selectedFilter.sizeInfo
        parameters.put("sizeIds", sizeIds)
        FilterParamsBuilder.addClsFilterParams(filterHelper.selectedFilter, parameters, "clsFilter")
        FilterParamsBuilder.appendDetailFilterParams(filterHelper.selectedFilter.itemTagObjectList, parameters, null, null, null, "dispCtgSubIds", categoryId,
                "brandIds", "filterSiteNo", "benefit", "minPrc", "maxPrc", null) // 상세 필터 세팅
        // 추가 필터 세팅
        FilterParamsBuilder.appendFilterParams_Brand(filterHelper.selectedFilter.brandSearchIds, parameters, "brandIds")
        FilterParamsBuilder.appendFilterParams_STYLE(filterHelper.selectedFilter, parameters, "styleFilter")
        FilterParamsBuilder.appendFilterParams_TAG(filterHelper.selectedFilter, parameters, "tagNm")
        FilterParamsBuilder.appendFilterParams_Eco(filterHelper.selectedFilter, parameters, "ecoFilter")
        FilterParamsBuilder.appendFilterParams_Casamia(filterHelper.dtlInfo.commonFilterList, filterHelper.selectedFilter.casamiaFilter, parameters)
    }

    /**
     * 옵션 필터 리스트에 value 가 일치하는 필터 정보 설정
     *
     * @param total  옵션 필터 정보가 포함된 부분데이터
     * @param optionFilterList 옵션 필터 리스트
     */
    @JvmStatic
    fun setFilterInfoList(total: Total?, optionFilterList: List<FilterList>?) {
        // Returns without changes when total is null, or when either list is null or empty.
        if (total == null ||
                optionFilterList.isNullOrEmpty() ||
                total.filterInfoList == null || total.filterInfoList.size <= 0
        ) return

        optionFilterList.forEach { filter: FilterList ->
            for (info in total.filterInfoList) {
                if (!TextUtils.isEmpty(info.value) &&
                    !TextUtils.isEmpty(filter.value) &&
                    filter.value == info.value
                ) {
                    filter.filterInfo = info
                }
            }
        }
    }

    @JvmStatic
    fun onLoginDialogClick(listener: LoginClickListener?, dialog: DialogInterface?, which: Int) {
        if (listener != null) {
            listener.onLoginClick()
        }
    }

    @JvmStatic
    fun showFilterNotiTutorial(
        toolTip: LinearLayout?,
        toolTipText: TextView?,
        toolTipClose: ImageView?,
        data: FilterNotiInfo,
        onFilterTutorialClick: SearchResultFragment.TutorialListener?
    ) {
        // Text is replaced only when both text and type are present. Otherwise the tooltip still
        // appears with whatever text it already had.
        if (data.text != null && data.type != null && toolTipText != null) {
            toolTipText.text = HtmlUtils2.fromHtml(data.text)
        }
        toolTip?.visibility = View.VISIBLE
        toolTipClose?.visibility = View.VISIBLE

        // Both handlers get the tooltip container, so a tap on the text or on the close icon hides
        // the whole tooltip.
        toolTipText?.setOnClickListener { v: View -> SearchFilterUtils.onTutorialToolTipClick(toolTip, onFilterTutorialClick, v) }
        toolTipClose?.setOnClickListener { v: View -> SearchFilterUtils.onTutorialToolTipClose(toolTip, onFilterTutorialClick, v) }

        // Resetting the count to 0 means showSearchLnbTutorial skips this type until its count is
        // raised again.
        AppPreferences2.setFilterNotiCount(data.type, 0)
        toolTip?.apply {
            // Auto-hides after 3000 ms even if the user never taps.
            postDelayed({ hideToolTip(this) }, 3000)
        }
    }

    @JvmStatic
    fun showFilterTutorial(toolTip: LinearLayout?, toolTipClose: ImageView?) {
        toolTip?.visibility = View.VISIBLE
        // The generic filter tutorial has no close icon; only the delayed hide removes it.
        toolTipClose?.visibility = View.GONE
        toolTip?.apply {
            postDelayed({ hideFilterToolTip(this) }, 3000)
        }
    }

    @JvmStatic
    fun showSearchLnbTutorial(
        toolTip: LinearLayout,
        toolTipText: TextView?,
        toolTipClose: ImageView?,
        data: FilterNotiInfo?,
        onFilterTutorialClick: SearchResultFragment.TutorialListener?
    ) {
        // A tooltip already on screen is never replaced or re-timed.
        if (toolTip.visibility == View.VISIBLE) return
        if (data != null && data.type != null) {
            // A typed notification is shown only while its stored count for that type is above
            // zero. showFilterNotiTutorial then resets the count to zero.
            if (AppPreferences2.getFilterNotiCount(data.type) > 0) {
                showFilterNotiTutorial(toolTip, toolTipText, toolTipClose, data, onFilterTutorialClick)
            }
        } else {
            // Without a typed notification, the generic tutorial runs while the stored count is
            // below 3. For example, a count of 2 shows the tutorial and writes 3 back through
            // setShowSearchResultFilterTutorial.
            var searchFilterTutorialCount = AppPreferences2.getShowedSearchFilterTutorial()
            if (searchFilterTutorialCount < 3) {
                showFilterTutorial(toolTip, toolTipClose)
                searchFilterTutorialCount++
                AppPreferences2.setShowSearchResultFilterTutorial(searchFilterTutorialCount)
            }
        }
    }

    @JvmStatic
    fun showMoveLoginPageConfirmDialog(loginListener: LoginClickListener?) {
        // The dialog is built on the activity context held by the application class.
        val activity = SsgApplication.sActivityContext

        val builder = AlertDialogBuilder(activity)
                .setTitle(StringResourceIds.search_size_setting_request_login_title)
                .setMessage(StringResourceIds.search_size_setting_request_login_msg)
                .setPositiveButton(StringResourceIds.login, (DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> this.onLoginDialogClick(loginListener, dialog, which) }))

        builder.setNegativeButton(StringResourceIds.close).show()
    }
}
