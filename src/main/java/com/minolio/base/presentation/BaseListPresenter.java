/*
 * Base for paged list presenters. It owns the item model, the current page, the has-next and
 * loading flags, and a switch that holds back view updates while a batch of changes is made.
 * loadData saves its arguments and calls the subclass's loadListData. moreData increments the page
 * before replaying the saved arguments, and refreshData clears everything and reloads page 1.
 * Footer state follows the loading and has-next flags, and the remove helpers delete from the
 * highest index down so lower indexes stay valid.
 */
package com.minolio.base.presentation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.AnalyticsTracker2;
import unnamed.BaseView;
import unnamed.BridgeCallback;
import unnamed.ImpressionManager;
import unnamed.ItemBuilderKt;
import unnamed.ItemManager;
import unnamed.DataSource2;
import unnamed.ListItem2;
import unnamed.SpanItemConfig;
import unnamed.TrackingEvents;

/**
 * 기본 리스트 형태의 데이터를 처리하기 위한 클래스 : 페이지 , 값에 대한 처리, 접근 지점을 여기서 처리한다.
 */
public abstract class BaseListPresenter<V extends BaseView> extends AbstractPresenter<V> implements DataSource2 {
    private final ItemManager mModel;
    /**
     * Arguments of the last loadData call, replayed by moreData and refreshData.
     */
    public String[] mLoadDataParams;

    private boolean mIsLoading;
    private boolean mHasNext;
    private int mCurrentPage;
    private boolean mNotifyOnChange = true; //BaseListPresenter내의 리스트뷰가 add,remove될때 updateListView함수를 호출해주지 않게 할껀지 여부

    // 리액팅 전송 없이 더보기를 요청할 때 쓰는 값
    private static final String SEND_WITHOUT_REACTING = "SEND_WITHOUT_REACTING";

    private final ImpressionManager impressionSender = new ImpressionManager();

    public ItemManager getModel() {
        return mModel;
    }

    /**
     * init runs from this constructor, so a subclass override of it runs before that subclass's
     * own field initializers.
     */
    public BaseListPresenter(@NonNull V view, ItemManager model, BridgeCallback bridge_callback) {
        super(view, bridge_callback);
        mModel = model;
        init();
    }

    @Override
    public void clearData() {
        init();
        clearAndNotifyOnChange();
    }

    @Override
    public void refreshData() {
        AppLogger.d("DEVLOG : refreshData() ");
        impressionSender.clear();
        clearData();
        loadData(mLoadDataParams);
    }

    /**
     * The page goes back to 1 and both flags to false. The scroll listener is reset only while a
     * view is attached.
     */
    public void init() {
        initCurrentPage();
        mHasNext = false;
        mIsLoading = false;

        if (!isDettachView()) ((BaseView) getView()).initScrollListener();
    }

    public void initCurrentPage() {
        updateCurrentPage(1);
    }

    /**
     * Page 0 means the next moreData, which increments first, loads page 1.
     */
    public void resetCurrentPage() {
        updateCurrentPage(0);
    }

    public void updateCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    /**
     * Items are added only when the list is non-empty, but the view is still updated with hasNext
     * whenever notification is on.
     */
    public void addDataANDUpdateView(ArrayList<ListItem2> dataList, boolean hasNext) {
        if (mModel != null && dataList != null && dataList.size() > 0) {
            mModel.addItems(dataList);
        }

        if (mNotifyOnChange)
            ((BaseView) getView()).updateListView(hasNext);
    }

    public void updateListView() {
        if (mNotifyOnChange)
            ((BaseView) getView()).updateListView(mHasNext);
    }

    @Override
    public boolean hasNext() {
        return mHasNext;
    }

    public void setHasNext(boolean hasNext) {
        mHasNext = hasNext;
    }

    /**
     * Only the exact lowercase "true" sets has-next; null, empty or any other value clears it.
     */
    public void setHasNext(String more) {
        if (!TextUtils.isEmpty(more)) {
            mHasNext = more.equals("true");
        } else {
            mHasNext = false;
        }
    }

    @Override
    public boolean isDataLoading() {
        return mIsLoading;
    }

    /**
     * Passes hasNext true, so finishing a load picks one of the has-next footers rather than
     * footer view 0.
     */
    public void setLoading(boolean isloading) {
        setLoading(isloading, true);
    }

    public void setLoading(boolean isloading, boolean hasNext) {
        mIsLoading = isloading;

        if (mNotifyOnChange)
            setFooter(isloading, hasNext, false);
    }

    public void setLoading(boolean isloading, boolean hasNext, boolean isEndlessPaging) {
        mIsLoading = isloading;

        if (mNotifyOnChange)
            setFooter(isloading, hasNext, isEndlessPaging);
    }

    /**
     * While loading, a later page that already has rows keeps its footer unless paging is endless;
     * otherwise the loading footer shows. After loading, has-next picks
     * setFooter_completeDataLoading when rows exist and setFooter_noList when none do. With no
     * next page, footer view 0 is set.
     */
    private void setFooter(boolean isLoading, boolean hasNext, boolean isEndlessPaging) {
        if (isDettachView()) return;

        if (isLoading) {
            if (mCurrentPage > 1 && getModel().getCount() != 0 && !isEndlessPaging) {
                // 추가 페이지 로딩 중에는 푸터를 바꾸지 않는다
            } else {
                ((BaseView) getView()).showFooterLoading();
            }
        } else if (hasNext) {
            if (getModel().getCount() > 0) {
                setFooter_completeDataLoading();
            } else {
                setFooter_noList();
            }
        } else {
            ((BaseView) getView()).setFooterView(0);
        }
    }

