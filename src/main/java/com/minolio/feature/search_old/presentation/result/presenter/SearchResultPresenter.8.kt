package com.minolio.feature.search_old.presentation.result.presenter

import android.text.TextUtils
import android.widget.CompoundButton
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.entity.SearchBannerList
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.TypoData
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import com.minolio.feature.search_old.presentation.result.SearchResultFragment
import unnamed.AdvertItem
import unnamed.DisplayMall
import unnamed.FilterParamsBuilder
import unnamed.HtmlUtils2
import unnamed.ItemFactory2
import unnamed.ListItem
import unnamed.LogBuilders
import unnamed.MallQueryData
import unnamed.NoItemBottomData
import unnamed.Pair2
import unnamed.ProductUnit
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingLogRepCode
import unnamed.ReactingParam
import unnamed.ReactingSender
import unnamed.RequestParams
import unnamed.ScreenStack
import unnamed.SearchFilterManager3
import unnamed.SearchFragmentView
import unnamed.SearchKeywordUtil
import unnamed.SpecialStoreView2
import unnamed.StringResourceIds
import unnamed.StringUtils4
import unnamed.TypoSuggestionData
import unnamed.UnitTextInfo
import unnamed.getProductBaseItem
import unnamed.getReactingDepth2
import unnamed.safeGet

open class SearchResultPresenter : FreezingListRefreshPresenter<SearchFragmentView>(), SpecialStoreView2 {

  private val searchFilterHelper: SearchFilterManager3

  internal var query: String? = null

  private var searchModeData: ModuleData.Search? = null

  private var isTypoErrResearch: Boolean = false

  private val from: String
  private var mTypoErr: Pair2<String, String>? = null
  private var isReasearch = false

  private var noItemBottomData: NoItemBottomData
  private var topDayOffCollection: ArrayList<ListItem>? = null
  private var isTopDayOffCollection: Boolean = false

  private var itemCount: Int = 0
  private var mIsFilterSelected = false

  private var mTypoType: String? = null

  private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

  private var reactDivCd: ReactDivCode

  private var reactingDepth1: String

  companion object

  /**
   * Appends the currently selected filters to the request in several passes: the base filters, the
   * detail filters, the expanded filters, the style filter, then the Casamia filter. Each pass
   * uses the request keys passed to it.
   */
  private fun setParamsOnSelectedFilter(parameters: RequestParams) {
    FilterParamsBuilder.appendFilterParams(searchFilterHelper.getSelectedFilter(),
        parameters, null)
    FilterParamsBuilder.appendDetailFilterParams_For_Search(
        searchFilterHelper.getSelectedFilter().itemTagObjectList,
        parameters, searchFilterHelper.getSelectedFilter().reSearchList,
        "ctgId",
        "ctgLv", null, null,
        "brand", "filterSiteNo",
        "benefit",
        "minPrc", "maxPrc",
        "include", "exclude",
        "ecofilter")
    FilterParamsBuilder
        .appendFilterParams_Expanded_For_Search(searchFilterHelper.getSelectedFilter(),
            parameters,
            "size", "brand", "clsFilter")
    FilterParamsBuilder.appendFilterParams_STYLE(searchFilterHelper.getSelectedFilter(), parameters, "styleFilter")

    FilterParamsBuilder.appendFilterParams_Casamia(searchFilterHelper.getDtlInfo().commonFilterList, searchFilterHelper.getSelectedFilter().casamiaFilter, parameters)
  }

