/*
 * Builds and keeps up to date the grouped filter panel for product lists, converting server filter
 * data into SearchLnbExpandableAdapter groups and children that the view draws. Each load method
 * sends a request, stores the returned ItemDtl in mItemDtl and then calls setSearchForServer or
 * setCategoryForServer. Those first call initDtlInfo, so mDtlInfo's getters reflect the new
 * response, and then build the groups in display order. The selection lives in
 * mDtlInfo.getSelectedFilter(). Most selection handlers change it, send tracking logs through
 * sendFilterSelectReacting, rebuild one group and hand it to refreshGroupItem under that group's
 * view-type key (100, 200, 300 and so on).
 */
package com.minolio.base.presentation.productlist.lnb.presenter;

import unnamed.TrackingParams;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.bundle.ConsolidationList;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.specialstore.BrandStoreCategoryData;
import com.minolio.base.data.entity.specialstore.SpecialStoreSub;
import com.minolio.base.presentation.AbstractPresenter;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.datasource.remote.ReqGetMySize;
import com.minolio.feature.search_old.data.entity.CategoryDtl;
import com.minolio.feature.search_old.data.entity.CategoryFilter;
import com.minolio.feature.search_old.data.entity.CategoryRecommandFilter;
import com.minolio.feature.search_old.data.entity.ClsGroupFilter;
import com.minolio.feature.search_old.data.entity.ClsItemFilter;
import com.minolio.feature.search_old.data.entity.FilterList;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.feature.search_old.data.entity.MySize;
import com.minolio.feature.search_old.data.entity.PriceGroupFilter;
import com.minolio.feature.search_old.data.entity.SearchCommon;
import com.minolio.feature.search_old.data.entity.StyleFilterCtg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.AppLogger;
import unnamed.BridgeCallback;
import unnamed.DataRequester;
import unnamed.DataResultCallback;
import unnamed.SearchFilterConverter;
import unnamed.FilterEventListener;
import unnamed.FilterItem4;
import unnamed.SearchFilterUtils;
import unnamed.FilterParamsBuilder;
import unnamed.Filterable;
import unnamed.ImageUrls;
import unnamed.LnbFilterContract;
import unnamed.LogBuilders;
import unnamed.LoginManager;
import unnamed.ReactingDepths;
import unnamed.ReactingLogData;
import unnamed.ReactingLogger;
import unnamed.ReactingParam;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.SearchFilterManager;
import unnamed.SearchLnbExpandableAdapter;
import unnamed.SearchTrackingKt;
import unnamed.SizeFilterAdapter;
import unnamed.StringResourceIds;
import unnamed.StringUtils2;
import unnamed.StyleSearchView;
import unnamed.FilterUnitFactory;
import unnamed.UnitTextInfo;
import unnamed.WebResultListener;

/**
 * 새로운  LNB 필터 통합본
 */
public class LnbFilterPresenter extends AbstractPresenter<StyleSearchView> implements LnbFilterContract, FilterEventListener {

	/**
	 * Target value sent by the special store, brand store and bundle loads. Search and brand
	 * reloads pick their own target strings.
	 */
	public static final String TARGET_DTL = "mobile_dtl";

	/**
	 * Holds the parsed filter lists and the current selection through getSelectedFilter(). It is
	 * supplied by the constructor and passed whole to the sub category and sub brand fragments.
	 * Its getters only reflect a response after initDtlInfo has copied that response in.
	 */
	private final SearchFilterManager mDtlInfo;
	/**
	 * Item detail from the most recent successful load, replaced inside each success callback. The
	 * group builders read its mall list and price bounds, and siteMallSelected dereferences it, so
	 * those paths need a finished load first.
	 */
	private ItemDtl mItemDtl;

	/**
	 * Child lists of the last built groups, one per group type. Handlers rebuild a group from
	 * these same ChildItem objects instead of re-reading mDtlInfo, so selection flags changed in
	 * place on their FilterItem4 objects carry over. Each list stays null until its builder has
	 * run with a non-empty input, and each build replaces the list.
	 */
	private List<SearchLnbExpandableAdapter.ChildItem> mCachedCategroyList;
	private List<SearchLnbExpandableAdapter.ChildItem> mCachedBrandList;
	private List<SearchLnbExpandableAdapter.ChildItem> mCachedTagNmFilterList;
	private List<SearchLnbExpandableAdapter.ChildItem> mCachedEcoFilterList;
	private List<SearchLnbExpandableAdapter.ChildItem> mCachedBenefitFilterList;
	private List<SearchLnbExpandableAdapter.ChildItem> mCachedPriceFilterList;
	private List<SearchLnbExpandableAdapter.ChildItem> mCachedSizeFilterList;
	private List<List<SearchLnbExpandableAdapter.ChildItem>> mCachedClsFilterList;
	/**
	 * Set to the option rows by setOptionFilter each time that group is rebuilt, including the
	 * inserted store and pickup rows.
	 */
	private List<SearchLnbExpandableAdapter.ChildItem> mCachedOptionFilterList;
	/**
	 * Flat list behind the style/length grid that setStyleCategory fills: one layout row holding
	 * the title categories, then title rows and two-per-row cells for the selected category only.
	 */
	private List<FilterItem4> mCachedStyleCategoryFilterList;

	/**
	 * Compared against the same fixed labels in every logging switch, in getReactingDepth1, and in
	 * the talk check of loadBrandFilterData.
	 */
	public String mFrom;      // 검색결과, 템플릿_검색결과, 전문관_서브
	private String mDispCtgId;

	/**
	 * getMode() chooses endpoints and targets: 2 means template, 3 means special store, and 3 to 5
	 * map to the special-store target in getTarget. getCommonType and getCommonId feed every
	 * new-style log, so the logging branches dereference it.
	 */
	public ModuleData moduleData;

	/**
	 * Style attribute codes. Of these, the shown code compares only TYPE_STYLE_STYLE_CD, in the
	 * case 19 log, where it picks between two action labels.
	 */
	public final static String TYPE_STYLE_PATTERN_CD   = "01";
	public final static String TYPE_STYLE_STYLE_CD     = "02";
	public final static String TYPE_STYLE_MATERIAL_CD  = "03";
	public final static String TYPE_STYLE_LENGTH_CD    = "04";
	public final static String TYPE_STYLE_GENDER_CD    = "05";
	public final static String TYPE_STYLE_COLOR_CD     = "07";

	private boolean mbShowAllCtgTag;

	/**
	 * Search text for this panel. It is sent as the query of the brand reload and is attached to
	 * old-style logs only when it is not empty.
	 */
	private final String mSearchQuery;
	/**
	 * First tracking depth for every log this presenter sends. It is computed once in the
	 * constructor and never changes afterwards.
	 */
	private String mReactingDepth1;

	/**
	 * Values of the from argument of setSearchForServer that decide which group opens first after
	 * a search load.
	 */
	public final static String FILTER_TYPE_STYLE = "style";
	public final static String FILTER_TYPE_SIZE = "size";

	/**
	 * Tag keys under which setPriceFilter stores the item detail's maximum and minimum price on
	 * the price child item.
	 */
	public static final String TAG_MAX_PRICE = "TAG_MAX_PRICE";
	public static final String TAG_MIN_PRICE = "TAG_MIN_PRICE";

	/**
	 * Gateway for all filter data requests. Each load method picks one of its request methods by
	 * source and module mode.
	 */
	private final DataRequester mSearchResultInteractor;

	/**
	 * moduleData must be assigned before getReactingDepth1 runs, because the first case there
	 * reads it; swapping the last two assignments would always yield an empty module id.
	 */
	public LnbFilterPresenter(@NonNull StyleSearchView view, BridgeCallback bridgeCallback, DataRequester dataRequester, SearchFilterManager dtlInfo, String searchQuery, String from, ModuleData moduleData, String page) {
		super(view, bridgeCallback);

		mDtlInfo = dtlInfo;
		mSearchQuery = searchQuery;
		mSearchResultInteractor = dataRequester;
		mFrom = from;
		this.moduleData = moduleData;
		mReactingDepth1 = getReactingDepth1(from, page);
	}

	/**
	 * Builds the first tracking depth from the source label. The template search label uses the
	 * search module id, or an empty id when moduleData is not ModuleData.Search. The two store
	 * labels prefix the page. Any other label prefixes from itself, each followed by a fixed
	 * suffix.
	 */
	private String getReactingDepth1(String from, String page) {
		// A switch on a null String throws NullPointerException, so from must be non-null when the
		// presenter is constructed.
		switch (from) {

			case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc" :
				return String.format("%s_\uac80\uc0c9\uacb0\uacfc", moduleData != null && moduleData instanceof ModuleData.Search ? ((ModuleData.Search)moduleData).getId() : "");

			case "\ube0c\ub79c\ub4dc\uad00" :
				return String.format("%s_\uacf5\uc2dd\ube0c\ub79c\ub4dc\uad00_\uc11c\ube0c", page);

			case "\ube14\ub77c\uc378\uad00" :
				return String.format("%s_\ube14\ub77c\uc378\uad00_\uc11c\ube0c", page);

			default:
				return String.format("%s_\ud544\ud130", from);
		}
	}

	/**
	 * Copies the response into mDtlInfo so every group builder reads fresh lists. On a null detail
	 * it only logs and returns, leaving the earlier data in place. The load callbacks in this
	 * class return before calling the builders when the detail is null.
	 */
	private void initDtlInfo(ItemDtl itemDtl, String from, int position) {
		if (itemDtl == null) {
			AppLogger.e("ERROR : itemDtl is null");
			return;
		}

		mDtlInfo.initData(itemDtl, from, position);
	}

	/**
	 * 사이즈 필터 선택 해제
	 */
	private void initSizeFilter() {
		if(mCachedSizeFilterList != null) {
			for (SearchLnbExpandableAdapter.ChildItem cachedSizeFilter : mCachedSizeFilterList) {
				// setSizeFilter puts the whole list of size cells into the one child, so this cast
				// holds for lists built there.
				List<FilterItem4> filters = (List<FilterItem4>) cachedSizeFilter.baseItem.getItem();
				for (FilterItem4 item : filters) {
					if (item.getViewType() == 0) {
						item.setSelected(false);
					}
				}

			}

			if(mCachedSizeFilterList != null) {
				SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(700, new FilterItem4(700, null), mCachedSizeFilterList);
				getView().refreshGroupItem(700, groupItem);
			}
		}
	}

	/**
	 * Fetches the saved size for the current site. The loading view is hidden on both the error
	 * and the success path. A non-empty size string is applied to the size cells. An empty one
	 * clears the stored size data and asks the user to set a size. If the response or its data is
	 * null, nothing else happens.
	 */
	private void loadMySizeData(SizeFilterAdapter.MySizeCheckedListener listener) {
		getView().showLoadingView();

		new ReqGetMySize().send(
				new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
				new ResultCallback.EmptyResultCallback<ReqGetMySize, GetCommonData<MySize>>() {

					@Override
					public boolean onResultError(ReqGetMySize request, GetCommonData<MySize> data) {
						getView().hideLoadingView();
						return super.onResultError(request, data);
					}

					@Override
					public void onResultSuccess(boolean first, ReqGetMySize reqGetMySize, GetCommonData<MySize> data) {
						getView().hideLoadingView();
						MySize mySize = null;
						if (data!= null && data.getData() != null) {
							mySize = data.getData();
							if (mySize != null && mySize.getSizeData() != null && !mySize.getSizeData().isEmpty()) {
								refreshSizeFilterWithMySize(mySize.getSizeData(), listener);
							} else {
								mDtlInfo.getSelectedFilter().setSizeNewData(null);
								showNoSelectedSizePopup(listener);
							}
						}
					}
				}
		);
	}

	/**
	 * Applies a comma-separated size list to the cached size cells and returns whether any cell
	 * became selected. The string is stored and the size flow list rearranged even when no size
	 * group exists; in that case no popup, listener call or refresh happens and the result is
	 * false.
	 */
	private boolean refreshSizeFilterWithMySize(String sizeData, SizeFilterAdapter.MySizeCheckedListener listener) {
		mDtlInfo.getSelectedFilter().setSizeNewData(sizeData);
		mDtlInfo.rearrangeSizeFlowList(sizeData);

		boolean bSelect = false;
		boolean bNotExists = false;

		if(mCachedSizeFilterList != null) {
			// Example: "230,240" becomes ["230","240"]. A cell with id "240" and size flag "Y"
			// gets selected and added to the tags. A cell with id "230" and any other flag is
			// marked as my size without being selected. A cell with id "250" is removed and
			// unmarked.
			List<String> mySizeList = Arrays.asList(sizeData.split(","));
			for (SearchLnbExpandableAdapter.ChildItem cachedSizeFilter : mCachedSizeFilterList) {
				List<FilterItem4> filters = (List<FilterItem4>) cachedSizeFilter.baseItem.getItem();
				for (FilterItem4 item : filters) {
					// Only cells with view type 0 are read as FilterList sizes, so any other cell
					// in the list is skipped before the cast.
					if (item.getViewType() != 0)
						continue;

					FilterList filterList = (FilterList) item.getItem();

					// An id matches only when it equals one of the comma-separated sizes.
					if (mySizeList.contains(filterList.getId())) {
						// Only cells flagged "Y" are selected. A matching cell with any other flag
						// still counts as my size and sets bNotExists, which shows the no-size
						// popup once after the loop, however many cells matched this way.
						if (filterList.getSizeChkYn().equals("Y")) {
							mDtlInfo.getSelectedFilter().addItemTagObject(item);
							filterList.setMySizeYn("Y");
							item.setSelected(true);
							bSelect = true;
						} else {
							filterList.setMySizeYn("Y");
							bNotExists = true;
						}
					} else {
						// Sizes outside the list are actively removed and deselected, so applying
						// a new size list replaces an earlier one instead of adding to it.
						mDtlInfo.getSelectedFilter().removeSizeFilter(item);
						filterList.setMySizeYn("N");
						item.setSelected(false);
					}
				}
			}

			if(bNotExists)
				showNoSizePopup();

			// With a listener, useMySize follows whether any cell was selected. Without one, as on
			// the settings-page result through onMySizeResultListener, it is set true regardless.
			if (listener != null) {
				listener.onMySizeChecked(bSelect);
				mDtlInfo.getSelectedFilter().useMySize = bSelect;
			} else {
				mDtlInfo.getSelectedFilter().useMySize = true;
			}

			if(mCachedSizeFilterList != null) {
				SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(700, new FilterItem4(700, null), mCachedSizeFilterList);
				getView().refreshGroupItem(700, groupItem);
			}
			// The result list is refreshed after the group so that it is built from the updated
			// size tags.
			getView().refreshSearchResult();
		}

		// The return value is true when a size was selected.
		// onSizeSettingClicked passes this value to the listener as the selected state.
		return bSelect;
	}


