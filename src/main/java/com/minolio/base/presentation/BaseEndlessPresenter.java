/*
 * Drives a list that first loads its main category data and then walks a list of tabs, loading
 * each tab's data in turn. Several methods share a tab cursor, a start tab, a rank offset and an
 * end-of-main-data flag. loadListData sends requests to loadCategoryData until setEndMainData
 * marks the main data done, and after that to loadEndlessData for the current tab. The
 * setNextIndex variants move the cursor and reset the page when a response reports no further
 * page. Tabs are turned into selectable ListItem2 rows for a sticky tab view, and the
 * releaseScreen methods trim rows that follow a status row on page 1.
 */
package com.minolio.base.presentation;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BridgeCallback;
import unnamed.EndlessPresenter;
import unnamed.EndlessView;
import unnamed.ItemManager;
import unnamed.ListItem2;
import unnamed.TabItem;

/**
 * Disp Ctg List의 공통 기능 처리부분
 */
public abstract class BaseEndlessPresenter<V extends EndlessView, T extends ReactingData & TabItem> extends FreezingListRefreshPresenter<V> implements EndlessPresenter<V> {
    /**
     * Tab at which the current load sequence began: 0 after initNextIndexes, or the tab picked in
     * loadDataSelectTab.
     */
    private int mStartTabIndex = 0;
    /**
     * Cursor into mDispCtgList naming the tab whose endless data loads next. It may reach size(),
     * which getEndlessHasNext treats as no more tabs.
     */
    private int mTabIndex = 0;
    /**
     * While false, loadListData requests category data; once true, it requests endless data for
     * the tab at mTabIndex.
     */
    private boolean mEndMainData = false;
    /**
     * Holds the list passed to setCategoryList by reference, so clearData's clear() also empties
     * the caller's list, and getCategoryList hands out this same object.
     */
    private ArrayList<T> mDispCtgList = new ArrayList<>();
    /**
     * Running rank offset, added to by setNextIndexUsingRanking and reset to 0 whenever the tab
     * changes or initStartRank runs.
     */
    private int mStartRank;

    public BaseEndlessPresenter(@NonNull V view, ItemManager model, BridgeCallback bridge_callback) {
        super(view, model, bridge_callback);
    }

    /**
     * Resets both tab indexes to the first tab; through init it also sets the page to 1 and the
     * loading and has-next flags to false.
     */
    public void initNextIndexes() {
        mTabIndex = 0;
        mStartTabIndex = mTabIndex;
        init();
    }

    /**
     * When the response says there is no further page (anything but "true", in any case), moves to
     * the next tab and sets the page to 0. The following moreData, which increments before
     * loading, then asks for page 1 of that tab. The rank restarts from 0.
     */
    public void setNextIndex(String hasNext) {
        if (!hasNextPage(hasNext)) {
            mTabIndex++;
            resetCurrentPage();
            mStartRank = 0;
        }
    }

    /**
     * The rank grows before the tab check, so the sum survives only while the same tab continues:
     * rank 20 with intVal 10 and hasNext "true" gives 30, while "false" advances the tab and sets
     * rank 0.
     */
    public void setNextIndexUsingRanking(String hasNext, int intVal) {
        mStartRank = mStartRank + intVal;
        setNextIndex(hasNext);

    }

    /**
     * Same as setNextIndex, but sets the page to 1 rather than 0, to suit a following loadData
     * that does not increment the page first.
     */
    public void setNextIndexForChainLoading(String hasNext) {
        if (!hasNextPage(hasNext)) {
            mTabIndex++;
            initCurrentPage();
            mStartRank = 0;
        }
    }


    /**
     * Only the exact lowercase "true" keeps main data open, unlike hasNextPage, which ignores
     * case. Null, empty or any other value ends main data and puts the page back to 1.
     */
    public void setEndMainData(String more) {
        if (!TextUtils.isEmpty(more) && more.equals("true")) {
            setEndMainData(false);
        } else {
            setEndMainData(true);
            // 메인 데이터가 끝났으므로 페이지를 처음으로 되돌린다.
            initCurrentPage();
        }
    }