  private fun setNoItemSsgRecommend(
      baseItemList: MutableList<ListItem>,
      ssgItemUnits: ArrayList<ItemUnit?>,
      dataCount: String,
      saveSsgRecommend: Boolean,
      showTitle: Boolean
  ) {

    // Returns early if a view type 19 row is already in the data area. This keeps repeated calls
    // from stacking duplicate SSG recommendation sections.
    if (model.getItemPositionAtDataArea(19) != -1) {
      return
    }

    // The list is cached here even when the section is not rebuilt, so later reads see the latest
    // item units and count.
    ssgRecommendList = CollectionItemUnitList()
    ssgRecommendList?.itemList = ssgItemUnits
    ssgRecommendList?.itemCount = dataCount

    val noItemList = isNoItemList()
    val recoDepth3 = getReactingDepth2("추천영역_SSG", noItemList)

    ReactingParam.Builder().setQuery(query).toParam()
    // The header is skipped on a re-search, but the product rows and footer rows below are still
    // added.
    if (!isReasearch) {
      // With showTitle a type 19 title row carries the query. Without it, the shared
      // noItemBottomData is reconfigured instead, and it is listed as a type 48 row only when a
      // filter is selected.
      if (showTitle) {
        val item = ListItem(19, dataCount)
        item.set("no_item_ssg_recommend_query", query)
        item.set("save_ssg_recommend", saveSsgRecommend)
        baseItemList.add(item)
      } else {
        noItemBottomData.title1 = HtmlUtils2.fromHtml(SsgApplication.sActivityContext.getString(
            StringResourceIds.search_no_item_bottom_title,
            query))
        noItemBottomData.title2 = HtmlUtils2.fromHtml(SsgApplication.sActivityContext.getString(
            StringResourceIds.search_no_item_bottom_title_ssg,
            query))
        // A tap logs both the old-style and the new reacting events, then opens a fresh result
        // screen for the same query in display mall "6001".
        noItemBottomData.setOnClickListener {
          ReactingSender.sendReactingOld(reactingDepth1,
              getReactingDepth2("추천영역_SSG", noItemList),
              "더보기_클릭", query)
          ReactingSender.sendReacting("t00060",
              LogBuilders.createBuilder(bridgeCallback,
                  "00001_000000014", ReactingLogRepCode.SRCHWD, query,
                  ReactingLogData.DtlInfo("item")
                      .setUnitText(
                          UnitTextInfo("tarea_addt_val",
                              "더보기")))
                  .setSrchRsvDivCd(reactDivCd)
                  .setImpression(isVisible = true)
                  .setTareaCdOld(ReactingDepths(reactingDepth1,
                      getReactingDepth2("추천영역_SSG", noItemList))).get())
          ScreenStack.addScreen(SsgApplication.sActivityContext,
              SearchResultFragment.newInstance(
                  DisplayMall("6001"), query, false, false, searchModeData), false, false)
        }
        noItemBottomData.setHasBottomLine(false)
        if (mIsFilterSelected) {
          val item = ListItem()
          item.setViewType(48)
          item.setItem(noItemBottomData)
          baseItemList.add(item)
        }
      }
    }

    // Null units are skipped, but i still counts them, so setUnitIndex reports the position in the
    // source list rather than among shown rows.
    ssgItemUnits.forEachIndexed { i, itemUnit ->
      itemUnit?.let {
        val productBaseItem = getProductBaseItem(1,
            itemUnit, bridgeCallback,
            checkedChangeListener = checkedChangeListener, isChecked = isProductChecked(it))
        // These casts assume getProductBaseItem(1, …) always yields an item that is both a
        // ProductUnit and an AdvertItem. If it does not, a ClassCastException is thrown.
        settingAdvertiseItem(productBaseItem.getItem() as ProductUnit)
        ItemFactory2.setReacting(productBaseItem,
            LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000014",
                ReactingLogData.DtlInfo("item",
                    itemUnit.itemId, itemUnit.modelInfo)
                    .setUnitIndex(i)
                    .setUnitText(UnitTextInfo(
                        "mylike",
                        itemUnit.myLikeTitleDesc))
                    .setAdvertise(productBaseItem.getItem() as AdvertItem),
                ReactingLogRepCode.SRCHWD, query)
                .setSrchRsvDivCd(reactDivCd)
                .setSiteNo(itemUnit.siteNo)
                .setSaleStrNo(itemUnit.salestrNo)
                .setImpression(isVisible = true)
                .setTareaCdOld(ReactingDepths(reactingDepth1, recoDepth3))
                .get())
        baseItemList.add(productBaseItem)
      }
    }