	/**
	 * 필터 조작 로그 기록
	 * @param item		필터 아이템 객체
	 */
	private void sendFilterSelectReacting(FilterItem4 item) {
		// Items can opt out of tracking, for example when a handler only refreshes state.
		if (!item.isSendTracking()) {
			return;
		}

		switch (item.getQueryType()) {
			// 사이트몰
			case 1:
				// Query type 1 sends no log here. siteMallSelected logs only for a non-null item,
				// so with null it just rebuilds and refreshes the site mall group from mItemDtl.
				siteMallSelected(null);
				break;

			// 혜택
			case 2: {
				Filterable filterItem = (Filterable) item.getItem();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\ud61c\ud0dd", String.format("%s_선택", filterItem.getItemName()));
				// The new-style log is limited to these three labels, so moduleData is only
				// dereferenced for them. Other sources get the old-style log alone.
				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText(filterItem.getKey(), filterItem.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\ud61c\ud0dd"))
								.get(), (TrackingParams) null, String.format("%s_선택", filterItem.getItemName()));
						break;
				}
				break;
			}

			// 필터 사용자가격
			case 3: {
				PriceGroupFilter filterItem = (PriceGroupFilter) item.getItem();
				// A custom price range logs a price-setting action with an empty value. A preset
				// range logs a range action with the preset's name as value, for example a preset
				// named "10000-30000" sends that name.
				boolean bUserSection = filterItem.isCustom();
				String name = filterItem.getItemName();
				String priceAction = bUserSection ? "\uac00\uaca9_\uc124\uc815" : "\uad6c\uac04_\uc124\uc815";
				String priceValue = bUserSection ? "" : name;

				ReactingLogger.sendReactingOld(mReactingDepth1, "\uac00\uaca9", priceAction, priceValue);

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText("userPrice", priceValue, null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uac00\uaca9"))
								.get(), (TrackingParams) null, priceAction, priceValue);
						break;
				}
				break;
			}