    public String getCurrentPage() {
        return String.valueOf(mCurrentPage);
    }

    public void setNotifyOnChange(boolean isNotify) {
        AppLogger.d("DEVLOG : setNotifyOnChange() " + isNotify);
        mNotifyOnChange = isNotify;
    }

    public boolean isNotifyOnChange() {
        return mNotifyOnChange;
    }

    /**
     * 리스트에서 rTo부터 rFrom까지의 항목을 뒤에서부터 지운다(양 끝 포함).
     *
     * @param rFrom 제거 시작시킬 부분
     * @param rTo   제거 마지막부분
     */
    public void remove_fromTo(int rFrom, int rTo) {
        if (mModel == null) {
            return;
        }
        // The bound check counts header and footer rows, since removal uses whole-list positions.
        // Going from rTo down (4, 3, 2 for rFrom 2 and rTo 4) keeps the positions still to be
        // removed unchanged. If rFrom is greater than rTo, nothing is removed.
        int lastIndex = mModel.getCount();
        if (mModel.hasHeader()) lastIndex++;
        if (mModel.hasFooter()) lastIndex++;

        if (lastIndex > 0 && rFrom >= 0 && rTo >= 0 && lastIndex > rTo) {
            for (int i = rTo; i >= rFrom; i--) {
                mModel.removeAtList(i);
            }
        }
    }

    /**
     * Removes rCount data rows starting at fromCount, last one first: fromCount 3 and rCount 2
     * removes 4, then 3.
     */
    public void removeData_fromCount(int fromCount, int rCount) {
        if (mModel == null) {
            return;
        }
        if (mModel.getCount() > 0 && rCount > 0) {
            for (int i = (fromCount + rCount) - 1; i >= fromCount; i--) {
                mModel.removeAtDataArea(i);
            }
        }
    }

    /**
     * The bound is checked against the whole-list size, including header and footer, while removal
     * uses data-area positions. Only the row at toFromCount is kept, and only when its view type
     * is 12; rows below it are always removed.
     */
    public void removeData_fromTo(int fromCount, int toFromCount) {
        if (mModel == null) {
            return;
        }
        int lCount = mModel.getCount();
        if (mModel.hasHeader()) lCount++;
        if (mModel.hasFooter()) lCount++;
        if (lCount > 0 && fromCount >= 0 && toFromCount >= 0 && lCount > toFromCount) {
            for (int i = toFromCount; i >= fromCount; i--) {
                if (i == toFromCount) {
                    final ListItem2 listItem2 = mModel.getItemAtDataArea(i);
                    // 마지막 항목이 뷰 타입 12이면 지우지 않는다
                    if (listItem2 != null && listItem2.getViewType() == 12) {
                        continue;
                    }
                }
                mModel.removeAtDataArea(i);
            }
        }
    }

    @Override
    public void loadData(String... args) {
        // Saving args here is what lets moreData and refreshData repeat the same request.
        mLoadDataParams = args;
        loadListData(mCurrentPage, args);
    }

    @Override
    public void moreData(String reactingTrkCd) {
        AppLogger.d("DEVLOG : moreData()");
        // The page rises before loading, so after page 1 this requests page 2.
        mCurrentPage++; //페이지값 증가하기
        // Only the SEND_WITHOUT_REACTING marker skips the load-more tracking event.
        if (!reactingTrkCd.equals(SEND_WITHOUT_REACTING))
            sendReactingLoadMore(reactingTrkCd);
        loadData(mLoadDataParams); //저장해둔 파라미터로 데이터 요청 진행

    }

    @Override
    public void moreDataWithoutReacting() {
        moreData(SEND_WITHOUT_REACTING);
    }

    public ImpressionManager getImpressionSender() {
        return impressionSender;
    }

    public int getIntCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Notifies through the no-argument updateListView, unlike the other update paths, which pass
     * has-next.
     */
    public void clearAndNotifyOnChange() {
        if (mModel != null) {
            mModel.clearItems();
        }

        if (mNotifyOnChange)
            ((BaseView) getView()).updateListView();
    }

    public void setFooter_completeDataLoading() {
        ((BaseView) getView()).setFooterView(2);
    }

    public void setFooter_noList() {
        ((BaseView) getView()).setFooterView(4);
    }

    /**
     * Banners become list items starting at startIndex and are appended with the current has-next.
     * A null or empty banner list adds nothing and leaves the view untouched.
     */
    public void setBannerList(int startIndex, ArrayList<BannerList> bannerList, String typeCd, String displyLocNo, SpanItemConfig spanItemConfig) {
        if (bannerList != null && bannerList.size() > 0) {
            ArrayList<ListItem2> filterbannerList = new ArrayList();
            ItemBuilderKt.setBaseItemList(filterbannerList, startIndex, bannerList, typeCd, displyLocNo, spanItemConfig);
            addDataANDUpdateView(filterbannerList, hasNext());
        }
    }

    /**
     * Resets the tracker's last depth before sending the load-more event with the previous
     * tracking code.
     */
    public void sendReactingLoadMore(String prevTrkCd) {
        AnalyticsTracker2.get().initLastDepth1();
        TrackingEvents.sendLoadDataMore(prevTrkCd);
    }

    public void cancelNetwork() {
    }

    public abstract void loadListData(int reqPage, String... args);
}