    /**
     * Turns notification off, resets tabs and page and clears the end flag, so this loadData goes
     * to loadCategoryData for page 1.
     */
    public void refreshCategory() {
        setNotifyOnChange(false);
        initNextIndexes();
        mEndMainData = false;
        loadData();
    }

    public void initStartRank() {
        mStartRank = 0;
    }

    public void setCategoryList(ArrayList<T> array) {
        mDispCtgList = array;
        initNextIndexes();
    }

    /**
     * Indexes are reset before the rows are cleared. The category list is then emptied in place,
     * and the end flag and rank are reset, so the next load starts again from category data.
     */
    public void clearData() {
        initNextIndexes();
        clearAndNotifyOnChange(); //데이터 삭제
        if(mDispCtgList != null)
            mDispCtgList.clear();
        mEndMainData = false;
        initStartRank();
    }

    /**
     * False for an empty list; true while the cursor still points at a tab, including the one
     * being loaded.
     */
    public boolean getEndlessHasNext() {
        return mTabIndex < mDispCtgList.size();
    }

    public abstract String getTabLayoutReactingDepth1();

    public abstract void loadCategoryData(String... args);

    public abstract void loadEndlessData(int i, String... args);


    /**
     * The default ignores index and loads with the state that loadDataSelectTab has just set.
     */
    public void onLoadDataSelectTab(int index) {
        loadData();
    }

    /**
     * Jumps straight to a tab. Notification goes off, both tab indexes point at index, init puts
     * the page back to 1, the sticky view is rebuilt with that tab selected, and then the load
     * starts.
     */
    public void loadDataSelectTab(int index) {
        setNotifyOnChange(false);
        mStartTabIndex = index;
        mTabIndex = index;
        init();
        onUpdateEndlessView(index);
        onLoadDataSelectTab(index);
    }

    /**
     * getConvertedTabDataList also sets the view's default index. For an empty tab list it returns
     * null, which reOrderStickyView receives as is.
     */
    public void onUpdateEndlessView(int firstPosition) {
        ((EndlessView) getView()).reOrderStickyView(getConvertedTabDataList(firstPosition));
        ((EndlessView) getView()).updateStickyView(firstPosition);
    }

    /**
     * The page argument is not used: category data is requested with no arguments, and endless
     * data with the tab cursor and the given arguments.
     */
    @Override
    public void loadListData(int page, String... args) {
        if (!mEndMainData) {
            loadCategoryData();
        } else {
            loadEndlessData(mTabIndex, args);
        }
    }

    /**
     * Rotates the list so selectIndex comes first: [A, B, C, D] with 2 gives [C, D, A, B]. A null
     * or empty list, or a selectIndex at or past the end, returns the input list itself. A
     * negative selectIndex makes subList throw.
     */
    public ArrayList<T> reOrderArray(ArrayList<T> array, int selectIndex) {

        final ArrayList<T> reOrderArray = new ArrayList<>();
        if (array != null && array.size() > 0 && selectIndex < array.size()) {
            final List<T> frontArray = array.subList(0, selectIndex);
            reOrderArray.addAll(array.subList(selectIndex, array.size()));
            reOrderArray.addAll(frontArray);

            return reOrderArray;
        }
        return array;
    }

    public ArrayList<T> getCategoryList() {
        return mDispCtgList;
    }

    public ArrayList<ListItem2> getConvertedTabDataList() {
        return getConvertedTabDataList(0);
    }

    /**
     * Each tab gets the current reacting depth and is wrapped in a row with TAG_ITEM set to the
     * tab and TAG_SELECTED true only at startIndex; with 3 tabs and startIndex 1 the flags are
     * false, true, false. With no tabs it returns null, after the view's default index has already
     * been set.
     */
    public ArrayList<ListItem2> getConvertedTabDataList(int startIndex) {
        ((EndlessView) getView()).setDefaultIndex(startIndex);
        if (mDispCtgList != null && mDispCtgList.size() > 0) {
            final ArrayList<ListItem2> dataList = new ArrayList<>();

            final int limit = mDispCtgList.size();
            for (int i = 0; i < limit; i++) {
                final ReactingData dcl = mDispCtgList.get(i);
                dcl.setReactingDepth1(getTabLayoutReactingDepth1());		// 탭레이아웃 위상 값셋팅
                final ListItem2 addItem = new ListItem2();
                addItem.set("TAG_ITEM", dcl);
                addItem.set("TAG_SELECTED", i == startIndex);
                dataList.add(addItem);
            }
            return dataList;
        }
        return null;
    }