			// 옵션
			case 4: {
				Filterable filterItem = (Filterable) item.getItem();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc0c1\ud488&\ubc30\uc1a1\uc720\ud615", String.format("%s_선택", filterItem.getItemName()), "");
				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText(filterItem.getKey(), filterItem.getId(), filterItem.getItemName(), item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc0c1\ud488&\ubc30\uc1a1\uc720\ud615"))
								.get(), (TrackingParams) null, String.format("%s_선택", filterItem.getItemName()));
						break;
				}
				break;
			}

			// 클래스 필터
			case 6: {
				// Class filter items carry their parent group in the PARENT_ID tag. The action
				// label joins the parent category name with the prior class name, and the lower
				// class name is the value.
				ClsGroupFilter groupFilter = (ClsGroupFilter) item.getTag("PARENT_ID");
				ClsItemFilter filterItem = (ClsItemFilter) item.getItem();

				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc2a4\ud398\uc15c_\uc635\uc158", String.format("%s_선택", groupFilter.getParentCtgName() + groupFilter.getPriorClsNm()), filterItem.getLrnkClsNm());

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText("clsFilter", filterItem.getLrnkClsNm(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc2a4\ud398\uc15c_\uc635\uc158"))
								.get(), (TrackingParams) null, String.format("%s_선택", groupFilter.getParentCtgName() + groupFilter.getPriorClsNm()), filterItem.getLrnkClsNm());
						break;
				}
				break;
			}

			// 매장 / 픽업 탭
			case 8:
			case 29: {
				FilterList filterList = (FilterList) item.getItem();
				// Store and pickup-tab rows share this branch. The old log uses the group name as
				// action and the row name as value, while the new log's trailing action uses the
				// row name.
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc0c1\ud488&\ubc30\uc1a1\uc720\ud615", String.format("%s_선택", filterList.getGroupName()), filterList.getName());
				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText(filterList.getKey(), filterList.getGroupName(), filterList.getName(), item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc0c1\ud488&\ubc30\uc1a1\uc720\ud615"))
								.get(), (TrackingParams) null, String.format("%s_선택", filterList.getName()));
						break;
				}
				break;
			}

			// 사이즈
			case 9: {
				Filterable sizeFilter = (Filterable) item.getItem();

				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc2e0\ubc1c_\uc0ac\uc774\uc988", "\uc0ac\uc774\uc988_\uc120\ud0dd", sizeFilter.getId());

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText(sizeFilter.getKey(), sizeFilter.getId(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc2e0\ubc1c_\uc0ac\uc774\uc988"))
								.get(), (TrackingParams) null, "\uc0ac\uc774\uc988_\uc120\ud0dd", sizeFilter.getId());
						break;
				}
				break;
			}

			// 브랜드
			case 12: {
				Filterable brandValue = (Filterable) item.getItem();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\ube0c\ub79c\ub4dc", "\ube0c\ub79c\ub4dc_\uc120\ud0dd", brandValue.getItemName());
				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("brand", brandValue.getId(), null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText(brandValue.getKey(), brandValue.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\ube0c\ub79c\ub4dc"))
								.get(), (TrackingParams) null, "\ube0c\ub79c\ub4dc_\uc120\ud0dd");
						break;
				}
				break;
			}

			// 카테고리 / 추천 카테고리
			case 13: {
				CategoryFilter filter = ((CategoryFilter) item.getItem());
				// The action label depends on whether the category was converted from a
				// recommended one, which setCategory marks through getRecommandFilter.
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uce74\ud14c\uace0\ub9ac", filter.getRecommandFilter() != null ? "\ucd94\ucc9c_\uce74\ud14c\uace0\ub9ac_\uc120\ud0dd" : "\uce74\ud14c\uace0\ub9ac_\uc120\ud0dd", filter.getItemName());

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						break;
				}
				break;
			}

			// 픽업 매장
			case 14: {
				// The tab name, group name and key fall back to empty when no pickup tab is
				// selected.
				FilterList pickuTabFilter = mDtlInfo == null ? null : mDtlInfo.getSelectedFilter().getPickuTabFilter();
				String tabName = pickuTabFilter != null ? pickuTabFilter.getName() : "";
				String tabGroupName = pickuTabFilter != null ? pickuTabFilter.getGroupName() : "";
				String tabKey = pickuTabFilter != null ? pickuTabFilter.getKey() : "";
				// Example: tab name "A" and branch name "B" give the value "A_B". The new log
				// carries the tab key and group name plus the branch name as a second unit text.
				String branchName = ((FilterList) item.getItem()).getName();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc0c1\ud488&\ubc30\uc1a1\uc720\ud615", String.format("%s_선택", tabGroupName), tabName + "_" + branchName);

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText(tabKey, tabGroupName, null, item.isSelected())).addUnitText(new UnitTextInfo("text", branchName)))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc0c1\ud488&\ubc30\uc1a1\uc720\ud615"))
								.get(), (TrackingParams) null, String.format("%s_선택", tabGroupName));
						break;
				}
				break;
			}

			// 성별
			case 15: {
				Filterable styleFilter = (Filterable) item.getItem();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc131\ubcc4", "\uc131\ubcc4_\uc120\ud0dd", styleFilter.getItemName());

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText("styleFilter", styleFilter.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc131\ubcc4"))
								.get(), (TrackingParams) null, "\uc131\ubcc4_\uc120\ud0dd", styleFilter.getItemName());
						break;
				}
				break;
			}

			// 컬러
			case 16: {
				Filterable styleFilter = (Filterable) item.getItem();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uceec\ub7ec", "\uceec\ub7ec_\uc120\ud0dd", styleFilter.getItemName());

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText("styleFilter", styleFilter.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uceec\ub7ec"))
								.get(), (TrackingParams) null, "\uceec\ub7ec_\uc120\ud0dd", styleFilter.getItemName());
						break;
				}
				break;
			}

			// 패턴
			case 17: {
				Filterable styleFilter = (Filterable) item.getItem();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\ud328\ud134", "\ud328\ud134_\uc120\ud0dd", styleFilter.getItemName());

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText("styleFilter", styleFilter.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\ud328\ud134"))
						.get(), (TrackingParams) null, "\ud328\ud134_\uc120\ud0dd", styleFilter.getItemName());
						break;
				}
				break;
			}

			// 소재
			case 18: {
				Filterable styleFilter = (Filterable) item.getItem();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc18c\uc7ac", "\uc18c\uc7ac_\uc120\ud0dd", styleFilter.getItemName());

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText("styleFilter", styleFilter.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc18c\uc7ac"))
								.get(), (TrackingParams) null, "\uc18c\uc7ac_\uc120\ud0dd", styleFilter.getItemName());
						break;
				}
				break;
			}

			// 스타일 / 기장
			case 19: {
				Filterable styleFilter = (Filterable) item.getItem();
				// Ids equal to TYPE_STYLE_STYLE_CD ("02") log the first action label. Every other
				// id, such as "04", logs the second.
				String m = styleFilter.getId().equals(TYPE_STYLE_STYLE_CD) ? "\uc2a4\ud0c0\uc77c_\uc120\ud0dd" : "\uae30\uc7a5_\uc120\ud0dd";

				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc2a4\ud0c0\uc77c/\uae30\uc7a5", m, styleFilter.getItemName());

				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText("styleFilter", styleFilter.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc2a4\ud0c0\uc77c/\uae30\uc7a5"))
						.get(), (TrackingParams) null, m, styleFilter.getItemName());
						break;
				}
				break;
			}

			// 친환경
			case 23: {
				Filterable filterItem = (Filterable) item.getItem();
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uce5c\ud658\uacbd", String.format("%s_선택", filterItem.getItemName()));
				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText(filterItem.getKey(), filterItem.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uce5c\ud658\uacbd"))
								.get(), (TrackingParams) null, String.format("%s_선택", filterItem.getItemName()));
						break;
				}
				break;
			}

			// 스타일 레이어 필터
			case 1510: {
				// Style layer selections send only the new-style log, under event "t00072", with
				// no old log and no tracking depths.
				Filterable styleFilter = (Filterable) item.getItem();
				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
					case "\uc804\ubb38\uad00_\uc11c\ube0c":
					case "\uac80\uc0c9\uacb0\uacfc":
						ReactingLogger.sendReacting("t00072", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).setUnitTexts(FilterUnitFactory.Companion.createFilterUnitText("styleFilter", styleFilter.getItemName(), null, item.isSelected())))
								.setSiteNo(getDisplayMall().getSiteNo())
								.get());
						break;
				}
				break;
			}
		}
	}

	/**
	 * 서치 필터 조작 로그 기록
	 */
	private void sendSearchReactingNew(String reactingDepth1, String reactingDepth2, String filterAction) {
		// The old-style log is sent only when a search query exists, then the "t00004" log always
		// follows, with the second depth as its unit text.
		setSearchReactingCode(reactingDepth1, reactingDepth2, filterAction, "");
		ReactingLogger.sendReacting("t00004", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).addUnitText(new UnitTextInfo("text", reactingDepth2)))
				.setSiteNo(bridgeCallback.getDisplayMall().getSiteNo())
				.setTareaCdOld(new ReactingDepths(reactingDepth1, reactingDepth2))
				.get(), (TrackingParams) null, filterAction);
	}

	// 혜택 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setBenefitFilter(List<FilterItem4> filters) {
		// Returns null for a missing or empty list so that callers skip the benefit group
		// entirely.
		if (filters == null || filters.size() < 1)
			return null;

		// The benefit group has one child wrapping the whole list (view type 610), so the adapter
		// lays out every benefit inside one row.
		mCachedBenefitFilterList = new ArrayList<>();

		FilterItem4 filterItem = new FilterItem4(610, filters);
		mCachedBenefitFilterList.add(new SearchLnbExpandableAdapter.ChildItem(610, filterItem));

		return new SearchLnbExpandableAdapter.GroupItem(600, new FilterItem4(600, null), mCachedBenefitFilterList);
	}

	// 브랜드 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setBrand(List<FilterItem4> filters) {
		if (filters == null || filters.size() < 1)
			return null;

		mCachedBrandList = new ArrayList<>();
		int nBrandCount = 0;
		int nMaxBrand = 3;
		for (int i = 0; i < filters.size(); i++) {
			if (i >= nMaxBrand) break;

			filters.get(i).setViewType(310);
			SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(310 + nBrandCount, filters.get(i));
			mCachedBrandList.add(child);
			nBrandCount++;
		}
		// The last visible row is index size-1 below three brands and index 2 otherwise. Exactly
		// three brands mark the third row and add no "more" row.
		if (filters.size() < nMaxBrand)
			mCachedBrandList.get(filters.size() - 1).baseItem.setTag("LAST_ITEM", true);
		else
			mCachedBrandList.get(nMaxBrand - 1).baseItem.setTag("LAST_ITEM", true);

		// 브랜드 더보기
		if (filters.size() > nMaxBrand) {
			SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(310 + nBrandCount, new FilterItem4(990, null));

			mCachedBrandList.add(child);
		}

		// The group header carries the brand search map from the selection, while
		// setBrandForCategory uses the plain brand map.
		return new SearchLnbExpandableAdapter.GroupItem(300, new FilterItem4(300, mDtlInfo.getSelectedFilter().getBrandSearchMap()), mCachedBrandList);
	}

	/**
	 * Same three-row layout as setBrand, used for category, brand and store pages. It also tells
	 * the view whether more brands exist than are shown.
	 */
	private SearchLnbExpandableAdapter.GroupItem setBrandForCategory(List<FilterItem4> filters) {
		if (filters == null || filters.size() < 1)
			return null;

		mCachedBrandList = new ArrayList<>();
		int nBrandCount = 0;
		int nMaxBrand = 3;
		for (int i = 0; i < filters.size(); i++) {
			if (i >= nMaxBrand) break;

			filters.get(i).setViewType(310);
			SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(310 + nBrandCount, filters.get(i));
			mCachedBrandList.add(child);
			nBrandCount++;
		}

		if (filters.size() < nMaxBrand)
			mCachedBrandList.get(filters.size() - 1).baseItem.setTag("LAST_ITEM", true);
		else
			mCachedBrandList.get(nMaxBrand - 1).baseItem.setTag("LAST_ITEM", true);

		// 브랜드 더보기
		if (filters.size() > nMaxBrand) {
			// The view learns about the overflow here, before the "more" row is appended.
			getView().onBrandOpen(true);
			SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(310 + nBrandCount, new FilterItem4(990, null));
			mCachedBrandList.add(child);
		} else {
			getView().onBrandOpen(false);
		}

		return new SearchLnbExpandableAdapter.GroupItem(300, new FilterItem4(300, mDtlInfo.getSelectedFilter().getBrandMap()), mCachedBrandList);
	}

	/**
	 * Lists recommended categories first and then regular ones, sharing one counter so at most
	 * three rows appear in total. The counter keeps counting past three to know the total.
	 * Example: two recommended and four regular give rows 210, 211 and 212 (two recommended and
	 * one regular), a count of six, LAST_ITEM on the third row and a "more" row at 213.
	 */
	private SearchLnbExpandableAdapter.GroupItem setCategory(List<CategoryRecommandFilter> recommandFilters, List<CategoryFilter> filters, CategoryFilter categoryFilter) {
		if (filters == null || filters.size() < 1)
			return null;

		mCachedCategroyList = new ArrayList<>();
		int nCategoryCount = 0;
		int nMaxCategory = 3;
		int nViewType = 210;
		// 추천 카테고리가 있으면 추가해 준다.
		if (recommandFilters != null) {
			// Recommended entries are converted to CategoryFilter so that all rows hold the same
			// item type for the category handlers.
			for (CategoryRecommandFilter recommand : recommandFilters) {
				if (nCategoryCount < nMaxCategory) {
					CategoryFilter filter = SearchFilterConverter.convertCategoryFilter(recommand);
					FilterItem4 item = new FilterItem4();
					item.setQueryType(13);
					item.setViewType(210);
					item.setItem(filter);
					SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(nViewType, item);
					mCachedCategroyList.add(child);
					nViewType++;
				}
				// Counted even when not shown, so that the LAST_ITEM choice below knows whether
				// the cap was reached.
				nCategoryCount++;
			}
		}
		// 카테고리 추가
		for (CategoryFilter filter : filters) {
			if (nCategoryCount < nMaxCategory) {
				FilterItem4 item = new FilterItem4();
				item.setQueryType(13);
				item.setViewType(210);
				item.setItem(filter);
				SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(nViewType, item);
				mCachedCategroyList.add(child);
				nViewType++;
			}
			nCategoryCount++;
		}

		// A non-empty regular list guarantees at least one row, so index count-1 below three, or
		// index 2 otherwise, always exists.
		if (nCategoryCount < nMaxCategory)
			mCachedCategroyList.get(nCategoryCount - 1).baseItem.setTag("LAST_ITEM", true);
		else
			mCachedCategroyList.get(nMaxCategory - 1).baseItem.setTag("LAST_ITEM", true);

		// 카테고리 더보기 버튼이 있으면 추가해 준다.
		if (filters.size() > nMaxCategory) {
			// The "more" row depends only on the regular list. Three recommended and two regular
			// give three rows and no "more" row.
			SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(nViewType, new FilterItem4(990, null));
			mCachedCategroyList.add(child);
		}

		// The header item holds the currently selected category so the view can show it.
		return new SearchLnbExpandableAdapter.GroupItem(200, new FilterItem4(200, categoryFilter), mCachedCategroyList);
	}

	/**
	 * Passes its argument as the view type, with an empty from and position -1, to the
	 * three-argument builder.
	 */
	private void setCategoryForServer(String nPosition) {
        setCategoryForServer("", nPosition, -1);
	}

	// 뎁스 필터 리스트 생성
	private void setClsFilter(List<SearchLnbExpandableAdapter.GroupItem> groupItems, List<SearchLnbExpandableAdapter.GroupItem> clsGroupFilterList) {
		// Class groups come prebuilt from mDtlInfo and are appended as they are. selectClsFilter
		// later refreshes them by key 500 plus their index in that same list.
		if(clsGroupFilterList == null || clsGroupFilterList.size() <= 0)
			return;

		for(SearchLnbExpandableAdapter.GroupItem item: clsGroupFilterList) {
			groupItems.add(item);
		}
	}

	// 뎁스 필터 리스트 생성
	private void setClsGroupCtgFilter(List<SearchLnbExpandableAdapter.GroupItem> groupItems, List<SearchLnbExpandableAdapter.GroupItem> foceckList) {
		// Same appending as setClsFilter, for a different prebuilt list.
		if(foceckList == null || foceckList.size() <= 0)
			return;

		for(SearchLnbExpandableAdapter.GroupItem item: foceckList) {
			groupItems.add(item);
		}
	}

	// 컬러 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setColor(List<FilterItem4> filters) {
		// The argument only decides whether the group exists. The child always carries
		// mDtlInfo.getColorStyleFilter(), which is what every caller in this class passes anyway.
		if (filters == null || filters.size() < 1)
			return null;

		List<SearchLnbExpandableAdapter.ChildItem> childItems = new ArrayList();
		SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(1210, new FilterItem4(1210, mDtlInfo.getColorStyleFilter()));
		childItems.add(child);

		return new SearchLnbExpandableAdapter.GroupItem(1200, new FilterItem4(1200, null), childItems);
	}

	// 전반적인 필터 리스트 생성
	private void setCommonFilter(List<SearchLnbExpandableAdapter.GroupItem> groupItems, String keyType, List<FilterItem4> filters) {
		// For every top filter whose KEY tag equals keyType, each of its sub-items becomes its own
		// group with a single child. Filters without a KEY tag compare as "", so they never match
		// the only keyType used here, "propFilter".
		if (filters == null || filters.size() < 1)
			return;

		for (FilterItem4 filterItem : filters) {
			String key = filterItem.getTag("KEY") != null ? (String) filterItem.getTag("KEY") : "";
			if (keyType.equals(key)) {
				List filterValues = (List) filterItem.getItem();

				List<SearchLnbExpandableAdapter.ChildItem> childItems;
				// The adapter maps the parent's query type to a starting group view type and each
				// sub-item's query type to its child view type.
				int groupView = SearchLnbExpandableAdapter.getCommonFilterGroupViewType(filterItem.getQueryType());
				for (FilterItem4 item : (List<FilterItem4>) filterValues) {
					List filterValueItems = (List) item.getItem();
					String attnItemNm = item.getTag("NAME") != null ? (String) item.getTag("NAME") : "";

					int childView = SearchLnbExpandableAdapter.getCommonFilterChildViewType(item.getQueryType());
					childItems = new ArrayList<>();
					SearchLnbExpandableAdapter.ChildItem child = new SearchLnbExpandableAdapter.ChildItem(childView, new FilterItem4(childView, filterValueItems));
					childItems.add(child);

					// Arguments are evaluated left to right, so the group gets the current value
					// and the header gets the incremented one. Starting at g, the first sub-item
					// gives group g with header g+1, and the second gives group g+1 with header
					// g+2.
					SearchLnbExpandableAdapter.GroupItem childGroupItem = new SearchLnbExpandableAdapter.GroupItem(groupView, new FilterItem4(++groupView, attnItemNm), childItems);
					groupItems.add(childGroupItem);
				}
			}
		}
	}

	// 친환경 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setEcoFilter(List<FilterItem4> filters) {
		// Returns null for empty input, so selectEcoFilter, which refreshes key 1800 straight from
		// this result, depends on an eco list being present.
		if (filters == null || filters.size() < 1)
			return null;

		mCachedEcoFilterList = new ArrayList<>();

		SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(1810, new FilterItem4(1810, filters));
		mCachedEcoFilterList.add(childItem);

		return new SearchLnbExpandableAdapter.GroupItem(1800, new FilterItem4(1800, null), mCachedEcoFilterList);
	}

	// 필터 그룹 열고 닫히는 상태 지정
	private void setFilterGroupState(SearchLnbExpandableAdapter.GroupItem item, boolean bIsClose) {
		// Null-tolerant so the opening rules can pass groups that were never built.
		if (item != null)
			item.isClose = bIsClose;
	}

	// 성별 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setGender(List<FilterItem4> filters) {
		// Like setColor, the argument only gates emptiness and the child carries
		// mDtlInfo.getGenderStyleFilter(), the same list all callers pass.
		if (filters == null || filters.size() < 1)
			return null;

		List<SearchLnbExpandableAdapter.ChildItem> cachedPatternFilterList = new ArrayList<>();

		// The local list name says pattern, but it holds the gender child with view types
		// 1000/1010.
		SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(1010, new FilterItem4(1010, mDtlInfo.getGenderStyleFilter()));
		cachedPatternFilterList.add(childItem);
		return new SearchLnbExpandableAdapter.GroupItem(1000, new FilterItem4(1000, null), cachedPatternFilterList);
	}

	// 소재 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setMatterial(List<FilterItem4> filters) {
		if (filters == null || filters.size() < 1)
			return null;

		List<SearchLnbExpandableAdapter.ChildItem> cachedPatternFilterList = new ArrayList<>();

		SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(1410, new FilterItem4(1410, mDtlInfo.getMaterialStyleFilter()));
		cachedPatternFilterList.add(childItem);
		return new SearchLnbExpandableAdapter.GroupItem(1400, new FilterItem4(1400, null), cachedPatternFilterList);
	}

	// 옵션
	private SearchLnbExpandableAdapter.GroupItem setOptionFilter(List<FilterItem4> optionFilters
																, List<FilterItem4> salestrNoFilter
																, List<FilterItem4> pickuFilter
																, List<FilterItem4> optionTabMap
																, FilterList checkedItem
																, List<FilterList> checkedDeptItems) {
		// Builds the option group and decides whether a store row or a pickup row appears under
		// its option. First pass: set one of the two flags. Second pass: mark the selected option
		// and emit rows with view types counting up from 410, inserting the sub row right after
		// its option. Example: options [a, department, picku] with department checked give 410 a,
		// 411 department (selected), 412 store row, 413 picku.
		if (optionFilters == null || optionFilters.size() < 1)
			return null;

		List<SearchLnbExpandableAdapter.ChildItem> childItems = new ArrayList<>();

		boolean bPickuCode = false;
		boolean bSalestreNoCode = false;

		// When checkedDeptItems is given, the first entry whose value is "department" or "picku"
		// decides and the loop stops. An empty list sets neither flag, and checkedItem is then
		// ignored for the flags.
		if (checkedDeptItems != null) {
			for (FilterList checkedItem_Dept : checkedDeptItems) {
				if (checkedItem_Dept.getValue().equals("department")) {
					// 매장
					bSalestreNoCode = true;
					break;
				} else if (checkedItem_Dept.getValue().equals("picku")) {
					// 픽업
					bPickuCode = true;
					break;
				}
			}
		} else {
			// Without checkedDeptItems, the flags come from checkedItem, but only if some option
			// has the same value as checkedItem.
			if(checkedItem != null) {
				for (FilterItem4 item : optionFilters) {
					// The cast assumes every option item holds a FilterList.
					if (((FilterList) item.getItem()).getValue().equals(checkedItem.getValue())) {
						if (checkedItem.getValue().equals("department")) {
							// 매장
							bSalestreNoCode = true;
							break;
						} else if (checkedItem.getValue().equals("picku")) {
							// 픽업
							bPickuCode = true;
							break;
						}
					}
				}
			}
		}

		// Selection flags are set in place on the option items from mDtlInfo, so they persist
		// across rebuilds.
		int nViewType = 410;
		int optionIndex = 0;
		for (FilterItem4 item : optionFilters) {
			if (checkedItem != null) {

				// An option is selected only when its id matches checkedItem's id. A null
				// checkedItem leaves every option unselected.
				if (((FilterList) item.getItem()).getId().equals(checkedItem.getId()))
					item.setSelected(true);
				else
					item.setSelected(false);
			} else {
				item.setSelected(false);
			}

			childItems.add(new SearchLnbExpandableAdapter.ChildItem(nViewType, item));
			nViewType++;

			//매장 옵션
			if (bSalestreNoCode && ((FilterList) item.getItem()).getValue().equals("department")) {
				// The store row wraps salestrNoFilter and takes the next view type, so every later
				// option shifts up by one.
				FilterItem4 salestrNoFilterItem = new FilterItem4(8, 450, salestrNoFilter);

				SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(nViewType, salestrNoFilterItem);
				childItems.add(childItem);
				nViewType++;
			} else if (bPickuCode && ((FilterList) item.getItem()).getValue().equals("picku")) {
				if (optionTabMap != null) {
					optionTabMap.size();
				}
				// The pickup row carries the pickup branches and, in the pickuTabs tag, the tab
				// list. If picku is the last option, the row is marked LAST_ITEM as well as the
				// option itself.
				FilterItem4 pickuTabFilterItem = new FilterItem4(14, 450, pickuFilter);
				pickuTabFilterItem.setTag("pickuTabs", optionTabMap);

				if (optionIndex == optionFilters.size() - 1) {
					pickuTabFilterItem.setTag("LAST_ITEM", true);
				}

				SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(nViewType, pickuTabFilterItem);
				childItems.add(childItem);
				nViewType++;
			}

			// LAST_ITEM marks the last option even when a sub row follows it.
			if (optionIndex == optionFilters.size() - 1) {
				item.setTag("LAST_ITEM", true);
			}
			optionIndex++;
		}

		// The cache always points at the most recent rows, including the inserted sub rows.
		mCachedOptionFilterList = childItems;
		return new SearchLnbExpandableAdapter.GroupItem(400, new FilterItem4(400, checkedDeptItems), childItems);
	}

	// 패턴 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setPattern(List<FilterItem4> filters) {
		if (filters == null || filters.size() < 1)
			return null;

		List<SearchLnbExpandableAdapter.ChildItem> cachedPatternFilterList = new ArrayList<>();

		SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(1310, new FilterItem4(1310, mDtlInfo.getPatternStyleFilter()));
		cachedPatternFilterList.add(childItem);

		return new SearchLnbExpandableAdapter.GroupItem(1300, new FilterItem4(1300, null), cachedPatternFilterList);
	}

	// 가격 필터 상태에 따른 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setPriceFilter(List<FilterItem4> filters, String maxPrc, String minPrc) {
		// Unlike the other builders there is no emptiness check, so a price group is always built
		// and always appended by both list builders, even for a null list.
		mCachedPriceFilterList = new ArrayList<>();

		// The preset list and the item detail's bounds travel together on one child, so the price
		// row can show presets and a custom range at once.
		FilterItem4 filter = new FilterItem4(810, filters);
		filter.setTag(TAG_MAX_PRICE, maxPrc);
		filter.setTag(TAG_MIN_PRICE, minPrc);
		SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(810, filter);
		mCachedPriceFilterList.add(childItem);

		return new SearchLnbExpandableAdapter.GroupItem(800, new FilterItem4(800, null), mCachedPriceFilterList);
	}

	private SearchLnbExpandableAdapter.GroupItem setResearchFilter() {
		// Research mode has no data of its own. The group is a placeholder row, rebuilt fresh on
		// every call.
		FilterItem4 filter = new FilterItem4(1710, null);

		List<SearchLnbExpandableAdapter.ChildItem> childItems = new ArrayList<>();
		childItems.add(new SearchLnbExpandableAdapter.ChildItem(1710, filter));
		return new SearchLnbExpandableAdapter.GroupItem(1700, new FilterItem4(1700, null), childItems);
	}

	/**
	 * 검색 결과용 LNB 필터 그룹 리스트 생성
	 */
	private void setSearchForServer(String viewType, String from) {
		// Must run before any builder below, because each one reads mDtlInfo getters filled from
		// mItemDtl here.
		initDtlInfo(mItemDtl, viewType, -1);

		// The order of the additions below is the display order: site mall, size, category, brand,
		// gender, color, pattern, style/length, material, common groups, eco, class groups,
		// benefit, option, price, then research for one view type.
		List<SearchLnbExpandableAdapter.GroupItem> fetchChildGroupItems = new ArrayList<>();
		SearchLnbExpandableAdapter.GroupItem groupItem = setSiteMall(mItemDtl.getMallFilterList(), mDtlInfo.getSelectedFilter().selectedMall);
		if (groupItem != null)
			fetchChildGroupItems.add(groupItem);

		SearchLnbExpandableAdapter.GroupItem sizeNewGroup = setSizeFilter(mDtlInfo.getSizeLNBFilter());   // 사이즈NEW
		if (sizeNewGroup != null)
			fetchChildGroupItems.add(sizeNewGroup);

		SearchLnbExpandableAdapter.GroupItem categoryGroup = setCategory(mItemDtl.getRecomDispCategoryList(), mItemDtl.getCategoryFilterList(), mDtlInfo.getSelectedFilter().getCategory());
		if (categoryGroup != null)
			fetchChildGroupItems.add(categoryGroup);

		SearchLnbExpandableAdapter.GroupItem brandGroup = setBrand(mDtlInfo.getBrandBestFilter());
		if (brandGroup != null)
			fetchChildGroupItems.add(brandGroup);

		SearchLnbExpandableAdapter.GroupItem sexGroup = setGender(mDtlInfo.getGenderStyleFilter());
		if (sexGroup != null)
			fetchChildGroupItems.add(sexGroup);

		SearchLnbExpandableAdapter.GroupItem colorGroup = setColor(mDtlInfo.getColorStyleFilter());
		if (colorGroup != null)
			fetchChildGroupItems.add(colorGroup);

		SearchLnbExpandableAdapter.GroupItem patternGroup = setPattern(mDtlInfo.getPatternStyleFilter());
		if (patternGroup != null)
			fetchChildGroupItems.add(patternGroup);

		SearchLnbExpandableAdapter.GroupItem styleFilterGroup = setStyleCategory(mDtlInfo.getStyleFilterCtgList(), mDtlInfo.getSelectedFilter().getCategoryStyleId());     // 스타일/기장
		if (styleFilterGroup != null)
			fetchChildGroupItems.add(styleFilterGroup);

		SearchLnbExpandableAdapter.GroupItem materialGroup = setMatterial(mDtlInfo.getMaterialStyleFilter());
		if (materialGroup != null)
			fetchChildGroupItems.add(materialGroup);
		// Common groups go in between material and eco, and setCommonFilter may add several groups
		// at once.
		setCommonFilter(fetchChildGroupItems, "propFilter", mDtlInfo.getCommonFilterList());

		SearchLnbExpandableAdapter.GroupItem ecoFilterGroup = setEcoFilter(mDtlInfo.getEcoFilterList());     // 친환경
		if (ecoFilterGroup != null)
			fetchChildGroupItems.add(ecoFilterGroup);

		setClsFilter(fetchChildGroupItems, mDtlInfo.getClsGroupFilterList());

		SearchLnbExpandableAdapter.GroupItem benefitFilter = setBenefitFilter(mDtlInfo.getBenefitFilter());     // 혜택
		if (benefitFilter != null)
			fetchChildGroupItems.add(benefitFilter);

		// The option group starts from the stored option filter with no store or pickup
		// selections, so an earlier store or pickup row only appears when the stored option itself
		// decides it.
		SearchLnbExpandableAdapter.GroupItem optionFilter = setOptionFilter(mDtlInfo.getOptionFilterList(), mDtlInfo.getSalestrNoFilterList(), mDtlInfo.getPickuFilterList(), mDtlInfo.getOptionTabFilterList(), mDtlInfo.getSelectedFilter().optionFilter, null);
		if (optionFilter != null)
			fetchChildGroupItems.add(optionFilter);


		SearchLnbExpandableAdapter.GroupItem priceGroup = setPriceFilter(mDtlInfo.getPriceFilterList(), mItemDtl.getMaxPrc(), mItemDtl.getMinPrc());
		if (priceGroup != null)
			fetchChildGroupItems.add(priceGroup);

		// The research row is added only for the plain search result label.
		if(TextUtils.equals(viewType, "\uac80\uc0c9\uacb0\uacfc")) {
			SearchLnbExpandableAdapter.GroupItem researchGroup = setResearchFilter();
			if(researchGroup != null)
				fetchChildGroupItems.add(researchGroup);
		}

		// If a size group exists or size was requested, only the size group is opened; since a
		// null group is ignored, "size" with no size group opens nothing. Otherwise brand opens
		// when style was requested, a style group exists or class groups exist. Failing all of
		// these, category and brand both open.
		if (from.equals(FILTER_TYPE_SIZE) || sizeNewGroup != null) {
			setFilterGroupState(sizeNewGroup, false);
		} else if (from.equals(FILTER_TYPE_STYLE) || styleFilterGroup != null || (mDtlInfo.getClsGroupFilterList() != null && mDtlInfo.getClsGroupFilterList().size() > 0)) {
			setFilterGroupState(brandGroup, false);
		} else {
			setFilterGroupState(categoryGroup, false);
			setFilterGroupState(brandGroup, false);
		}

		// Replaces the whole panel with the new list, so any earlier open or closed state not set
		// above is not kept here.
		getView().updateItems(fetchChildGroupItems);
	}

	// 검색어가 있을 때만 검색어와 함께 리액팅 로그 기록
	private void setSearchReactingCode(String reactingDepth1, String reactingDepth2, String filterAction, String unitPageName) {
		// Old-style log with the query attached. When there is no search query, nothing is sent at
		// all.
		if (!StringUtils2.isEmpty(mSearchQuery)) {
			ReactingLogger.sendReactingOld(reactingDepth1, reactingDepth2, filterAction, unitPageName, new ReactingParam.Builder()
					.setQuery(mSearchQuery)
					.toParam());
		}
	}

	// 사이트몰 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setSiteMall(List<FilterList> filters, FilterList selectedFilter) {
		// Returns null for an empty mall list. Otherwise it lays malls out two per row and marks
		// the current one selected.
		if (filters == null || filters.size() < 1) return null;

		List<SearchLnbExpandableAdapter.ChildItem> childItems = new ArrayList<>();
		if (TextUtils.isEmpty(filters.get(0).getValue()))
			getDisplayMall().getSiteNo();

		// With no selection passed in, the first mall becomes both the default and the selected
		// mall, so current below is never null for a non-empty list.
		if(selectedFilter == null) {
			mDtlInfo.getSelectedFilter().setDefaultMall(filters.get(0));
			mDtlInfo.getSelectedFilter().setSelectedMall(filters.get(0));
		}

		// The current mall is read back from the selection rather than from the argument.
		// siteMallSelected stores the mall first, so both agree.
		FilterList current = mDtlInfo.getSelectedFilter().getSelectedMall();
		// An empty current value is compared as "6001" instead.
		String siteMallValue = !TextUtils.isEmpty(current.getValue()) ? current.getValue() : "6001";

		List<FilterItem4> twoCol = new ArrayList<>();
		int nMallCount = 110;
		int index = 0;
		for (FilterList filter : filters) {
			FilterItem4 item = new FilterItem4();
			item.setQueryType(1);
			// A mall with an empty value is always marked selected, alongside the one matching the
			// current value.
			if (filter.getValue().equals(siteMallValue) || TextUtils.isEmpty(filter.getValue()))
				item.setSelected(true);
			else
				item.setSelected(false);

			item.setItem(filter);

			// LAST_ITEM goes on the last mall itself, whichever row it lands in.
			if(index == filters.size()-1)
				item.setTag("LAST_ITEM", true);

			index++;

			//2 col
			if (twoCol.size() >= 1) {
				// Every second mall closes a row. Example: five malls give [m1,m2] at 110, [m3,m4]
				// at 111, and the leftover [m5] at 112 below.
				twoCol.add(item);

				SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(nMallCount, new FilterItem4(110, twoCol));
				childItems.add(childItem);
				twoCol = new ArrayList<>();
				nMallCount++;
			} else {
				twoCol.add(item);
			}
		}

		// An odd mall count leaves one mall pending, which gets its own row.
		if (twoCol.size() == 1) {
			SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(nMallCount, new FilterItem4(110, twoCol));
			childItems.add(childItem);
		}

		// The header item carries the current mall, and the extra true argument is passed to the
		// adapter group.
		return new SearchLnbExpandableAdapter.GroupItem(100, new FilterItem4(100, current), childItems, true);
	}

	// 사이즈 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setSizeFilter(List<FilterItem4> filters) {
		// Returns null for an empty size list, which leaves mCachedSizeFilterList as it was from
		// the previous build.
		if (filters == null || filters.size() < 1)
			return null;

		// Each size cell is tagged with span 1 in place, then one extra item with span 5 is
		// appended after them. All of it goes into one child (710) so the adapter lays the cells
		// out as a grid.
		List<FilterItem4> sizeFilters = new ArrayList<>();
		mCachedSizeFilterList = new ArrayList<>();

		for(FilterItem4 item: filters) {
			item.setTag("SPAN_COUNT", 1);
			sizeFilters.add( item);
		}
		FilterItem4 filterItem = new FilterItem4(9, 1, null);
		filterItem.setTag("SPAN_COUNT", 5);
		sizeFilters.add(filterItem);

		SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(710, new FilterItem4(710, sizeFilters));
		mCachedSizeFilterList.add(childItem);

		return new SearchLnbExpandableAdapter.GroupItem(700, new FilterItem4(700, null), mCachedSizeFilterList);
	}

	// 스타일/기장 타이틀 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setStyleCategory(List<StyleFilterCtg> filters, String selectedValue) {
		// Returns null only when there are no style categories. A non-empty list always gives a
		// group, even if no category id matches selectedValue.
		if (filters == null || filters.size() < 1) return null;

		mCachedStyleCategoryFilterList = new ArrayList<>();

		List<SearchLnbExpandableAdapter.ChildItem> childItems = new ArrayList<>();

		// The first row holds the title categories, so the category selector appears even when the
		// matching category has no cells.
		FilterItem4 layoutInfo = new FilterItem4(1510, 2, mDtlInfo.getTitleCtgItemList());
		mCachedStyleCategoryFilterList.add(layoutInfo);

		for (StyleFilterCtg filter : filters) {
			// Only the category whose id equals selectedValue adds cells, and the loop stops after
			// it. With no match, the grid holds only the layout row.
			if (!filter.getId().equals(selectedValue)) continue;

			if (filter.getStyleFilterItemTagObjectList() != null && filter.getStyleFilterItemTagObjectList().size() > 0) {
				FilterItem4 styleTitle = new FilterItem4(1510, 0, SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_style));
				mCachedStyleCategoryFilterList.add(styleTitle);

				for (int i = 0; i < filter.getStyleFilterItemTagObjectList().size(); i++) {
					FilterItem4 filterItem = filter.getStyleFilterItemTagObjectList().get(i);
					filterItem.setViewType(1);
					filterItem.setSpanCount(1);
					// Cells are laid out two per row: even indexes are left cells.
					filterItem.setTag("IS_LEFT", i % 2 == 0);
					// LAST_ITEM marks the whole bottom row. Four cells mark indexes 2 and 3; five
					// cells mark only index 4, since it sits alone.
					if (filter.getStyleFilterItemTagObjectList().size() % 2 == 0) {
						filterItem.setTag("LAST_ITEM", i == filter.getStyleFilterItemTagObjectList().size() - 1 || i == filter.getStyleFilterItemTagObjectList().size() - 2);
					} else {
						filterItem.setTag("LAST_ITEM", i == filter.getStyleFilterItemTagObjectList().size() - 1);
					}

					mCachedStyleCategoryFilterList.add(filterItem);
				}
			}

			// Length cells follow the style cells with their own title and the same two-per-row
			// rules.
			if (filter.getLengthFilterItemTagObjectList() != null && filter.getLengthFilterItemTagObjectList().size() > 0) {
				FilterItem4 lengthTitle = new FilterItem4(1510, 0, SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_length));
				mCachedStyleCategoryFilterList.add(lengthTitle);

				for (int i = 0; i < filter.getLengthFilterItemTagObjectList().size(); i++) {
					FilterItem4 filterItem = filter.getLengthFilterItemTagObjectList().get(i);
					filterItem.setViewType(1);
					filterItem.setSpanCount(1);
					filterItem.setTag("IS_LEFT", i % 2 == 0);

					if (filter.getLengthFilterItemTagObjectList().size() % 2 == 0) {
						filterItem.setTag("LAST_ITEM", i == filter.getLengthFilterItemTagObjectList().size() - 1 || i == filter.getLengthFilterItemTagObjectList().size() - 2);
					} else {
						filterItem.setTag("LAST_ITEM", i == filter.getLengthFilterItemTagObjectList().size() - 1);
					}

					mCachedStyleCategoryFilterList.add(filterItem);
				}

			}

			break;
		}
		// A fresh list is cached on every call, so refreshes never reuse stale title or cell rows.
		SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(1510, new FilterItem4(1510, mCachedStyleCategoryFilterList));
		childItems.add(childItem);

		// The header carries the full category list, not only the selected one.
		return new SearchLnbExpandableAdapter.GroupItem(1500, new FilterItem4(1500, filters), childItems);
	}

	// 태그명 필터 리스트 생성
	private SearchLnbExpandableAdapter.GroupItem setTagNmFilter(List<FilterItem4> filters) {
		// Tag-name groups are rebuilt on each tag selection. Empty input gives null, which
		// selectTagNmFilter passes to the view as it is.
		if (filters == null || filters.size() < 1)
			return null;

		mCachedTagNmFilterList = new ArrayList<>();

		SearchLnbExpandableAdapter.ChildItem childItem = new SearchLnbExpandableAdapter.ChildItem(1610, new FilterItem4(1610, filters));
		mCachedTagNmFilterList.add(childItem);

		return new SearchLnbExpandableAdapter.GroupItem(1600, new FilterItem4(1600, null), mCachedTagNmFilterList);
	}

	private void showNoSelectedSizePopup(SizeFilterAdapter.MySizeCheckedListener listener) {
		// Asks the user to set up a size. The confirm button opens the settings page only when
		// logged in, with onMySizeResultListener, so this popup's listener is not called on that
		// path. Closing reports false to the listener.
		new AlertDialogBuilder(SsgApplication.sActivityContext)
				.setMessage(StringResourceIds.search_try_size_setting_msg)
				.setPositiveButton(StringResourceIds.search_try_size_setting_btn, (dialog, which) -> {
					if (LoginManager.isLogin()) {
						SearchFilterUtils.goShoesSizeSettingPage(bridgeCallback.getDisplayMall(), onMySizeResultListener);
					}
				})
				.setNegativeButton(StringResourceIds.close, (dialog, which) -> {
					if (listener != null) {
						listener.onMySizeChecked(false);
					}
				})
				.show();
	}

	private void showNoSizePopup() {
		// Shown when saved sizes exist in the list but none of them could be selected.
		new AlertDialogBuilder(SsgApplication.sActivityContext)
				.setMessage(StringResourceIds.search_lnb_no_size)
				.setPositiveButton(StringResourceIds.close, null)
				.show();
	}


	private void updateSelectFilter(FilterItem4 item) {
		// The item's flag must already be toggled before this call: a selected item is added to
		// the selection tags, an unselected one removed.
		if (item.isSelected()) {
			mDtlInfo.getSelectedFilter().addItemTagObject(item);
		} else {
			mDtlInfo.getSelectedFilter().removeItemTagObject(item);
		}
	}

	//속성뷰 ID 가져오기(기능 확정 후 추가)
	public String GetAttnDtlcSeq(FilterItem4 selectedItem) {
		String strAttnDtlcSeq = "";
		if (selectedItem.getItem() instanceof ClsItemFilter)
		{
			((ClsItemFilter) selectedItem.getItem()).getItemName();
		}
		else if (selectedItem.getItem() instanceof FilterList)
		{
			((FilterList) selectedItem.getItem()).getValue();
		}
        return strAttnDtlcSeq;
    }

	@Override
	public void applyResearch(String dispTrmIds, boolean researchMode) {
		getView().applyResearch(dispTrmIds, researchMode);
	}

	@Override
	public void brandSelected(FilterItem4 item) {
		// Only-refresh items skip the selection change but are still logged and still refresh the
		// group.
		if (!item.isOnlyRefresh())
			updateSelectFilter(item);

		// 탭 갱신
		sendFilterSelectReacting(item);
		// The brand group is rebuilt from the cached rows with the current brand map and reopened.
		if (mCachedBrandList != null) {
			SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(300, new FilterItem4(300, mDtlInfo.getSelectedFilter().getBrandMap()), mCachedBrandList);
			groupItem.isClose = false;
			getView().refreshGroupItem(300, groupItem);
		}
	}

	@Override
	public void categorySelected(FilterItem4 item) {
		// Selecting a category always stores it and adds a tag. There is no toggle here, unlike
		// most handlers.
		CategoryFilter categoryFilter = (CategoryFilter) item.getItem();
		mDtlInfo.getSelectedFilter().setCategory(categoryFilter);
		mDtlInfo.getSelectedFilter().addItemTagObject(item);
		sendFilterSelectReacting(item);

		// The sub category fragment opens with false, while the category "see all" path in
		// openSubFragment passes true.
		getView().openSubCategoryFragment(mDtlInfo, mItemDtl, false, this.moduleData);

		// 탭 갱신
		if (mCachedCategroyList != null) {
			// Level "0" categories leave the group as it is, without a refresh.
			if (!categoryFilter.getDispCtgLvl().equals("0")) {
				SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(200, new FilterItem4(200, categoryFilter), mCachedCategroyList);
				groupItem.isClose = false;
				getView().refreshGroupItem(200, groupItem);
			}
		}

		// Brands are reloaded for the new category last, after the fragment and the group refresh.
		loadBrandFilterData(categoryFilter, mSearchQuery);
	}

	@Override
	public void clearOptionFilter() {
		// Clears the option choice and every store, branch and pickup-tab choice together, since
		// sub rows depend on the option.
		mDtlInfo.getSelectedFilter().setOptionFilter(null);
		mDtlInfo.getSelectedFilter().departmentFilter = null;
		mDtlInfo.getSelectedFilter().deptBranch = null;
		mDtlInfo.getSelectedFilter().pickuTabFilter = null;

		// With no option and no department list, every option is unselected and no sub row is
		// inserted. The group's open state is not changed.
		SearchLnbExpandableAdapter.GroupItem groupItem = setOptionFilter(mDtlInfo.getOptionFilterList(), mDtlInfo.getSalestrNoFilterList(), mDtlInfo.getPickuFilterList(), mDtlInfo.getOptionTabFilterList(), mDtlInfo.getSelectedFilter().optionFilter, null);
		if (groupItem != null)
			getView().refreshGroupItem(400, groupItem);
	}

	@Override
	public void clearAllGroup() {
	}

	@Override
	public void clearStyleItem() {
		// Resets style to "all" when a title category with that id exists; otherwise it uses the
		// last title category checked. Example: titles [A, B] without "all" give B. A missing or
		// empty title list keeps "all".
		String imgrCtgId = "all";
		StyleFilterCtg styleFilterCtg = null;
		boolean hasAllFilterId = false;

		// 전체 필터를 먼저 찾고, 없으면 마지막으로 확인한 항목으로 넣어 준다.
		if(mDtlInfo.getTitleCtgItemList() != null) {
			for (FilterItem4 item : mDtlInfo.getTitleCtgItemList()) {
				StyleFilterCtg StyleFilterCtg = (StyleFilterCtg) item.getItem();
				styleFilterCtg = StyleFilterCtg;
				if (StyleFilterCtg.getId().equals("all")) {
					hasAllFilterId = true;
					break;
				}
			}
		}
		if (!hasAllFilterId && styleFilterCtg != null) {
			imgrCtgId = styleFilterCtg.getId();
		}

		// The style id is stored before the rebuild, because setStyleCategory picks cells by this
		// id.
		mDtlInfo.getSelectedFilter().setCategoryStyleId(imgrCtgId);

		SearchLnbExpandableAdapter.GroupItem styleFilterGroup = setStyleCategory(mDtlInfo.getStyleFilterCtgList(), imgrCtgId);
		if (styleFilterGroup != null)
			getView().refreshGroupItem(1500, styleFilterGroup);
	}

	/**
	 *	브랜드 필터링 조회
	 */
	@Override
	public void loadBrandFilterData(CategoryFilter categoryFilter, String query) {
		// Module mode 3 skips brand reloading entirely.
		if(moduleData != null && moduleData.getMode() == 3) {
			return;
		}

		// Requires a category with a level, and a non-numeric level makes Integer.parseInt throw
		// NumberFormatException.
		if (categoryFilter == null || StringUtils2.isEmpty(categoryFilter.getDispCtgLvl()))   return;

		int nDispCtgLvl = Integer.parseInt(categoryFilter.getDispCtgLvl());
		String categoryId = categoryFilter.getDispCtgId();
		// Level 0 or below, or an empty category id, sends no request.
		if (nDispCtgLvl <= 0 || categoryId.isEmpty()) return;

		RequestParams requestParams = RequestParams.create();
		requestParams.put("siteNo", getDisplayMall().getSiteNo());
		requestParams.put("target", "mobile_brand_omni_dtl");
		requestParams.put("ctgId", categoryId);
		requestParams.put("ctgLv", categoryFilter.getDispCtgLvl());
		requestParams.put("query", query);      // 전체 통합 형태의 브랜드 필터를 위해 query 가 필요.
		requestParams.put("page", "1");
		requestParams.put("itemImgSize", ImageUrls.getItemImageWidth());

		if(moduleData != null && moduleData.getMode() == 3) {
			if (moduleData instanceof ModuleData.Search && moduleData.getMode() == 3) {
				requestParams.put("spcshopId", moduleData != null && moduleData instanceof ModuleData.Search && moduleData.getMode() == 3 ? ((ModuleData.Search)moduleData).getId() : "");
				mSearchResultInteractor.requestDataSpecial(bridgeCallback.getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<SearchCommon>>() {

					@Override
					public boolean onResultError(RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {

						return super.onResultError(request, data);
					}

					@Override
					public void onResultSuccess(boolean first, RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
						if (data != null && data.getData() != null) {
							//전체 정보 Copy
							final ItemDtl itemDtl = data.getData() == null ? null : data.getData().getItemDtl();

							if (itemDtl == null) {
								AppLogger.e("ERROR : itemDtl is null");
								return;
							}
							final Handler handler = new Handler();
							handler.post(new Runnable() {
								@Override
								public void run() {
									//브랜드 리스트만 업데이트
									mDtlInfo.setCopyCategoryBrandValueList_Search(itemDtl.getBrandFilterList());
									//LNB 갱신
									getView().refreshLnb();
								}
							});
						}

					}
				});
			}
		} else {
			// The talk check uses mFrom here, while loadFilterDataFromSEARCH checks its viewType
			// argument.
			if (SearchTrackingKt.isTalk(mFrom)) {
				mSearchResultInteractor.requestData(bridgeCallback.getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<SearchCommon>>() {
					@Override
					public boolean onResultError(RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
						return super.onResultError(request, data);
					}

					@Override
					public void onResultSuccess(boolean first, RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
						if (data != null && data.getData() != null) {
							//전체 정보 Copy
							final ItemDtl itemDtl = data.getData() == null ? null : data.getData().getItemDtl();

							if (itemDtl == null) {
								AppLogger.e("ERROR : itemDtl is null");
								return;
							}
							// new Handler() binds to the calling thread's Looper, so the brand
							// list update and LNB refresh run as a later message on that thread.
							final Handler handler = new Handler();
							handler.post(new Runnable() {
								@Override
								public void run() {
									//브랜드 리스트만 업데이트
									mDtlInfo.setCopyCategoryBrandValueList_Search(itemDtl.getBrandFilterList());
									//LNB 갱신
									getView().refreshLnb();
								}
							});
						}
					}
				});
			} else {
				// The non-talk path puts a different target before sending, so talk sources ask
				// for the omni brand target and others for the plain one.
				requestParams.put("target", "mobile_brand_dtl");
				// Only the brand list in mDtlInfo is replaced on success, then the whole panel is
				// refreshed; the other groups and the selection stay as they are.
				mSearchResultInteractor.requestDataFromSearch(bridgeCallback.getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<SearchCommon>>() {
							@Override
							public boolean onResultError(RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
								return super.onResultError(request, data);
							}

							@Override
							public void onResultSuccess(boolean first, RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
								if (data != null && data.getData() != null) {
									//전체 정보 Copy
									final ItemDtl itemDtl = data.getData() == null ? null : data.getData().getItemDtl();

									if (itemDtl == null) {
										AppLogger.e("ERROR : itemDtl is null");
										return;
									}

									final Handler handler = new Handler();
									handler.post(
											new Runnable() {
												@Override
												public void run() {
													//브랜드 리스트만 업데이트
													mDtlInfo.setCopyCategoryBrandValueList_Search(itemDtl.getBrandFilterList());
													//LNB 갱신
													getView().refreshLnb();
												}
											}
									);
								}

							}
						}
				);
			}
		}
	}

	/**
	 * LNB 필터 정보 조회 - BRAND
	 */
	@Override
	public void loadFilterDataFromBRAND(String brandId, String dispCtgId) {
		// Loads filters for a brand page. The loading view is hidden before the response is
		// parsed, on both the error and the success path.
		getView().showLoadingView();

		RequestParams requestParams = RequestParams.create();
		requestParams.put("brandId", brandId);
		requestParams.put("dispCtgId", dispCtgId);
		requestParams.put("siteNo", getDisplayMall().getSiteNo());
		requestParams.put("page", "1");
		requestParams.put("itemImgSize", ImageUrls.getItemImageWidth());

		mSearchResultInteractor.requestDataFromBRAND(getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<CategoryDtl>>() {
			@Override
			public boolean onResultError(RequestParams request, GetCommonData<CategoryDtl> data) throws DetachedViewException {
				getView().hideLoadingView();
				return super.onResultError(request, data);
			}

			@Override
			public void onResultSuccess(boolean first, RequestParams params, GetCommonData<CategoryDtl> data) throws DetachedViewException {
				getView().hideLoadingView();

				if (data != null && data.getData() != null) {
					mItemDtl = data.getData() == null ? null : data.getData().getItemDtl();
					if (mItemDtl == null) return;

					// Builds the category-page groups using the response's default view type.
					setCategoryForServer(data.getData().getDefaultViewType());
				}
			}
		});
	}

	/**
	 * LNB 필터 정보 조회 - SPECIAL
	 */
	@Override
	public void loadFilterDataFromSPECIAL(String brandId, String dispCtgId) {
		// Loads filters for a special store page.
		getView().showLoadingView();

		RequestParams requestParams = RequestParams.create();
		// The brandId parameter is sent as the special store id.
		requestParams.put("spcshopId", brandId);
		requestParams.put("dispCtgId", dispCtgId);
		requestParams.put("target", TARGET_DTL);
		requestParams.put("page", "1");
		requestParams.put("itemImgSize", ImageUrls.getItemImageWidth());

		mSearchResultInteractor.requestDataFromSPECIAL(getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<SpecialStoreSub>>() {
			@Override
			public boolean onResultError(RequestParams request, GetCommonData<SpecialStoreSub> data) throws DetachedViewException {
				getView().hideLoadingView();
				return super.onResultError(request, data);
			}

			@Override
			public void onResultSuccess(boolean first, RequestParams params, GetCommonData<SpecialStoreSub> data) throws DetachedViewException {
				getView().hideLoadingView();

				if (data != null && data.getData() != null) {
                    mItemDtl = data.getData() == null ? null : data.getData().getItemDtl();
					if (mItemDtl == null) return;

					// The view type comes from the option's default item view type; when either
					// part is missing, "" is used.
					String viewType = data.getData().getOption() != null && data.getData().getOption().getDefaultItemViewType() != null ?
							data.getData().getOption().getDefaultItemViewType().getValue1() : "";

					setCategoryForServer(viewType);
				}
			}
		});
	}

	/**
	 * LNB 필터 정보 조회 - BRANDSTORE
	 */
	@Override
	public void loadFilterDataFromBRANDSTORE(String spcshopId, String dispCtgId) {
		// Loads filters for a brand store page.
		getView().showLoadingView();

		RequestParams requestParams = RequestParams.create();
		requestParams.put("spcshopId", spcshopId);
		requestParams.put("dispCtgId", dispCtgId);
		requestParams.put("target", TARGET_DTL);
		requestParams.put("page", "1");
		requestParams.put("itemImgSize", ImageUrls.getItemImageWidth());

		mSearchResultInteractor.requestDataFromBRANDSTORE(getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<BrandStoreCategoryData>>() {
			@Override
			public boolean onResultError(RequestParams request, GetCommonData<BrandStoreCategoryData> data) throws DetachedViewException {
				getView().hideLoadingView();
				return super.onResultError(request, data);
			}

			@Override
			public void onResultSuccess(boolean first, RequestParams params, GetCommonData<BrandStoreCategoryData> data) throws DetachedViewException {
				getView().hideLoadingView();

				if (data != null && data.getData() != null) {
                    mItemDtl = data.getData() == null ? null : data.getData().getItemDtl();
					if (mItemDtl == null) return;

					// Brand store pages always build with the fixed "thmb" view type instead of
					// one from the response.
					setCategoryForServer("thmb");
				}
			}
		});
	}

	/**
	 * LNB 필터 정보 조회 - BUNDLE
	 */
	@Override
	public void loadFilterDataFromBUNDLE(int filterType, String dispCtgId, String itemSiteNo, String grpAddrId, String shppcstId, String splVenId) {
		// Loads filters for a bundle page, sending site, item site, shipping, address group,
		// category and vendor ids.
		getView().showLoadingView();

		RequestParams requestParams = RequestParams.create();
		requestParams.put("siteNo", getDisplayMall().getSiteNo());
		requestParams.put("itemSiteNo", itemSiteNo);
		requestParams.put("shppcstId", shppcstId);
		requestParams.put("grpAddrId", grpAddrId);
		requestParams.put("dispCtgId", dispCtgId);
		requestParams.put("splVenId", splVenId);
		requestParams.put("target", TARGET_DTL);
		requestParams.put("page", "1");
		requestParams.put("itemImgSize", ImageUrls.getItemImageWidth());

		mSearchResultInteractor.requestDataFromBUNDLE(getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<ConsolidationList>>() {
			@Override
			public boolean onResultError(RequestParams request, GetCommonData<ConsolidationList> data) throws DetachedViewException {
				getView().hideLoadingView();
				return super.onResultError(request, data);
			}

			@Override
			public void onResultSuccess(boolean first, RequestParams params, GetCommonData<ConsolidationList> data) throws DetachedViewException {
				getView().hideLoadingView();

				if (data != null && data.getData() != null) {
                    mItemDtl = data.getData() == null ? null : data.getData().getItemDtl();
					if (mItemDtl == null) return;

					setCategoryForServer(data.getData().getDefaultViewType());
				}
			}
		});
	}

	@Override
    public void loadFilterDataFromSEARCH(String viewType, String query, String from) {
    	// Loads search filters. All four branches store mItemDtl and, when it is non-null, build
    	// the search groups with the same viewType and from.
    	getView().showLoadingView();

    	RequestParams requestParams = RequestParams.create();
		requestParams.put("siteNo", getDisplayMall().getSiteNo());
		// The target depends on viewType and module mode; see getTarget.
		requestParams.put("target", getTarget(viewType));
		requestParams.put("query", query);
		requestParams.put("page", "1");
		requestParams.put("itemImgSize", ImageUrls.getItemImageWidth());

		// The filters already chosen are added to the request, so the returned filter data
		// reflects the current selection.
		FilterParamsBuilder.appendLNBFilterParamsForSearch(mDtlInfo.getSelectedFilter().getItemTagObjectList(), requestParams);

		// Mode 2 search modules use the template endpoint with their id as modulePropId. Mode 3
		// modules that are not ModuleData.Search fall through to the talk or plain search
		// branches.
		if(moduleData != null && moduleData instanceof ModuleData.Search &&moduleData.getMode() == 2) {
			requestParams.put("modulePropId", ((ModuleData.Search)moduleData).getId());
			mSearchResultInteractor.requestDataTemplate(bridgeCallback.getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<SearchCommon>>() {
				@Override
				public boolean onResultError(RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
					getView().hideLoadingView();
					return super.onResultError(request, data);
				}

				@Override
				public void onResultSuccess(boolean first, RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
					getView().hideLoadingView();
					if (data != null && data.getData() != null) {
						mItemDtl = data.getData() == null ? null : data.getData().getItemDtl();
						if (mItemDtl == null) {
							AppLogger.e("ERROR : itemDtl is null");
							return;
						}
						setSearchForServer(viewType, from);
					}
				}
			});
		} else if(moduleData != null && moduleData instanceof ModuleData.Search && moduleData.getMode() == 3) {
			// Inside this branch the condition always holds, so the module id is sent as the
			// special store id.
			requestParams.put("spcshopId", moduleData != null && moduleData instanceof ModuleData.Search && moduleData.getMode() == 3 ? ((ModuleData.Search)moduleData).getId() : "");
			mSearchResultInteractor.requestDataSpecial(bridgeCallback.getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<SearchCommon>>() {
				@Override
				public boolean onResultError(RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
					getView().hideLoadingView();
					return super.onResultError(request, data);
				}

				@Override
				public void onResultSuccess(boolean first, RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
					getView().hideLoadingView();
					if (data != null && data.getData() != null) {
						mItemDtl = data.getData() == null ? null : data.getData().getItemDtl();
						if (mItemDtl == null) {
							AppLogger.e("ERROR : itemDtl is null");
							return;
						}
						setSearchForServer(viewType, from);
					}
				}
			});
		} else if(SearchTrackingKt.isTalk(viewType)) {
			// Talk searches use the generic request with the chat target that getTarget chose.
			mSearchResultInteractor.requestData(bridgeCallback.getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<SearchCommon>>() {
				@Override
				public boolean onResultError(RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
					getView().hideLoadingView();
					return super.onResultError(request, data);
				}

				@Override
				public void onResultSuccess(boolean first, RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
					getView().hideLoadingView();
					if (data != null && data.getData() != null) {
						mItemDtl = data.getData() == null ? null : data.getData().getItemDtl();
						if (mItemDtl == null) {
							AppLogger.e("ERROR : itemDtl is null");
							return;
						}
						setSearchForServer(viewType, from);
					}
				}
			});
		} else {
			// Every other search goes through the plain search endpoint.
			mSearchResultInteractor.requestDataFromSearch(bridgeCallback.getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<SearchCommon>>() {
				@Override
				public boolean onResultError(RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
					getView().hideLoadingView();
					return super.onResultError(request, data);
				}

				@Override
				public void onResultSuccess(boolean first, RequestParams request, GetCommonData<SearchCommon> data) throws DetachedViewException {
					getView().hideLoadingView();
					if (data != null && data.getData() != null) {
						mItemDtl = data.getData() == null ? null : data.getData().getItemDtl();
						if (mItemDtl == null) {
							AppLogger.e("ERROR : itemDtl is null");
							return;
						}
						setSearchForServer(viewType, from);
					}
				}
			});
		}
    }

	private String getTarget(String viewType) {
		// Picks the request target. The template search label uses "module_dtl" for mode 2,
		// "es_spcshop_dtl" for modes 3 to 5, else "mobile_api_dtl". The talk label always uses
		// "chat_omni_dtl". Other labels use "es_spcshop_dtl" for modes 3 to 5, else
		// "mobile_api_dtl".
		String target = "mobile_api_dtl";

		switch (viewType) {
			case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc" :
				target = moduleData != null && moduleData.getMode() == 2 ? "module_dtl" : (moduleData != null && (moduleData.getMode() == 3 || moduleData.getMode() == 4  || moduleData.getMode() == 5) ? "es_spcshop_dtl" : "mobile_api_dtl");
				break;
			case "\ub300\ud654\ubc29_\uac80\uc0c9" :
				target = "chat_omni_dtl";
				break;
			default:
				// Example: any other label with mode 4 gives "es_spcshop_dtl", while mode 2 gives
				// "mobile_api_dtl", since only the template label maps mode 2 to "module_dtl".
				target = moduleData != null && (moduleData.getMode() == 3 || moduleData.getMode() == 4 || moduleData.getMode() == 5) ? "es_spcshop_dtl" : "mobile_api_dtl";
				break;
		}

		return target;
	}

	@Override
	public void openSubFragment(int type) {
		// Opens the full category (200) or brand (300) list and logs it. Other types do nothing.
		switch (type) {
			// 카테고리
			case 200:
				// 전체 보기
				switch (mFrom) {
					// The template search label sends only the query-bearing old log, and only
					// when a query exists. The search result label also sends the new log. Any
					// other source sends a plain old log.
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
						setSearchReactingCode(mReactingDepth1, "\uce74\ud14c\uace0\ub9ac", "\uc804\uccb4_\ubcf4\uae30", "");
						break;
					case "\uac80\uc0c9\uacb0\uacfc":
						sendSearchReactingNew(mReactingDepth1, "\uce74\ud14c\uace0\ub9ac", "\uc804\uccb4_\ubcf4\uae30");
						break;
					default:
						ReactingLogger.sendReactingOld(mReactingDepth1, "\uce74\ud14c\uace0\ub9ac", "\uc804\uccb4_\ubcf4\uae30");
						break;
				}
				// true asks the category fragment for the full list, unlike categorySelected,
				// which passes false.
				getView().openSubCategoryFragment(mDtlInfo, mItemDtl, true, this.moduleData);
				break;

			// 브랜드
			case 300:
				// 전체 보기
				switch (mFrom) {
					case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
						setSearchReactingCode(mReactingDepth1, "\ube0c\ub79c\ub4dc", "\uc804\uccb4_\ubcf4\uae30", "");
						break;
					case "\uac80\uc0c9\uacb0\uacfc":
						sendSearchReactingNew(mReactingDepth1, "\ube0c\ub79c\ub4dc", "\uc804\uccb4_\ubcf4\uae30");
						break;
					default:
						ReactingLogger.sendReactingOld(mReactingDepth1, "\ube0c\ub79c\ub4dc", "\uc804\uccb4_\ubcf4\uae30");
						break;
				}
				getView().openSubBrandFragment(mDtlInfo, mItemDtl);
				break;
		}
	}

	@Override
	public void refreshGroup(int type, FilterItem4 item) {
		// Routes a group refresh by query type to its handler. Types without a case here, such as
		// 3 for price and 13 for category, do nothing.
		switch (type) {
			// 사이트몰
			case 1:
				// The item is ignored for site malls; the group is rebuilt from the stored
				// selection.
				siteMallSelected(null);
				break;

			// 혜택
			case 2:
				selectBenefitFilter(item);
				break;

			// 옵션
			case 4:
				selectOptionFilter(item);
				break;

			// 클래스
			case 6:
				selectClsFilter(item);
				break;

			// 브랜드
			case 12:
				brandSelected(item);
				break;

			// 매장 / 픽업 옵션
			case 8:
			// Store, pickup branch and pickup tab rows all go through the store/pickup handler,
			// which tells them apart by query type.
			case 14:
			case 29:
				selectJumpoInOptionFilter(item);
				break;

			// 사이즈
			case 9:
				selectSizeFilter(item);
				break;

			// 친환경
			case 23:
				selectEcoFilter(item);
				break;

			// 공통 필터
			case 24:
				selectCommonFilter(item);
				break;

			// 성별
			case 15:
				selectGenderFilter(item);
				break;

			// 컬러
			case 16:
				selectColorFilter(item);
				break;

			// 패턴
			case 17:
				selectPatternFilter(item);
				break;

			// 소재
			case 18:
				selectMaterialFilter(item);
				break;

			// 스타일/기장
			case 19:
				refreshStyleCategoryItem(item);
				break;
		}
	}

	@Override
	public void refreshSelectedBrandFromSub(FilterItem4 brand) {
		// 필터에 선택된 필터 추가/삭제
		updateSelectFilter(brand);

		// Called when the brand sub fragment changes a brand. It sends no log and does not change
		// the group's open state.
		if (mCachedBrandList != null) {
			SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(300, new FilterItem4(300, mDtlInfo.getSelectedFilter().getBrandMap()), mCachedBrandList);
			getView().refreshGroupItem(300, groupItem);
		}
	}

	@Override
	public void refreshSelectedCategory(CategoryFilter categoryFilter) {
		// Level "0" means no category: a wrapper item is removed from the tags, and the stored
		// category is left unchanged.
		if (!categoryFilter.getDispCtgLvl().equals("0")) {
			mDtlInfo.getSelectedFilter().setCategory(categoryFilter);

			FilterItem4 item = new FilterItem4();
			item.setQueryType(13);
			item.setItem(categoryFilter);
			mDtlInfo.getSelectedFilter().addItemTagObject(item);
		} else {
			FilterItem4 item = new FilterItem4();
			item.setQueryType(13);
			item.setItem(categoryFilter);
			mDtlInfo.getSelectedFilter().removeItemTagObject(item);
		}

		// The group header is refreshed with the category just received, whatever its level.
		if (mCachedCategroyList != null) {
			SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(200, new FilterItem4(200, categoryFilter), mCachedCategroyList);
			getView().refreshGroupItem(200, groupItem);
		}
	}

	@Override
	public void refreshStyleCategoryGroup(FilterItem4 item) {
		// Selecting a title category switches the style grid to that category's cells.
		StyleFilterCtg category = (StyleFilterCtg) item.getItem();
		// The stored style id comes from getImgrCtgId, and the same id is passed to
		// setStyleCategory for matching.
		mDtlInfo.getSelectedFilter().setCategoryStyleId(category.getImgrCtgId());

		sendFilterSelectReacting(item);
		SearchLnbExpandableAdapter.GroupItem styleFilterItem = setStyleCategory(mDtlInfo.getStyleFilterCtgList(), category.getImgrCtgId());
		if (styleFilterItem != null)
			getView().refreshGroupItem(1500, styleFilterItem);
	}

	@Override
	public void refreshStyleCategoryGroupForLayer(String categoryStyleId) {
		// Layer variant without logging, for a style id chosen in the style layer.
		mDtlInfo.getSelectedFilter().setCategoryStyleId(categoryStyleId);

		SearchLnbExpandableAdapter.GroupItem styleFilterItem = setStyleCategory(mDtlInfo.getStyleFilterCtgList(), categoryStyleId);
		if (styleFilterItem != null)
			getView().refreshGroupItem(1500, styleFilterItem);
	}

	@Override
	public void refreshStyleCategoryItem(FilterItem4 item) {
		// Unlike the layer variant below, only-refresh items keep their selection as it is.
		if (!item.isOnlyRefresh())
			updateSelectFilter(item);

		sendFilterSelectReacting(item);

		SearchLnbExpandableAdapter.GroupItem styleFilterItem = setStyleCategory(mDtlInfo.getStyleFilterCtgList(), mDtlInfo.getSelectedFilter().getCategoryStyleId());
		if (styleFilterItem != null)
			getView().refreshGroupItem(1500, styleFilterItem);
	}

	@Override
	public void refreshStyleCategoryItemForLayer(FilterItem4 item) {
		// The layer variant always updates the selection, whatever the only-refresh flag says.
		updateSelectFilter(item);

		sendFilterSelectReacting(item);
		SearchLnbExpandableAdapter.GroupItem styleFilterItem = setStyleCategory(mDtlInfo.getStyleFilterCtgList(), mDtlInfo.getSelectedFilter().getCategoryStyleId());
		if (styleFilterItem != null)
			getView().refreshGroupItem(1500, styleFilterItem);
	}

	@Override
	public void selectBenefitFilter(FilterItem4 item) {
		// Only-refresh items skip the selection change, but are still logged and the group is
		// reopened.
		if (!item.isOnlyRefresh())
			updateSelectFilter(item);
		sendFilterSelectReacting(item);

		if (mCachedBenefitFilterList != null) {
			SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(600, new FilterItem4(600, null), mCachedBenefitFilterList);
			groupItem.isClose = false;
			getView().refreshGroupItem(600, groupItem);
		}
	}

	@Override
	public void selectClsCtgFilter(FilterItem4 item) {
		// Finds the class group whose first child's parent has the same prior class id and
		// refreshes it under key 500 plus its index. Example: a match at index 2 refreshes key
		// 502. There is no logging here, and the open state is unchanged.
		ClsGroupFilter selectedCategory = (ClsGroupFilter) item.getTag("PARENT_ID");

		// 필터에 선택된 필터 추가/삭제
		updateSelectFilter(item);

		List<SearchLnbExpandableAdapter.GroupItem> groupItem = mDtlInfo.getClsGroupFilterList();
		if(groupItem == null)
			return;

		for(int n1 = 0; n1 < groupItem.size(); n1++) {
			List<SearchLnbExpandableAdapter.ChildItem> filterItems = groupItem.get(n1).getChildren();
			// Reads the first child of each group, so every prebuilt class group is expected to
			// have one.
			ClsGroupFilter parentCtgItem = (ClsGroupFilter) filterItems.get(0).baseItem.getTag("PARENT_ID");
			if(parentCtgItem != null && parentCtgItem.getPriorClsId().equals(selectedCategory.getPriorClsId())) {
				FilterItem4 baseItem = new FilterItem4(500, selectedCategory);
				SearchLnbExpandableAdapter.GroupItem filterGroupItem = new SearchLnbExpandableAdapter.GroupItem(500+n1, baseItem, filterItems);
				getView().refreshGroupItem(500+n1, filterGroupItem);
				break;
			}
		}
	}

	@Override
	public void selectClsFilter(FilterItem4 item) {
		// Same group search as selectClsCtgFilter, but it honours only-refresh, logs, and reopens
		// the matched group.
		ClsGroupFilter selectedCategory = (ClsGroupFilter) item.getTag("PARENT_ID");
		ClsItemFilter filterItem = (ClsItemFilter) item.getItem();

		if (!item.isOnlyRefresh())
			updateSelectFilter(item);

		sendFilterSelectReacting(item);

		List<SearchLnbExpandableAdapter.GroupItem> groupItem = mDtlInfo.getClsGroupFilterList();
		if(groupItem == null)
			return;

		for(int n1 = 0; n1 < groupItem.size(); n1++) {
			List<SearchLnbExpandableAdapter.ChildItem> filterItems = groupItem.get(n1).getChildren();
			ClsGroupFilter parentCtgItem = (ClsGroupFilter) filterItems.get(0).baseItem.getTag("PARENT_ID");
			if(parentCtgItem != null && parentCtgItem.getPriorClsId().equals(selectedCategory.getPriorClsId())) {
				FilterItem4 baseItem = new FilterItem4(500, selectedCategory);
				SearchLnbExpandableAdapter.GroupItem filterGroupItem = new SearchLnbExpandableAdapter.GroupItem(500+n1, baseItem, filterItems);
				filterGroupItem.isClose = false;
				getView().refreshGroupItem(500+n1, filterGroupItem);
				break;
			}
		}
	}

	@Override
	public void selectColorFilter(FilterItem4 item) {
		if (!item.isOnlyRefresh())
			updateSelectFilter(item);

		sendFilterSelectReacting(item);

		// Color cells are rebuilt from mDtlInfo's list, whose items carry the selection flags.
		SearchLnbExpandableAdapter.GroupItem groupItem = setColor(mDtlInfo.getColorStyleFilter());
		groupItem.isClose = false;
		getView().refreshGroupItem(1200, groupItem);
	}

	@Override
	public void selectCommonFilter(FilterItem4 item) {
		// Only-refresh items keep their selection, but the common group is still refreshed and
		// logged.
		if (!item.isOnlyRefresh()) {
			updateSelectFilter(item);
		}

		// Key 1900 is refreshed with a null group, leaving the view to redraw from its own data.
		getView().refreshGroupItem(1900, null);
		FilterList filterList = (FilterList) item.getItem();

		// For the three source labels, a query-bearing old log and a "t00027" log are sent.
		switch (mFrom) {
			case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
			case "\uc804\ubb38\uad00_\uc11c\ube0c":
			case "\uac80\uc0c9\uacb0\uacfc":
				setSearchReactingCode(mReactingDepth1, "\uc2a4\ud398\uc15c_\uc635\uc158", String.format("%s_선택", filterList.getGroupName()), filterList.getName());
				ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).addUnitText(new UnitTextInfo("text", filterList.getName())))
						.setSiteNo(bridgeCallback.getDisplayMall().getSiteNo())
						.setTareaCdOld(new ReactingDepths(mReactingDepth1, "\uc2a4\ud398\uc15c_\uc635\uc158"))
						.get(), (TrackingParams) null, String.format("%s_선택", filterList.getGroupName()), filterList.getName());
				break;
		}

		// This old log is sent for every source, after any logs above.
		ReactingLogger.sendReactingOld(mReactingDepth1, "\uc2a4\ud398\uc15c_\uc635\uc158", String.format("%s_선택", filterList.getGroupName()), filterList.getName());
	}

	@Override
	public void selectEcoFilter(FilterItem4 item) {
		if (!item.isOnlyRefresh())
			updateSelectFilter(item);

		sendFilterSelectReacting(item);

		SearchLnbExpandableAdapter.GroupItem groupItem = setEcoFilter(mDtlInfo.getEcoFilterList());
		groupItem.isClose = false;
		getView().refreshGroupItem(1800, groupItem);
	}

	@Override
	public void selectGenderFilter(FilterItem4 item) {
		// Gender always updates the selection, with no only-refresh check.
		updateSelectFilter(item);

		sendFilterSelectReacting(item);

		SearchLnbExpandableAdapter.GroupItem groupItem = setGender(mDtlInfo.getGenderStyleFilter());
		groupItem.isClose = false;
		getView().refreshGroupItem(1000, groupItem);
	}

	@Override
	public void selectJumpoInOptionFilter(FilterItem4 item) {
		// Query type 8 stores the chosen store, 14 the chosen pickup branch and 29 the pickup tab.
		// Each adds or removes the item according to its selected flag.
		if (item.getQueryType() == 8) {
			if(item.isSelected()) {
				mDtlInfo.getSelectedFilter().departmentFilter = (FilterList) item.getItem();
				mDtlInfo.getSelectedFilter().addItemTagObject(item);
			} else {
				mDtlInfo.getSelectedFilter().departmentFilter = null;
				mDtlInfo.getSelectedFilter().removeItemTagObject(item);
			}
		} else if(item.getQueryType() == 14) {
			if(item.isSelected()) {
				mDtlInfo.getSelectedFilter().deptBranch = (FilterList) item.getItem();
				mDtlInfo.getSelectedFilter().addItemTagObject(item);
			} else {
				mDtlInfo.getSelectedFilter().deptBranch = null;
				mDtlInfo.getSelectedFilter().removeItemTagObject(item);
			}
		} else if(item.getQueryType() == 29) {
			// Choosing or clearing a pickup tab always drops the branch, so a branch from an
			// earlier tab does not stay selected.
			mDtlInfo.getSelectedFilter().deptBranch = null;
			if(item.isSelected()) {
				FilterList filterItem = (FilterList) item.getItem();
				mDtlInfo.getSelectedFilter().setPickuTabFilter(filterItem);
				mDtlInfo.getSelectedFilter().addItemTagObject(item);
			} else {
				mDtlInfo.getSelectedFilter().setPickuTabFilter(null);
				mDtlInfo.getSelectedFilter().removeItemTagObject(item);
			}
		}

		sendFilterSelectReacting(item);

		// The non-null choices are collected in this order: option, pickup tab, branch, store.
		// setOptionFilter reads them in order and stops at the first "department" or "picku"
		// value, so a selected option decides first.
		List<FilterList> selectedItems = new ArrayList<>();
		if(mDtlInfo.getSelectedFilter().getOptionFilter() != null)
			selectedItems.add(mDtlInfo.getSelectedFilter().getOptionFilter());
		if(mDtlInfo.getSelectedFilter().getPickuTabFilter() != null)
			selectedItems.add(mDtlInfo.getSelectedFilter().getPickuTabFilter());
		if(mDtlInfo.getSelectedFilter().getDeptBranch() != null)
			selectedItems.add(mDtlInfo.getSelectedFilter().getDeptBranch());
		if(mDtlInfo.getSelectedFilter().getDepartmentFilter() != null)
			selectedItems.add(mDtlInfo.getSelectedFilter().getDepartmentFilter());

		SearchLnbExpandableAdapter.GroupItem groupItem = setOptionFilter(mDtlInfo.getOptionFilterList(), mDtlInfo.getSalestrNoFilterList(), mDtlInfo.getPickuFilterList(), mDtlInfo.getOptionTabFilterList(), mDtlInfo.getSelectedFilter().optionFilter, selectedItems);
		if (groupItem != null) {
			groupItem.isClose = false;
			getView().refreshGroupItem(400, groupItem);
		}
	}

	@Override
	public void selectMaterialFilter(FilterItem4 item) {
		if (!item.isOnlyRefresh())
			updateSelectFilter(item);

		sendFilterSelectReacting(item);

		SearchLnbExpandableAdapter.GroupItem groupItem = setMatterial(mDtlInfo.getMaterialStyleFilter());
		groupItem.isClose = false;
		getView().refreshGroupItem(1400, groupItem);
	}

	@Override
	public void selectOptionFilter(FilterItem4 item) {
		// Null items or items without a FilterList are ignored.
		if(item == null || item.getItem() == null)
			return;

		FilterList optionFilterItem = (FilterList) item.getItem();
		// A real change toggles the option and always clears the store, branch and pickup-tab
		// choices, since they belong to the previous option.
		if (!item.isOnlyRefresh()) {
			if (item.isSelected()) {
				mDtlInfo.getSelectedFilter().optionFilterToggleChecked = true;
				mDtlInfo.getSelectedFilter().setOptionFilter( optionFilterItem );
				mDtlInfo.getSelectedFilter().addItemTagObject(item);
			} else {
				mDtlInfo.getSelectedFilter().optionFilterToggleChecked = false;
				mDtlInfo.getSelectedFilter().setOptionFilter( null );
				mDtlInfo.getSelectedFilter().removeItemTagObject(item);
			}

			mDtlInfo.getSelectedFilter().departmentFilter = null;
			mDtlInfo.getSelectedFilter().deptBranch = null;
			mDtlInfo.getSelectedFilter().pickuTabFilter = null;
		}

		sendFilterSelectReacting(item);

		// Only the option itself is passed, so the sub row follows the option's value. Example:
		// selecting department inserts the store row; deselecting removes every sub row.
		List<FilterList> selectedItems = new ArrayList<>();
		if(mDtlInfo.getSelectedFilter().getOptionFilter() != null)
			selectedItems.add(mDtlInfo.getSelectedFilter().getOptionFilter());

		SearchLnbExpandableAdapter.GroupItem groupItem = setOptionFilter(mDtlInfo.getOptionFilterList(), mDtlInfo.getSalestrNoFilterList(), mDtlInfo.getPickuFilterList(), mDtlInfo.getOptionTabFilterList(), mDtlInfo.getSelectedFilter().optionFilter, selectedItems);
		if (groupItem != null) {
			groupItem.isClose = false;
			getView().refreshGroupItem(400, groupItem);
		}
	}

	@Override
	public void selectPatternFilter(FilterItem4 item) {
		if (!item.isOnlyRefresh())
			updateSelectFilter(item);

		sendFilterSelectReacting(item);

		SearchLnbExpandableAdapter.GroupItem groupItem = setPattern(mDtlInfo.getPatternStyleFilter());
		groupItem.isClose = false;
		getView().refreshGroupItem(1300, groupItem);
	}

	@Override
	public void selectPriceFilter(FilterItem4 item) {
		// Selects one price preset and refreshes results right away, unlike most handlers.
		PriceGroupFilter selectedItem = (PriceGroupFilter) item.getItem();

		// 필터에 선택된 필터 추가/삭제
		updateSelectFilter(item);

		sendFilterSelectReacting(item);

		for (SearchLnbExpandableAdapter.ChildItem filterItems : mCachedPriceFilterList) {
			List<FilterItem4> filters = (List<FilterItem4>) filterItems.baseItem.getItem();
			if (filters == null)
				continue;

			for (FilterItem4 filter : filters) {
				PriceGroupFilter filterItem = (PriceGroupFilter) filter.getItem();

				// Only the preset whose name equals the chosen one is marked, and only while the
				// chosen item is selected. Deselecting clears every preset.
				if (item.isSelected() && selectedItem.getName().equals(filterItem.getName()))
					filter.setSelected(true);
				else
					filter.setSelected(false);
			}
		}

		if (mCachedPriceFilterList != null) {
			SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(800, new FilterItem4(800, null), mCachedPriceFilterList);
			groupItem.isClose = false;
			getView().refreshGroupItem(800, groupItem);
		}

		// Results refresh after the price group, so the list uses the updated price tags.
		getView().refreshSearchResult();
	}

	@Override
	public void selectResearchMode(boolean open) {
		// The mode is stored before the placeholder row is rebuilt and reopened.
		mDtlInfo.getSelectedFilter().setResearchMode(open);

		SearchLnbExpandableAdapter.GroupItem groupItem = setResearchFilter();
		groupItem.isClose = false;
		getView().refreshGroupItem(1700, groupItem);
	}

	@Override
	public void selectSizeFilter(FilterItem4 item) {
		// Selected sizes are added as tags. Deselected ones go through removeSizeFilter, as the
		// my-size routine does, rather than removeItemTagObject.
		if (item.isSelected())
			mDtlInfo.getSelectedFilter().addItemTagObject(item);
		else
			mDtlInfo.getSelectedFilter().removeSizeFilter(item);

		sendFilterSelectReacting(item);

		// The group is built before the null check but only sent when a size group has been
		// cached.
		SearchLnbExpandableAdapter.GroupItem groupItem = new SearchLnbExpandableAdapter.GroupItem(700, new FilterItem4(700, null), mCachedSizeFilterList);
		groupItem.isClose = false;
		if(mCachedSizeFilterList != null)
			getView().refreshGroupItem(700, groupItem);
	}

	@Override
	public void selectTagNmFilter(FilterItem4 item) {
		// 필터에 선택된 필터 추가/삭제
		updateSelectFilter(item);

		// Tags are rebuilt from mDtlInfo's tag list right after the selection changes.
		getView().refreshGroupItem(1600, setTagNmFilter(mDtlInfo.getTagFilter()));

		// 선택한 태그 리액팅 로그
		FilterList itemFilter = (FilterList) item.getItem();
		// Only the two search labels attach the query to the tag log.
		switch (mFrom) {
			case "\ud15c\ud50c\ub9bf_\uac80\uc0c9\uacb0\uacfc":
			case "\uac80\uc0c9\uacb0\uacfc":
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc778\uae30\ud0dc\uadf8", "\ud0dc\uadf8_\uc120\ud0dd", itemFilter.getValue(), new ReactingParam.Builder()
						.setQuery(mSearchQuery)
						.toParam());
				break;
			default:
				ReactingLogger.sendReactingOld(mReactingDepth1, "\uc778\uae30\ud0dc\uadf8", "\ud0dc\uadf8_\uc120\ud0dd", itemFilter.getValue());
				break;
		}
	}

	@Override
	public void showMessageDailog(int date) {
		getView().showMessageDialog(date);
	}

	@Override
	public void siteMallSelected(FilterItem4 item) {
		// 리액팅 코드
		if (item != null) {
			// Only a real selection is logged. A null item skips straight to rebuilding the group.
			FilterList filterList = (FilterList) item.getItem();
			ReactingLogger.sendReactingOld(mReactingDepth1, "\uc0ac\uc774\ud2b8", "\uc0ac\uc774\ud2b8_\uc120\ud0dd", filterList.getItemName(), new ReactingParam.Builder().setQuery(mSearchQuery).toParam());
			// The tracking depth is mReactingDepth1 joined directly to a fixed suffix, with no
			// separator.
			ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(bridgeCallback, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).addUnitText(new UnitTextInfo("text", filterList.getItemName())))
					.setSiteNo(getDisplayMall().getSiteNo())
					.setTareaCdOld(new ReactingDepths(mReactingDepth1 + "\uc0ac\uc774\ud2b8\uc0ac\uc774\ud2b8_\uc120\ud0dd"))
					.get());
		}

		if (item != null) {
			FilterList filterList = (FilterList) item.getItem();

			// The mall is stored before setSiteMall runs, because that method reads the current
			// mall back from the selection.
			mDtlInfo.getSelectedFilter().setSelectedMall(filterList);
			mDtlInfo.getSelectedFilter().addItemTagObject(item, bridgeCallback.getDisplayMall());
			SearchLnbExpandableAdapter.GroupItem groupItem = setSiteMall(mItemDtl.getMallFilterList(), filterList);
			if (groupItem != null) {
				groupItem.isClose = false;
				getView().refreshGroupItem(100, groupItem);
			}
		} else {
			// With no item, the group is rebuilt from the stored mall, or the first mall becomes
			// default and selected when none is stored.
			SearchLnbExpandableAdapter.GroupItem groupItem = setSiteMall(mItemDtl.getMallFilterList(), null);
			if (groupItem != null) {
				groupItem.isClose = false;
				getView().refreshGroupItem(100, groupItem);
			}
		}
	}

	/**
	 * 카테고리/브랜드/전문관 용 LNB 필터 그룹 리스트 생성
	 */
	private void setCategoryForServer(String from, String viewType, int position) {
		// Builds groups for category, brand and store pages. Compared with setSearchForServer it
		// has no category, gender or research group and uses setBrandForCategory. The from
		// argument goes to initDtlInfo, and the one-argument overload passes "".
		initDtlInfo(mItemDtl, from, position);

		List<SearchLnbExpandableAdapter.GroupItem> fetchChildGroupItems = new ArrayList<>();
		SearchLnbExpandableAdapter.GroupItem groupItem = setSiteMall(mItemDtl.getMallFilterList(), mDtlInfo.getSelectedFilter().selectedMall);
		if (groupItem != null)
			fetchChildGroupItems.add(groupItem);

		SearchLnbExpandableAdapter.GroupItem sizeNewGroup = setSizeFilter(mDtlInfo.getSizeLNBFilter());
		if (sizeNewGroup != null)
			fetchChildGroupItems.add(sizeNewGroup);

		SearchLnbExpandableAdapter.GroupItem brandGroup = setBrandForCategory(mDtlInfo.getBrandBestFilter());
		if (brandGroup != null)
			fetchChildGroupItems.add(brandGroup);

		SearchLnbExpandableAdapter.GroupItem colorGroup = setColor(mDtlInfo.getColorStyleFilter());
		if (colorGroup != null)
			fetchChildGroupItems.add(colorGroup);

		SearchLnbExpandableAdapter.GroupItem patternGroup = setPattern(mDtlInfo.getPatternStyleFilter());
		if (patternGroup != null)
			fetchChildGroupItems.add(patternGroup);

		SearchLnbExpandableAdapter.GroupItem styleFilterGroup = setStyleCategory(mDtlInfo.getStyleFilterCtgList(), mDtlInfo.getSelectedFilter().getCategoryStyleId());
		if (styleFilterGroup != null)
			fetchChildGroupItems.add(styleFilterGroup);

		SearchLnbExpandableAdapter.GroupItem materialGroup = setMatterial(mDtlInfo.getMaterialStyleFilter());
		if (materialGroup != null)
			fetchChildGroupItems.add(materialGroup);
		setCommonFilter(fetchChildGroupItems, "propFilter", mDtlInfo.getCommonFilterList());

		SearchLnbExpandableAdapter.GroupItem ecoFilterGroup = setEcoFilter(mDtlInfo.getEcoFilterList());
		if (ecoFilterGroup != null)
			fetchChildGroupItems.add(ecoFilterGroup);

		setClsFilter(fetchChildGroupItems, mDtlInfo.getClsGroupFilterList());

		SearchLnbExpandableAdapter.GroupItem benefitFilter = setBenefitFilter(mDtlInfo.getBenefitFilter());
		if (benefitFilter != null)
			fetchChildGroupItems.add(benefitFilter);

		SearchLnbExpandableAdapter.GroupItem optionFilter = setOptionFilter(mDtlInfo.getOptionFilterList(), mDtlInfo.getSalestrNoFilterList(), mDtlInfo.getPickuFilterList(), mDtlInfo.getOptionTabFilterList(), mDtlInfo.getSelectedFilter().optionFilter, null);
		if (optionFilter != null)
			fetchChildGroupItems.add(optionFilter);

		SearchLnbExpandableAdapter.GroupItem priceGroup = setPriceFilter(mDtlInfo.getPriceFilterList(), mItemDtl.getMaxPrc(), mItemDtl.getMinPrc());
		if (priceGroup != null)
			fetchChildGroupItems.add(priceGroup);

		// Size opens when it exists; otherwise brand opens, even when no brand group was built.
		if (sizeNewGroup != null) {
			setFilterGroupState(sizeNewGroup, false);
		} else {
			setFilterGroupState(brandGroup, false);
		}

		getView().updateItems(fetchChildGroupItems);
	}

	@Override
	public void onMySizeChecked(SizeFilterAdapter.MySizeCheckedListener listener) {
		// Toggles my-size. When it is on, it turns off, clears the size tags and cells, reports
		// false and refreshes results.
		if (mDtlInfo.getSelectedFilter().useMySize) {
			mDtlInfo.getSelectedFilter().useMySize = false;
			mDtlInfo.getSelectedFilter().clearSizeFilter();
			initSizeFilter();
			listener.onMySizeChecked(false);
			getView().refreshSearchResult();
		} else {
			// When off and logged in, a stored size string is applied directly; without one, the
			// saved size is fetched from the server first.
			if (LoginManager.isLogin()) {
				String newData = mDtlInfo.getSelectedFilter().getSizeNewInfo();
				if (TextUtils.isEmpty(newData)) {
					loadMySizeData(listener);
				} else {
					refreshSizeFilterWithMySize(newData, listener);
				}
			} else {
				// Logged-out users get a login prompt, and the toggle is reported as off at once.
				SearchFilterUtils.showMoveLoginPageConfirmDialog(() -> {
					getView().openLoginFragment();
				});
				listener.onMySizeChecked(false);
				return;
			}
		}
	}

	@Override
	public void onSizeSettingClicked(SizeFilterAdapter.MySizeCheckedListener listener) {
		// Opens the size settings page for logged-in users and applies the returned sizes;
		// logged-out users get the login prompt instead.
		if (LoginManager.isLogin()) {
			SearchFilterUtils.goShoesSizeSettingPage(bridgeCallback.getDisplayMall(), new WebResultListener() {
				@Override
				public void onResult(int which, Object object) {
					// Only result code 1 is handled. A non-String or empty result is applied as
					// "".
					if (which == 1) {
						String data = (object instanceof String && !TextUtils.isEmpty((CharSequence) object)) ? (String) object : "";
						boolean selected = refreshSizeFilterWithMySize(data, listener);
						if (listener != null) {
							listener.onMySizeChecked(selected);
						}
					}
				}
			});
		} else {
			SearchFilterUtils.showMoveLoginPageConfirmDialog(() -> {
				getView().openLoginFragment();
			});
		}
	}

	/**
	 * Result handler for the settings page opened from the no-size popup. It passes no listener,
	 * so useMySize becomes true whenever a size group has been cached.
	 */
	public WebResultListener onMySizeResultListener = new WebResultListener() {
		@Override
		public void onResult(int which, Object object) {
			if (which == 1) {
				String data = (object instanceof String && !TextUtils.isEmpty((CharSequence) object)) ? (String) object : "";
				refreshSizeFilterWithMySize(data, null);
			}
		}
	};
}