    // A type 22 row for mall "6001" and a type 39 row always close the section, even when every
    // unit was null.
    val dayOffSearchItem = ListItem(
        22,
        MallQueryData(query, DisplayMall("6001")))
    with(ItemFactory2) {
      dayOffSearchItem.setReacting(reactingDepth1,
          getReactingDepth2("추천영역_SSG", noItemList))
    }
    ItemFactory2.setReacting(dayOffSearchItem,
        LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000014",
            ReactingLogData.DtlInfo("item")
                .setUnitText(UnitTextInfo(
                    "tarea_addt_val",
                    "더보기")),
            ReactingLogRepCode.SRCHWD, query)
            .setSrchRsvDivCd(reactDivCd)
            .setTareaCdOld(ReactingDepths(reactingDepth1,
                getReactingDepth2("추천영역_SSG", noItemList)))
            .get())

    baseItemList.add(dayOffSearchItem)
    baseItemList.add(ListItem(39, null))
  }

  private var ssgRecommendList: CollectionItemUnitList? = null

  fun setSsgRecommendData(ssgItemUnits: CollectionItemUnitList?) {
    // Does nothing unless there is at least one item unit.
    if (ssgItemUnits != null && ssgItemUnits.itemList != null && ssgItemUnits.itemList.size > 0) {
      val items =
          java.util.ArrayList<ListItem>()
      val isRecommendKeyword =
          isNoItemList()
      setNoItemSsgRecommend(items, ssgItemUnits.itemList, ssgItemUnits.itemCount,
          false, isRecommendKeyword.not())

      // The section is inserted right after the last type 40 row. If there is no such row, the
      // built items are dropped and the view is not refreshed.
      val itemPositions = model.getAllItemPositionsAtDataArea(40)
      if (itemPositions != null && itemPositions.size > 0) {
        model.addItemsAtDataArea(itemPositions[itemPositions.size - 1] + 1, items)
        view.updateListView()
      }
    }
  }

  /**
   * Only the "mobile_api_all" target clears filters. Any other value, including null, does
   * nothing.
   */
  private fun setRemoveDtl(target: String?) {
    when (target) {
      "mobile_api_all" -> searchFilterHelper.clearAllForTargetAll()
    }
  }

  private fun setRelatedQuery(searchCollection: SearchCollection?) {
    // Returns for a missing collection, a missing related-search list, or a null data list. The !!
    // below relies on that check.
    if (searchCollection == null || searchCollection.srchwdRlList == null
        || (searchCollection.srchwdRlList != null && searchCollection.srchwdRlList!!.dataList == null))
      return

    val searchList = searchCollection.srchwdRlList?.getDataList()
    // An empty related-search list leaves the current top keyword view untouched.
    if (searchList!!.isEmpty())
      return

    view.setTopSearchKeyword(searchList, reactDivCd)
  }

  /**
   * Reuses the existing list instance rather than allocating a new one, so holders of the old
   * reference see the new contents. The flag records that the cache has been filled.
   */
  private fun setTopDayOffCollectionCache(list: java.util.ArrayList<ListItem>) {
    if (topDayOffCollection == null)
      topDayOffCollection =
          java.util.ArrayList()
    else
      topDayOffCollection?.clear()
    topDayOffCollection?.addAll(list);
    isTopDayOffCollection = true
  }

  private fun setTopBannerList(searchCollection: SearchCollection?, advertiseFirstCheck: Boolean, resultType: ReactDivCode) {
    if (searchCollection == null)
      return
    // A missing banner list becomes empty, and the view is still told to set it, which clears the
    // top banners.
    val searchBanrList = searchCollection.banrList?.getDataList() ?: emptyList()

    searchBanrList.forEach {
      // Every banner entry must be a SearchBannerList; any other type throws here.
      val banner = it as SearchBannerList
      // One impression event is sent per banner before the view is updated.
      ReactingSender.sendReacting("t10000",
          LogBuilders.createBuilder(bridgeCallback, "00001_000000007",
              ReactingLogRepCode.SRCHWD, query,
              ReactingLogData.DtlInfo("banr", banner.id, null)
                  .apply { setAdvertise(banner) })
              .setSrchRsvDivCd(reactDivCd)
              .setSiteNo(bridgeCallback.getDisplayMall().siteNo)
              .get())
    }
    view.setTopSearchBanners(searchBanrList, advertiseFirstCheck, resultType)
  }

  private fun setTopKeywordView(searchCommon: SearchCommon?) {
    // No keyword view is built while the screen is showing a typo-error re-search.
    if (isTypoErrResearch)
      return
    if (searchCommon == null)
      return

    // Counts that are empty or contain anything but digits become 0. Because isDigitsOnly rejects
    // a minus sign, itemCount here is never negative. A digit string too long for Int would still
    // throw in toInt().
    val itemCount = searchCommon.itemList?.itemCount?.run { if (TextUtils.isEmpty(this))  null else if (TextUtils.isDigitsOnly(this)) this else null }?.toInt() ?: 0

    val typoData: TypoData? =
        searchCommon.etcCollection?.typoList?.dataList?.safeGet(0) as TypoData?

    typoData?.let {
      // setTypoWord runs only after an earlier typo pair exists. The suggestion data built below
      // is null whenever mTypoErr is null.
      if (mTypoErr != null)
        setTypoWord(searchCommon)

      if (it.autoRedirected) { //오타보정
        val suggestionData = mTypoErr?.let { typoErr ->
          TypoSuggestionData(
              true,
              typoErr.replaced,
              typoErr.original,
              typoData.typoType,
              reactDivCd
          )
        }
        // The "결과없음_" infix is added when itemCount is above zero, and left out when it is zero or
        // below. For example, itemCount 5 gives "검색결과|결과없음_오타보정", while 0 gives "검색결과|오타보정".
        var tarea = String.format("검색결과|%s오타보정", if (itemCount <= 0) "" else "결과없음_")
        if (suggestionData != null) {
          // The keyword is appended only when mTypoErr was set. Otherwise tarea keeps its two-part
          // form, and the view receives a null suggestion.
          tarea = String.format("%s|키워드_클릭|%s", tarea, suggestionData.getRecommendKeyword())
          suggestionData.setReactingDepth1(SearchKeywordUtil.getTareaReplacedByFrom(tarea, from,
              getSpecialShopName()))
        }
        view.setReplaceKeywordView(suggestionData)
        // In this branch the logged query is the suggestion's query and the typo_query unit text
        // is the recommend keyword. The 추천SRCH branch below logs them the other way round.
        ReactingSender.sendReacting("t10000",
            LogBuilders.createBuilder(bridgeCallback,
                "00001_000000013", ReactingLogRepCode.SRCHWD,
                suggestionData?.getQuery() ?: "",
                ReactingLogData.DtlInfo("text")
                    .apply {
                      // Both unit texts are added only when mTypoType is valid. If it is not, the
                      // log carries a bare "text" detail with no unit text.
                      if (StringUtils4.isValid(mTypoType)) {
                        addUnitText(
                            UnitTextInfo(
                                "typo_query",
                                suggestionData?.getRecommendKeyword() ?: ""
                            )
                        )
                        addUnitText(
                            UnitTextInfo(
                                "text",
                                mTypoType ?: ""
                            )
                        )
                      }
                    })
                .setSrchRsvDivCd(reactDivCd)
                .setSiteNo(displayMall.getOrigin())
                .get())
      } else { // 추천SRCH
        val suggestionData = mTypoErr?.let { typoErr ->
          TypoSuggestionData(
              true,
              typoErr.replaced,
              typoErr.original,
              typoData.typoType,
              reactDivCd
          )
        }
        // Same tarea rule as the autocorrect branch, but with the 추천보정 suffix, and the query
        // rather than the recommend keyword is appended.
        var tarea = String.format("검색결과|%s추천보정", if (itemCount <= 0) "" else "결과없음_")
        if (suggestionData != null) {
          tarea = String.format("%s|키워드_클릭|%s", tarea, suggestionData.getQuery())
          suggestionData.setReactingDepth1(SearchKeywordUtil.getTareaReplacedByFrom(tarea, from,
              getSpecialShopName()))
        }
        view.setRecommendKeywordView(suggestionData)
        ReactingSender.sendReacting("t10000",
            LogBuilders.createBuilder(bridgeCallback,
                "00001_000000013", ReactingLogRepCode.SRCHWD,
                suggestionData?.getRecommendKeyword() ?: "",
                ReactingLogData.DtlInfo("text")
                    .apply {
                      if (StringUtils4.isValid(mTypoType)) {
                        addUnitText(
                            UnitTextInfo(
                                "typo_query",
                                suggestionData?.getQuery() ?: ""
                            )
                        )
                        addUnitText(
                            UnitTextInfo(
                                "text",
                                mTypoType ?: ""
                            )
                        )
                      }
                    })
                .setSrchRsvDivCd(reactDivCd)
                .setSiteNo(displayMall.getOrigin())
                .get())
      }
    }
  }

}
