/*
 * Declares the view side of the search screen, the calls a controller makes to drive the top
 * layout and floating filter. Further calls cover progress and loading indicators, list updates,
 * scrolling, collection and LNB layers, popups and tracking. It extends ListViewContract and
 * redeclares several of its methods, among them the list update notifications, footer setup and
 * runWithLock.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.minolio.feature.search_old.data.entity.FilterNotiInfo;
import com.minolio.feature.search_old.data.entity.SearchBannerList;
import com.minolio.feature.search_old.data.entity.SearchGmPopInfo;
import com.minolio.feature.search_old.data.entity.collection.BaseCollection;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public interface SearchFragmentView extends ListViewContract {

    @Override
    Context getContext();

    void initTopLayout(boolean needApply);

    void goneTopLayout();

    void updateFloatingFilter(boolean isFirstLoad);

    void showProgressbar();

    void hideProgressbar();

    @Override
    void updateListView(boolean isSearchKeywordViewEnable);

    void onSuccessSearchResult();

    void loadReturnUrl(String returnUrl);

    void scrollToPosition(int position);

    /**
     * Overloads the int version, so a boolean argument selects this one and an int selects the
     * position form.
     */
    void scrollToPosition(boolean isInitialLoad);

    void initResearchLayer();

    void openResearchLayer();

    void updateLnbResetButton(boolean isFilterSelected);

    void removeSearchLnbFragment();

    void openLnbFragment(String lnbUrl, int scrollYPos, String gnbQuery);

    void setTopSearchStarFieldCount(int totalCount);

    /**
     * Keyword and banner setters both take a ReactDivCode alongside the list they display.
     */
    void setTopSearchKeyword(List<String> liveData, ReactDivCode reactDivCode);

    void setTopSearchBanners(List<SearchBannerList> liveData, boolean isFirstLoad, ReactDivCode reactDivCode);

    @Override
    void initScrollListener();

    void setReplaceKeywordView(TypoSuggestionData typoSuggestionData);

    void setRecommendKeywordView(TypoSuggestionData typoSuggestionData);

    void setGnbQuery(String gnbQuery);

    @Override
    void setFooterView(int footerRes);

    @Override
    void setFooterView(ViewGroup listView, int footerRes);

    @Override
    void showFooterLoading();

    void setSearchFailTrackingData(String querySource);

    void sendTrackingWithSearchData();

    void sendTrackingWhenActivated(String beforePageId);

    /**
     * Takes a Kotlin Function0 returning Unit, so a Java lambda passed here must return
     * Unit.INSTANCE.
     */
    @Override
    void runWithLock(kotlin.jvm.functions.Function0<Unit> body);

    void openSwipeCollectionLayer(ListItem2 itemInfo, boolean sendUxTracking);

    void openCollectionLayer(String actionUrl, BaseCollection<? extends CollectionUnit> info);

    /**
     * Takes the filter item the floating filter is set up from; updateFloatingFilter is a separate
     * call taking only a first-load flag.
     */
    void initFloatingFilter(FilterItem4 filterItem4);

    @Override
    void hideLoadingView();

    @Override
    void showLoadingView();

    /**
     * The parameter is annotated nullable, so implementations must handle a null FilterNotiInfo.
     */
    void updateFilterTutorial(@Nullable FilterNotiInfo data);

    @Override
    boolean isShowingLoadingView();

    void hideStickView();

    void openEMorningPopupFragment(List<SearchGmPopInfo> popupList);

    @Override
    void updateListViewRemoved(int currentSize);

    @Override
    void updateListViewInserted(int insertPosition);

    @Override
    void updateListViewRangeInserted(int groupEnd, int startPos);

    @Override
    void updateListViewRangeChanged(int groupEnd, int changeBody);

    @Override
    void updateListViewRangeRemoved(int groupEnd, int changeBody);

    /**
     * One of three updateListView overloads taking a boolean, an int or nothing; the argument type
     * decides which runs.
     */
    @Override
    void updateListView(int position);

    @Override
    void updateListView();
}