    public void setEndMainData(boolean mainData) {
        mEndMainData = mainData;
    }

    public int getTabIndex() {
        return mTabIndex;
    }

    public void setTabIndex(int tabIndex) {
        mTabIndex = tabIndex;
    }

    public boolean isEndMainData() {
        return mEndMainData;
    }

    public int getStartRank() {
        return mStartRank;
    }

    /**
     * True for "true" in any letter case, such as "TRUE"; false for null or empty.
     */
    private boolean hasNextPage(String more) {
        return !TextUtils.isEmpty(more) && "true".equalsIgnoreCase(more);
    }

    /**
     * Finds the position of the tab with this id (0 when absent) and builds the rows with that tab
     * selected. With no tabs, the view's default index is set to 0 and null is returned.
     */
    public ArrayList<ListItem2> getConvertedTabDataList(String defaultSelectTabid) {
        if (mDispCtgList != null && mDispCtgList.size() > 0) {
            int selectIndex = getTabDataPositionbyId(mDispCtgList, defaultSelectTabid);
            //View에서 사용되기 위해서 정보를 세팅해준다
            ((EndlessView) getView()).setDefaultIndex(selectIndex);
            ArrayList<ListItem2> dataList = getConvertedTabDataList(selectIndex);

            return dataList;
        } else { //view에서 사용되기 위해서 스티키 Init 처리를 진행한다.
            ((EndlessView) getView()).setDefaultIndex(0);
        }
        return null;
    }

    /**
     * 탭 ID를 기반으로 목록에서 해당 탭의 list Index 값을 리턴해준다. 찾지 못하면 0을 리턴한다.
     */
    public int getTabDataPositionbyId(ArrayList<T> arrList, String id) {
        // Only DispCtgList entries are compared, so other tab types never match. A missing id and
        // a real match at index 0 both give 0.
        int position = 0;
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < arrList.size(); i++) {
                ReactingData dcl = arrList.get(i);
                if (dcl instanceof DispCtgList && ((TabItem) dcl).getTabItemId().equals(id)) {
                    return i;
                }
            }
        }

        return position;
    }

    public int getStartTabIndex() {
        return mStartTabIndex;
    }

    @Nullable
    public T safeGet(int position) {
        // Returns null instead of throwing for a negative or too-large position.
        if (position >= 0 && position < mDispCtgList.size()) {
            return mDispCtgList.get(position);
        }
        return null;
    }

    /**
     * -1 means no stop view type, so the scan ends at the first matching row.
     */
    public boolean releaseScreenWithNetworkStatus(int index) {
        return releaseScreenWithNetworkStatus(index,-1);
    }
    /**
     * Acts only when notification is off and the page is 1. With stopIndex -1, the start is the
     * row after the first row of type index, and the end is the last item position minus any
     * header row. Otherwise the scan runs to the end: each later match moves the start, and the
     * last stopIndex row sets the end to the row before it. Types [3, 5, 7, 9] with index 5 and
     * stopIndex 9 release rows 2 to 2. The start stays -1 if no row matches.
     */
    public boolean releaseScreenWithNetworkStatus(int index ,int stopIndex ) {
        // 네트워크상태 메시지 이후에 일부 제거 - 추가 네트워크 에러 , 페이징 모두가 해당됨
        int currentPage = getIntCurrentPage();
        boolean isNotifyOnchage = isNotifyOnChange();
        int releaseStartIndex = -1;

        if (!isNotifyOnchage) {
            if (currentPage == 1) {
                //1. 헤더가 있는 경우 데이터 영역 시작부분을 고려한다.
                boolean hasHeader = getModel().hasHeader();
                int headerPos = hasHeader ? 1 : 0;
                int defaultReaseasePoint = getModel().getItemLastPosition() - headerPos;

                // 리스트에서 일정부분 이하를 삭제하는 코드
                for (int i = 0; i < getModel().getCount(); i++) {
                    //2. 모델의 뷰타입을 기반으로 해당 영역을 찾는다.
                    if (getModel().getItemAtDataArea(i).getViewType() == index) {
                        releaseStartIndex = i + 1;
                        if ( stopIndex == -1 ) {
                            break;
                        }
                    }
                    if ( stopIndex >-1 && getModel().getItemAtDataArea(i).getViewType() == stopIndex) {
                        defaultReaseasePoint = i - 1;
                    }
                }
                //3. 찾은 영역을 릴리즈 시킨다.
                releaseScreen(releaseStartIndex, defaultReaseasePoint);
                initStartRank();
                return true;
            }
        } else { //스레드 자체 ( 카테고리 ) 에러 처리
            // On the notifying path, true is never returned. Only the rank is reset on page 1. With
            // no tabs, or the cursor already past the last tab, there is no tab to check.
            if (mTabIndex >= mDispCtgList.size()) {
                return false;
            }
            //탭 선택중 다시 새로운 탭 선택 처리를 한경우 이전 요청 아이디값과
            //다를경우 데이터 처리를 안해준다
            if (!((TabItem) mDispCtgList.get(mTabIndex)).getTabItemId().equals(((TabItem) getCategoryList().get(getTabIndex())).getTabItemId())) {
                return false;
            }
            if (currentPage == 1) {
                initStartRank();
            }
        }
        return false;
    }

    /**
     * Passes null as stopItem, so the scan ends at the first row holding item.
     */
    public boolean releaseScreenWithNetworkStatusByItem(Object item) {
        return releaseScreenWithNetworkStatusByItem(item, null);
    }
    /**
     * Same as the view-type version, but rows are matched by object identity (==). As there, the scan
     * stops at the first match only when no stopItem is given.
     */
    public boolean releaseScreenWithNetworkStatusByItem(Object item, Object stopItem) {
        // 네트워크상태 메시지 이후에 일부 제거 - 추가 네트워크 에러 , 페이징 모두가 해당됨
        int currentPage = getIntCurrentPage();
        boolean isNotifyOnchage = isNotifyOnChange();
        // Stays -1 if no row holds item, and that value is what releaseScreen receives.
        int releaseStartIndex = -1;

        if (!isNotifyOnchage) {
            if (currentPage == 1) {
                //1. 헤더가 있는 경우 데이터 영역 시작부분을 고려한다.
                boolean hasHeader = getModel().hasHeader();
                int headerPos = hasHeader ? 1 : 0;
                int defaultReaseasePoint = getModel().getItemLastPosition() - headerPos;

                // 리스트에서 일정부분 이하를 삭제하는 코드
                for (int i = 0; i < getModel().getCount(); i++) {
                    //2. 모델의 아이템을 기반으로 해당 영역을 찾는다.
                    if (getModel().getItemAtDataArea(i).getItem() == item) {
                        releaseStartIndex = i + 1;
                        if ( stopItem == null ) {
                            break;
                        }
                    }
                    if ( stopItem !=null && getModel().getItemAtDataArea(i).getItem() == stopItem) {
                        defaultReaseasePoint = i - 1;
                    }
                }
                //3. 찾은 영역을 릴리즈 시킨다.
                releaseScreen(releaseStartIndex, defaultReaseasePoint);
                initStartRank();
                return true;
            }
        } else { //스레드 자체 ( 카테고리 ) 에러 처리
            if (mTabIndex >= mDispCtgList.size()) {
                return false;
            }
            //탭 선택중 다시 새로운 탭 선택 처리를 한경우 이전 요청 아이디값과
            //다를경우 데이터 처리를 안해준다
            if (!((TabItem) mDispCtgList.get(mTabIndex)).getTabItemId().equals(((TabItem) getCategoryList().get(getTabIndex())).getTabItemId())) {
                return false;
            }
            if (currentPage == 1) {
                initStartRank();
            }
        }
        return false;
    }
}
