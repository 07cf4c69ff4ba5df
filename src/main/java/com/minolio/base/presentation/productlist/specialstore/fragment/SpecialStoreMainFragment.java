/*
 * Shows one special store's main screen as a recycler list with two sticky header slots on top:
 * slot one holds a normal, scroll or emphasis menu bar, and slot two holds a category best tab
 * bar. The presenter loads the data, tracks the current category tab index and calls back into the
 * create, get and update methods here. SpecialStickyHelper receives this fragment as its
 * StickyHeaderProvider, which builds the slot views in createStickyHeaderView and fills them in
 * refreshStickyHeaderView. Scroll events map the first visible row to a category tab, and tab
 * clicks scroll the list to a target row. MoreHandler carries presenter refresh requests to a
 * later turn of the main loop.
 */
package com.minolio.base.presentation.productlist.specialstore.fragment;

import unnamed.TrackingParams;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.specialstore.BestItemData;
import com.minolio.base.data.entity.specialstore.CornerDataListI;
import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.data.entity.specialstore.SpecialStoreMain;
import com.minolio.base.presentation.AbstractGnbAppbarListFragment;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.store.view.categorytab.StoreCategoryTabView;
import com.minolio.base.presentation.common.widget.PullToRefreshView;
import com.minolio.base.presentation.productlist.specialstore.presenter.SpecialStoreMainPresenter;
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgNormalMenuView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgScrollMenuView;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.AppLogger;
import unnamed.BaseView2;
import unnamed.BrandStoreMenuConverterKt;
import unnamed.CategorySelectListener;
import unnamed.DoubleClickGuard;
import unnamed.DimenRes2;
import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.BaseDisplayAdapter;
import unnamed.IReacting;
import unnamed.ItemTextUtils;
import unnamed.ListItem2;
import unnamed.ReactBuilderFactory2;
import unnamed.ReactingLogData;
import unnamed.ReactingLogSender;
import unnamed.ReactingLogger;
import unnamed.ReactingParam;
import unnamed.RecyclerLayoutUtil;
import unnamed.RecyclerViewPresenter;
import unnamed.RecyclerListView;
import unnamed.FragmentManagerUtils;
import unnamed.SearchNavigator;
import unnamed.SpecialStickyHelper;
import unnamed.SpecialStoreAdapter2;
import unnamed.SpecialStoreCtgView;
import unnamed.SpecialStoreListener;
import unnamed.SpecialStoreNavigator;
import unnamed.StickyHeaderProvider;
import unnamed.StringUtils2;
import unnamed.TabItem;
import unnamed.TabSelectionListener;
import unnamed.TabUiData;
import unnamed.TrackingEvents;
import unnamed.UnitTextInfo;
import unnamed.WebLauncher;

public class SpecialStoreMainFragment extends AbstractGnbAppbarListFragment implements SpecialStoreCtgView,
        StickyHeaderProvider, SpecialStoreAdapter2.StoreEventListener, SpecialStoreListener {

    // 상단 메뉴바와 카테고리 탭 영역 2개를 고정
    public final int STICKY_COUNT = 2;
    /**
     * One height per sticky slot, indexed by HEADER_STICKY_01 and HEADER_STICKY_02; onAttach fills
     * it before passing it to SpecialStickyHelper.
     */
    public final int[] STICKY_PADDING = new int[STICKY_COUNT];

    /**
     * Slot indexes are used both for STICKY_PADDING and as the stickyIndex of every sticky helper
     * call, so they must stay below STICKY_COUNT.
     */
    public static final int HEADER_STICKY_01 = 0; // 상단메뉴
    public static final int HEADER_STICKY_02 = 1; // 카테고리 조회 메뉴바

    /* 스페셜관 메인 상단 특수메뉴 */
    public static final int NORMAL_CTG_STICKY = 0; // 일반 카테고리 메뉴바
    /**
     * These are type keys for slot HEADER_STICKY_01. They are passed as strings through
     * String.valueOf, so the create, get and update calls must all convert them the same way for
     * the keys to match.
     */
    public static final int SCROLL_CTG_STICKY = 1; // 스크롤이 되는 카테고리 메뉴바
    public static final int EMPHASIS_MENU_VIEW = 2; // 강조된 타입의 카테고리 메뉴바

    /**
     * Fragment arguments 에서 특수관 아이디를 전달받는 key
     */
    public static final String EXTRA_KEY_SPECIAL_SHOP_ID = "spcshopId";

    // 카테고리 영역 핸들러 메시지
    public static final int MSG_TAB_SELECT = 0x01; // 분류탭 영역 선택시 호출
    /**
     * MoreHandler acts only on these four what values; reqRefreshCtgBestItem forwards whatever
     * code it is given, and any other code is dropped silently.
     */
    public static final int MSG_MORE_SELECT = 0x02; // 더보기 클릭 시 호출
    public static final int MSG_AUTO_LOAD = 0x03; // 자동로딩 요청 후 콜백
    public static final int MSG_CLEAR_ITEM_WITH_EMPTY = 0x04; // 0개의 상품으로 초기화

    public String logTag = SpecialStoreMainFragment.class.getSimpleName();

    // 특수관 아이디
    public String spcShopId;

    /**
     * Created in onCreateContentView; callbacks that can run outside the view's lifetime check it
     * for null first.
     */
    public SpecialStoreMainPresenter mainPresenter;

    // 스페셜샵 스티키 뷰 관리자
    public SpecialStickyHelper stickyManager;

    /**
     * Created lazily by getAdapter and reused after that; onDestroyView touches it only if it was
     * ever created.
     */
    public SpecialStoreAdapter2 listAdapter;

    // 찜하기 아이디
    public String clipLikeId;

    // 스티키 영역 높이
    public int stickyHeight = 0;

    // 카테고리 베스트 영역 스크롤 처리
    public CtgScrollListener ctgScrollListener;
    /**
     * Created in onAttach with the no-argument Handler constructor, so its messages run on the
     * looper of the thread that called onAttach.
     */
    public MoreHandler moreHandler;

    /**
     * Built in onActivityCreated and passed to each normal or emphasis menu view; a menu built
     * before that gets null.
     */
    public ReactingLogData reactingLog;

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean isGnbEnabled() {
        return false;
    }

    @Nullable
    @Override
    public View createOverlayView(LayoutInflater inflater, Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    @Override
    public View createHeaderView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The same value is passed to the presenter's constructor in onCreateContentView.
     */
    @Override
    public boolean isUniversalMode() {
        return true;
    }

    @Override
    public BaseView2 getPresenter3() {
        return mainPresenter;
    }

    /**
     * Delegates to the presenter without a null check, so onCreateContentView must already have
     * run.
     */
    @Override
    public void loadData() {
        mainPresenter.loadData();
    }

    /**
     * Reads the shop id first, then sets up pull-to-refresh, auto-load, category scroll tracking
     * and the default log data, and finally gives the id to the presenter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // arguments 로 전달된 특수관 아이디 처리
        Bundle bundle = getArguments();
        // With no arguments spcShopId stays null, while a bundle without the key gives an empty
        // string. The id must be set here, before the log factory and setSpcsShopId below read it.
        if (bundle != null) {
            spcShopId = bundle.getString(EXTRA_KEY_SPECIAL_SHOP_ID, "");
            getTrackingParam().setBrandId(spcShopId);
            getTrackingParam().setSpcShopId(spcShopId);
        }

        super.onActivityCreated(savedInstanceState);
        // A pull reloads all data through the presenter; it does not only reload the best items.
        listController.supportPullToRefresh(new PullToRefreshView.PullToRefreshListener() {
            @Override
            public void refresh() {
                mainPresenter.refreshData();
            }
        });

        // 스크롤이 끝까지 이동하였다면 카테고리 베스트 다음 페이지 요청
        listController.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                AppLogger.d(logTag, "onAutoLoadMore()");
                // This is a second trigger for the same request; CtgScrollListener also calls it
                // when the list is near its end.
                mainPresenter.reqLoadingCtgBestItems();
            }
        });

        // 카테고리 베스트 영역에 대한 스크롤 처리
        ctgScrollListener = new CtgScrollListener();
        // Added alongside the sticky helper's scroll listener from onCreateContentView, so both
        // listeners run on every scroll.
        listController.addOnScrollListener(ctgScrollListener);

        // 로그 셋팅
        ReactBuilderFactory2 factory = new ReactBuilderFactory2(this);
        // The shop id is set on the factory before the builder is made, so the log data holds
        // whatever onActivityCreated read above.
        factory.setSpcshopId(spcShopId);
        ReactingLogData spcMainReactData = factory.makeDefaultReactBuilder("00147_000000090",
                new ReactingLogData.DtlInfo("text")).get();
        reactingLog = spcMainReactData;

        // 프레젠터영역에서 특수관 아이디가 필요합니다
        mainPresenter.setSpcsShopId(spcShopId);
    }

    /**
     * Measures the sticky height, builds the sticky helper and creates the handler; with a null
     * context only the handler is created.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // 스티키뷰에 대한 Position 셋팅
            int stickyHeight = (int)context.getResources().getDimension(DimenRes2.special_store_main_sticky_height);
            this.stickyHeight = stickyHeight;
            // Both slots get the same dimension value, and the array has to be filled before the
            // helper below is given it.
            STICKY_PADDING[HEADER_STICKY_01] = stickyHeight;
            STICKY_PADDING[HEADER_STICKY_02] = stickyHeight;

            // 스티키뷰를 제어해주는 매니저
            stickyManager = new SpecialStickyHelper(STICKY_PADDING, this);
        }

        // 핸들러 객체 초기화
        moreHandler = new MoreHandler();
    }

    /**
     * Builds the presenter on the list model, inflates the recycler with a null parent and lays
     * the sticky area over the root. stickyManager is used without a check, so onAttach must have
     * created it.
     */
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainPresenter = new SpecialStoreMainPresenter(this, listController.getModel(), this, isUniversalMode());

        // 스티키 사용위해서 root 로 접근해야 합니다
        View resultView = listController.inflateRecycler(inflater, null, true);

        // ResultView 가 ViewGroup 인 경우에만 스티키 영역을 추가
        if (resultView instanceof ViewGroup) {
            ViewGroup rootView = (ViewGroup)resultView; // 루트 레이아웃
            // The sticky overlay is added only when the root is a ViewGroup; the sticky scroll
            // listener below is registered either way.
            rootView.addView(stickyManager.createAboveRootView(getActivity()));
        }

        listController.addOnScrollListener(stickyManager.getStickyViewScrollListener());
        return resultView;
    }

    /**
     * Web views inside the adapter are released before the base class tears the view down.
     */
    @Override
    public void onDestroyView() {
        // WebView Cache
        if (listAdapter != null)
            listAdapter.onDestroyWebView();
        super.onDestroyView();
    }

    /**
     * 스페셜관 더보기 핸들러
     */
    public class MoreHandler extends Handler {

        /**
         * These hold the arguments of the pending MSG_MORE_SELECT. setMoreData sets them just
         * before the message is sent, and they are read when it is handled, so a second set before
         * then overwrites the first.
         */
        public ArrayList<CornerDataListI> moreItems;
        public int moreIndex;
        public int moreCount;

        /**
         * Every code except MSG_MORE_SELECT becomes refreshCtgBestItems with the code itself as
         * the first argument. Of those, only MSG_AUTO_LOAD passes false as the second argument.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 화면이 종료된 상태라면 처리하지 않는다
            if (getActivity() == null || !isAdded() || isRemoving() || mainPresenter == null)
                return;

            int what = msg.what;
            if (what == MSG_TAB_SELECT) {
                mainPresenter.refreshCtgBestItems(msg.what, true);
            } else if (what == MSG_MORE_SELECT) {
                // 더보기 버튼에 대한 인자값을 내려주어야 한다
                mainPresenter.onItemMore(moreItems, moreIndex, moreCount);
            } else if (what == MSG_AUTO_LOAD) {
                // 자동로딩시에는 탭을 이동하지 않습니다.
                mainPresenter.refreshCtgBestItems(msg.what, false);
            } else if (what == MSG_CLEAR_ITEM_WITH_EMPTY) {
                mainPresenter.refreshCtgBestItems(msg.what, true);
            }
        }

        // 더보기 버튼에 대한 index 및 items 를 설정
        public void setMoreData(ArrayList<CornerDataListI> moreItems, int index, int moreCount) {
            this.moreItems = moreItems;
            this.moreIndex = index;
            this.moreCount = moreCount;
        }
    }

    /**
     * 스크롤 위치에 따라 카테고리 베스트 탭 위치를 갱신한다.
     */
    public class CtgScrollListener extends RecyclerView.OnScrollListener {

        public View stickyHeaderView = null;
        public int lastScrollIndex = -1;

        public CtgScrollListener() {
            init();
        }

        public void init() {
            stickyHeaderView = null;
            lastScrollIndex = -1;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

        /**
         * Runs on every scroll event. It first asks for the next best-items page when the list
         * nears its end. It then works out which category tab matches the first visible row, and
         * if that differs from the presenter's tab, it stores the new tab and refreshes the tab
         * slot.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int firstVisibleItem = RecyclerLayoutUtil.findFirstVisibleItemPosition(recyclerView);
            int lastVisibleItem = RecyclerLayoutUtil.findLastVisibleItemPosition(recyclerView);

            if (mainPresenter == null || listController == null)
                return;

            int firstCtgDataIndex = mainPresenter.getFirstCtgDataIndex();
            int tabPosLast = mainPresenter.getCurCtgTabPos();

            // 카테고리 베스트가 존재하지 않는경우는 처리할 필요가 없다
            ArrayList<BestItemData> bestItemDataList = mainPresenter.getBestItemDataList();
            // With no best-item categories there is no tab to track, and no next-page request is
            // made from this listener.
            if (bestItemDataList == null || bestItemDataList.size() == 0)
                return;

            // 목록 끝에 가까워지면 다음 정보를 요청
            if (lastVisibleItem >= listController.getModel().getCount() - 2
                    && !mainPresenter.isDataLoading()
                    && mainPresenter.getCtgBestHasNext()) {
                // Example: with 40 rows in the model, a last visible row of 38 or more sends the
                // request. isDataLoading and getCtgBestHasNext keep further scrolling from
                // repeating the request or asking past the last page.
                mainPresenter.reqLoadingCtgBestItems();
            }

            // 첫번째 카테고리까지 스크롤이 이동하지 않은경우는 처리하지 않는다.
            if (firstVisibleItem < bestItemDataList.get(firstCtgDataIndex).getTitlePos()
                    || bestItemDataList.get(firstCtgDataIndex).getTitlePos() <= 0)
                return;

            // 현재 스크롤 위치에 해당하는 카테고리 포지션 값을 찾아낸다
            int tabPosNew = 0;
            int titlePos;

            int sz = bestItemDataList.size();
            // The loop variable is firstCtgDataIndex itself, starting at the presenter's first
            // category entry. The walk stops at the first title after the visible row, so it picks
            // the right tab only when titlePos grows with the index; a titlePos of zero or less
            // ends it. Example with start 0, titles at 10, 25, 40 and first visible row 30:
            // indexes 0 and 1 pass, and at 40 tabPosNew becomes 1.
            for (; firstCtgDataIndex < sz; firstCtgDataIndex++) {
                titlePos = bestItemDataList.get(firstCtgDataIndex).getTitlePos();
                if (titlePos <= 0)
                    break;

                // 카테고리 타이틀 바로 앞 아이템이 첫번째로 보이는 경우
                if (firstVisibleItem == (titlePos - 1)) {

                    // 카테고리 타이틀 바로 앞의 뷰를 찾는다
                    View firstCtgView = null;
                    // Finds the first attached child whose holder has view type 33 and takes the
                    // child just before it.
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                        if (holder == null || holder.getItemViewType() != 33)
                            continue;

                        firstCtgView = recyclerView.getChildAt(i - 1);
                        break;
                    }

                    // 해당 뷰가 탭뷰 영역을 벗어났는지 체크
                    if (firstCtgView != null) {
                        // While the bottom of the view before the title still reaches the tab
                        // bar's height or lower, the previous category stays selected. Once it has
                        // scrolled under the bar, this title's index is chosen.
                        boolean isMoreFistCtg = firstCtgView.getTop() + firstCtgView.getHeight() >= getCtgBestTabAdapterView().getHeight();
                        tabPosNew = isMoreFistCtg ? --firstCtgDataIndex : firstCtgDataIndex;
                        // The decrement above can reach -1 at the first entry, so the value is
                        // clamped to the first tab.
                        if (tabPosNew < 0)
                            tabPosNew = 0;
                        break;
                    }
                }

                if (firstVisibleItem < titlePos) {
                    // The visible row comes before this title, so the previous entry is the
                    // current category.
                    tabPosNew = firstCtgDataIndex - 1;
                    break;
                }
                // The row is at or past this title; the walk keeps this index unless a later title
                // also qualifies.
                tabPosNew = firstCtgDataIndex;
            }

            // 이동한 position 값 갱신하기
            if (tabPosLast != tabPosNew) {
                AppLogger.d(logTag, "tabPosNew: " + tabPosNew);
                // The refresh happens only on a change, so scrolling within one category does not
                // redraw the tab bar.
                mainPresenter.setCurCtgTabPos(tabPosNew);

                // The null data and false flag match the branch of refreshStickyHeaderView that
                // calls syncCtgTabView to move the selection marker.
                stickyManager.updateStickyView(HEADER_STICKY_02, "", null, false);
            }
        }
    }

    /**
     * Android fragments need a public no-argument constructor to be recreated; newInstance is the
     * way to attach arguments.
     */
    public SpecialStoreMainFragment() {
    }

    public static SpecialStoreMainFragment newInstance(Bundle args) {
        SpecialStoreMainFragment fragment = new SpecialStoreMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the base bundle for the display mall and adds the shop id under
     * EXTRA_KEY_SPECIAL_SHOP_ID, which onActivityCreated reads back.
     */
    public static SpecialStoreMainFragment newInstance(DisplayMall displayMall, String spcShopId) {
        Bundle args = BaseFragment.createBundle(displayMall);
        args.putString(EXTRA_KEY_SPECIAL_SHOP_ID, spcShopId);
        return newInstance(args);
    }

    // 카테고리 베스트 탭 클릭
    private Unit onCategoryTabChanged(StoreCategoryTabView ctv, TabUiData<TabItem> tabUiData,
            ArrayList<TabItem> arr, Boolean isSelected, Integer tabPos) {
        // Moves the selection from the presenter's current tab to tabPos and redraws both the old
        // and the new cell. For a tab with both an id and a name, it logs the click, scrolls to
        // the category slot's target and tells the presenter. It returns Unit.INSTANCE because the
        // click listener is typed as a Kotlin function.
        int prevTabPos = mainPresenter.getCurCtgTabPos();
        if (prevTabPos != tabPos) {
            tabUiData.setSelectedPos(tabPos);
            ctv.notifyItemChanged(prevTabPos);
            ctv.notifyItemChanged(tabUiData.getSelectedPos());
            mainPresenter.setCurCtgTabPos(tabUiData.getSelectedPos());
        }

        TabItem item = arr.get(tabPos);
        if (item != null && !StringUtils2.isEmpty(item.getTabItemId()) && !StringUtils2.isEmpty(item.getTabItemNm())) {

            ReactBuilderFactory2 factory = new ReactBuilderFactory2(this);
            factory.setSpcshopId(spcShopId);
            ReactingLogData reactData = factory.makeDefaultReactBuilder(
                    "00147_000000613", new ReactingLogData.DtlInfo("text")).get();

            ReactingLogger.sendReacting("t00060", reactData, (TrackingParams) null, "", "",
                                        new UnitTextInfo("tarea_addt_val", "\uce74\ud14c\uace0\ub9ac"));

            // Stops any scroll in progress before the target position is read and compared below.
            listController.stopScroll();

            mainPresenter.getStickyViewPosition(HEADER_STICKY_01);
            // A target of zero or less skips the block, the scroll, the presenter call and the tab
            // slot refresh alike.
            int scrollDst = mainPresenter.getStickyViewPosition(HEADER_STICKY_02);
            if (scrollDst > 0) {
                // 처리중에는 더 이상 클릭되지 않도록 설정
                if (stickyManager.isKeyBlocked(HEADER_STICKY_02))
                    return Unit.INSTANCE;
                // The block is set here, and setCtgTabKeyBlocking is where it changes again; until
                // then, repeated tab clicks return early above.
                stickyManager.setKeyBlocking(HEADER_STICKY_02, true);

                // 현재 노출중인 위치가 목표 위치 이후라면 스크롤을 먼저 시켜준다.
                RecyclerView scrollView = (RecyclerView)listController.getScrollable();
                // The list jumps first only when the target is at or above the first visible row.
                // Example: a target of 12 with row 20 first visible scrolls, and a target of 12
                // with row 5 first visible does not. isScroll tells the presenter which case
                // happened.
                boolean isScroll = scrollDst <= RecyclerLayoutUtil.findFirstVisibleItemPosition(scrollView);
                if (isScroll) {
                    // Posted, so the jump runs on a later turn of the view's queue, after this
                    // click handling returns.
                    scrollView.post(() -> scrollToItem(scrollDst));
                }

                mainPresenter.onCtgTabSelected(tabPos, item.getTabItemId(), isScroll);

                // The flag is the opposite of isSelected; in refreshStickyHeaderView, true scrolls
                // the tab strip and false moves the selection marker.
                stickyManager.updateStickyView(HEADER_STICKY_02, "", null, !isSelected);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh view for a slot and type key. Slot one gets a normal, scroll or emphasis menu
     * bar, slot two gets a category tab view whatever its type, and any other combination returns
     * null.
     */
    @Override
    public View createStickyHeaderView(int stickyIndex, String type) {
        if (stickyIndex == HEADER_STICKY_01) {
            if (String.valueOf(NORMAL_CTG_STICKY).equals(type)) {
                SpecialCtgNormalMenuView menuView = new SpecialCtgNormalMenuView(getContext());
                menuView.setReactingLogData(reactingLog);
                menuView.setSpecialStoreSearchClickListener(this);
                menuView.setCategoryTitleListener(new SpecialCtgNormalMenuView.CategoryTitleListener() {
                    @Override
                    public void OnCategoryTitleClick(View view) {
                        showCategorySelectSheet(menuView);
                    }

                    @Override
                    public void OnMainSpecialStoreMove(View view) {}
                });
                return menuView;
            }
            if (String.valueOf(SCROLL_CTG_STICKY).equals(type)) {
                TabSelectionListener tabSelectionListener = new TabSelectionListener() {
                    @Override
                    public void onTabSelected(View view, int position, TabItem item) {
                        AppLogger.d(logTag, "scrollCtgMenu,  onTabSelected(): position " + position);
                        // Only CtgTree items have the link and category id that
                        // onCtgScrollMenuClick reads, so other items are ignored.
                        if (!(item instanceof CtgTree))
                            return;
                        onCtgScrollMenuClick((CtgTree)item);
                    }
                };
                SpecialCtgScrollMenuView scrollMenuView = new SpecialCtgScrollMenuView(getContext(), false);
                scrollMenuView.setSwipeTabListener(tabSelectionListener);
                return scrollMenuView;
            }
            if (String.valueOf(EMPHASIS_MENU_VIEW).equals(type)) {
                AppLogger.d(logTag, "createStickyHeaderView(): EMPHASIS_MENU_VIEW ");
                // This is built like the normal menu bar, plus a clip listener that makes the
                // sticky helper update its clip.
                SpecialCtgNormalMenuView menuView = new SpecialCtgNormalMenuView(getContext());
                menuView.setReactingLogData(reactingLog);
                menuView.setSpecialStoreSearchClickListener(this);
                menuView.setCategoryTitleListener(new SpecialCtgNormalMenuView.CategoryTitleListener() {
                    @Override
                    public void OnCategoryTitleClick(View view) {
                        showCategorySelectSheet(menuView);
                    }

                    @Override
                    public void OnMainSpecialStoreMove(View view) {}
                });
                menuView.setClipListener(() -> stickyManager.updateClip());
                return menuView;
            }
        } else if (stickyIndex == HEADER_STICKY_02) {
            // The type is not checked for this slot, and every HEADER_STICKY_02 call in this class
            // uses an empty type key.
            StoreCategoryTabView tabView = new StoreCategoryTabView(getFragmentActivity());
            tabView.setTabClickListener((tabUiData, tabs, isSelected, tabPos) ->
                    onCategoryTabChanged(tabView, tabUiData, tabs, isSelected, tabPos));
            tabView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return tabView;
        }
        return null;
    }

    @Override
    public BaseDisplayAdapter getAdapter() {
        if (listAdapter == null) {
            // The fragment serves as all three listener arguments of the adapter.
            listAdapter = new SpecialStoreAdapter2(getDisplayMall(), this, this, this);
        }
        return listAdapter;
    }

    @Override
    public void createCategoryTabView(ArrayList<CtgTree> arr) {
        // A non-null list goes through updateStickyView with a true flag, which matches the
        // updateTabData branch of refreshStickyHeaderView.
        if (arr == null)
            return;

        // STICKY_02 영역의 카테고리 탭으로 설정
        stickyManager.updateStickyView(HEADER_STICKY_02, "", arr, true);
    }

    /**
     * 강조된 메뉴바를 생성한다
     */
    @Override
    public void createEmphasisMenuView(Object presenterArgs) {
        // Only a SpecialStoreMain is forwarded, because updateMenuView2 casts the data to that
        // type for the normal and emphasis views.
        if (presenterArgs == null)
            return;

        if (presenterArgs instanceof SpecialStoreMain) {
            stickyManager.updateStickyView(HEADER_STICKY_01, String.valueOf(EMPHASIS_MENU_VIEW), presenterArgs);
        }
    }

    /**
     * 일반 상단 메뉴바를 생성한다
     *
     * @param presenterArgs
     */
    @Override
    public void createNormalCtgMenuView(Object presenterArgs) {
        // The same rule as createEmphasisMenuView applies, under the normal menu type key.
        if (presenterArgs == null)
            return;

        if (presenterArgs instanceof SpecialStoreMain) {
            stickyManager.updateStickyView(HEADER_STICKY_01, String.valueOf(NORMAL_CTG_STICKY), presenterArgs);
        }
    }

    /**
     * 카테고리 정보를 스크롤 형태의 메뉴바로 생성한다.
     *
     * @param presenterArgs
     */
    @Override
    public void createScrollCtgMenuView(ArrayList<CtgTree> presenterArgs) {
        // An empty list is dropped as well, so this path never sends a scroll menu with no
        // entries.
        if (presenterArgs == null || presenterArgs.size() == 0)
            return;

        stickyManager.updateStickyView(HEADER_STICKY_01, String.valueOf(SCROLL_CTG_STICKY), presenterArgs);
    }

    @Override
    public View getCtgBestTabAdapterView() {
        // Slot two is always looked up with an empty type key, the same key its update calls use.
        return stickyManager.getStickyView(HEADER_STICKY_02, "");
    }

    @Override
    public View getNormalCtgMenuView() {
        return stickyManager.getStickyView(HEADER_STICKY_01, String.valueOf(NORMAL_CTG_STICKY));
    }

    @Override
    public View getScrollCtgMenuView() {
        return stickyManager.getStickyView(HEADER_STICKY_01, String.valueOf(SCROLL_CTG_STICKY));
    }

    @Override
    public View getEmphasisMenuView() {
        return stickyManager.getStickyView(HEADER_STICKY_01, String.valueOf(EMPHASIS_MENU_VIEW));
    }

    @Override
    public void initStickyPosition(int position) {
        stickyManager.initStickyPosition(position);
    }

    @Override
    public void onHolidayTabProductTabClick(int tabIndex, int holidayIndex, int productIdx, String productTabName) {
        if (mainPresenter == null)
            return;
        // The window name is the shop name, a fixed path and the chosen product tab's name, joined
        // in that order.
        String winName = mainPresenter.getSpcShopNm()
                + "_\uc804\ubb38\uad00_\uba54\uc778|\uba85\uc808_\ud0ed\ud615\uc0c1\ud488|\uce74\ud14c\uace0\ub9ac_\uc120\ud0dd|"
                + productTabName;
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), winName);

        // Logging happens before the presenter call, so a click is logged even if the presenter's
        // handling does nothing.
        mainPresenter.onHolidayTabProductTabSelected(tabIndex, holidayIndex, productIdx);
    }

    /**
     * Saves the arguments on the handler and queues MSG_MORE_SELECT, so the presenter's onItemMore
     * runs on a later loop turn. orgPosition becomes moreIndex and reactInfoPos becomes moreCount.
     */
    @Override
    public void onItemMoreClick(ArrayList<CornerDataListI> items, int orgPosition, int reactInfoPos) {
        if (items == null || mainPresenter == null || moreHandler == null)
            return;

        // 더블 클릭방지
        if (DoubleClickGuard.checkDoubleClick())
            return;

        moreHandler.setMoreData(items, orgPosition, reactInfoPos);
        moreHandler.sendEmptyMessage(MSG_MORE_SELECT);

        // 로그 - 상품 목록 > 더보기 클릭시
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(),
                "\uc804\ubb38\uad00_\uba54\uc778|\uc0c1\ud488_\ubaa9\ub85d|\ub354\ubcf4\uae30");
    }

    /**
     * Logs with the shop name and the category name, then opens that category's sub screen with
     * its sort value. onSeasonCtgMoreClick does the same except its log name has no shop-name
     * prefix.
     */
    @Override
    public void onNormalCtgBestMoreClick(BestItemData bestItem) {
        if (bestItem == null || mainPresenter == null || spcShopId == null)
            return;

        // 더블 클릭방지
        if (DoubleClickGuard.checkDoubleClick())
            return;

        // 로그 발송
        String reactingWinName = mainPresenter.getSpcShopNm()
                + "_\uc804\ubb38\uad00_\uba54\uc778|\uce74\ud14c\uace0\ub9ac_\ubca0\uc2a4\ud2b8|\uc804\uccb4\ubcf4\uae30|"
                + bestItem.getDispCtgNm();
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), reactingWinName);

        SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(), bestItem.getDispCtgId(), spcShopId, mainPresenter.getSpcShopNm(), "\uc804\ubb38\uad00_\uc11c\ube0c", bestItem.getSort());
    }

    @Override
    public void onSeasonCtgMoreClick(BestItemData bestItem) {
        if (bestItem == null || mainPresenter == null || spcShopId == null)
            return;

        // 더블 클릭방지
        if (DoubleClickGuard.checkDoubleClick())
            return;

        // 시즌 카테고리 더보기 로그 발송
        String reactingWinName = "\uc804\ubb38\uad00_\uba54\uc778|\uc2dc\uc98c_\uce74\ud14c\uace0\ub9ac|\uc804\uccb4\ubcf4\uae30|"
                + bestItem.getDispCtgNm();
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), reactingWinName);

        SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(), bestItem.getDispCtgId(), spcShopId, mainPresenter.getSpcShopNm(), "\uc804\ubb38\uad00_\uc11c\ube0c", bestItem.getSort());
    }

    /**
     * Logs using the screen name and depth string carried by the item. It then opens the item's
     * link, with surrounding spaces trimmed, when one is set, or otherwise the category sub screen
     * without a sort value.
     */
    @Override
    public void onCtgQuickMenuClick(CtgTree bestItem) {
        if (bestItem == null || mainPresenter == null || spcShopId == null)
            return;

        // 더블 클릭방지
        if (DoubleClickGuard.checkDoubleClick())
            return;

        final String reactingWinName = bestItem.getReactingDepth1() + bestItem.getDispCtgNm();
        final String siteId = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        ReactingLogSender.send(bestItem.getReactingScreenName(), siteId, reactingWinName);

        // 링크 유무에 따라 웹으로 페이지를 띄우거나 서브 화면으로 이동한다.
        if (TextUtils.isEmpty(bestItem.getDispCtgLinkUrl())) {
            SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(), bestItem.getDispCtgId(), spcShopId, mainPresenter.getSpcShopNm());
        } else {
            WebLauncher.get().loadUrl(bestItem.getDispCtgLinkUrl().trim());
        }
    }

    @Override
    public boolean isFragmentRunning() {
        // This test is the same as the one in MoreHandler and reqRefreshCtgBestItem, except that
        // it does not check the presenter.
        return getActivity() != null && !isRemoving() && isAdded();
    }

    /**
     * Reached from the scroll menu's tab listener. It makes the same choice between a link and the
     * sub screen as onCtgQuickMenuClick, but its log name is built from the shop name and the
     * item's tab name.
     */
    @Override
    public void onCtgScrollMenuClick(CtgTree item) {
        if (!isFragmentRunning()) {
            return;
        }

        final String siteId = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        String reactingWinName2 = mainPresenter.getSpcShopNm()
                + "_\uc804\ubb38\uad00_\uba54\uc778|\uce74\ud14c\uace0\ub9ac_\uc2a4\uc640\uc774\ud504|\uce74\ud14c\uace0\ub9ac_\ud074\ub9ad|"
                + item.getTabItemNm();
        ReactingLogSender.send("", siteId, reactingWinName2);

        // 링크 유무에 따라 웹으로 페이지를 띄우거나 서브 화면으로 이동한다.
        if (TextUtils.isEmpty(item.getDispCtgLinkUrl())) {
            SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(), item.getDispCtgId(), spcShopId, mainPresenter.getSpcShopNm());
        } else {
            WebLauncher.get().loadUrl(item.getDispCtgLinkUrl().trim());
        }
    }

    @Override
    public void setCtgTabKeyBlocking(boolean visible) {
        // This is the only place outside onCategoryTabChanged that sets or clears the tab slot's
        // click block.
        stickyManager.setKeyBlocking(HEADER_STICKY_02, visible);
    }

    @Override
    public void setEmphasisViewMode(boolean emphasisActivation) {
        if (stickyManager == null)
            return;
        stickyManager.setEmphasisViewMode(emphasisActivation);
    }

    /**
     * Only the clip like id is taken from main; when clip info is null, the previous clipLikeId
     * stays.
     */
    @Override
    public void setTitle(SpecialStoreMain main) {
        // 클립 아이디 셋팅
        if (main.getClipInfo() != null) {
            clipLikeId = main.getClipInfo().getLikeId();
        }
    }

    private void scrollToItem(int pos) {
        listController.scrollToPosition(pos);
    }

    // 카테고리 탭의 선택 위치를 현재 탭 포지션과 맞춘다
    public final void syncCtgTabView(View v, boolean isScrollState) {
        // Posted to the root view, so the change runs after the current pass; with no view
        // attached, nothing happens. In scroll mode the strip scrolls to the presenter's tab;
        // otherwise the selected index is replaced and both cells are redrawn.
        if (getView() == null)
            return;

        getView().post(new Runnable() {
            @Override
            public void run() {
                if (isScrollState) {
                    ((StoreCategoryTabView)v).scrollToPosition(mainPresenter.getCurCtgTabPos());
                } else {
                    StoreCategoryTabView ctv = (StoreCategoryTabView)v;
                    TabUiData<TabItem> tabUiData = ctv.getCmmTabUiData();
                    if (tabUiData == null)
                        return;
                    // Example: with the selection at 1 and the presenter at 3, position 3 is
                    // stored and cells 1 and 3 are redrawn.
                    int preSelPos = tabUiData.getSelectedPos();
                    int nextSelPos = mainPresenter.getCurCtgTabPos();
                    tabUiData.setSelectedPos(nextSelPos);
                    ctv.notifyItemChanged(preSelPos);
                    ctv.notifyItemChanged(nextSelPos);
                }
            }
        });
    }

    /**
     * Wraps the list in TabUiData with index 0 selected and replaces the tab view's data; a null
     * argument leaves the view unchanged.
     */
    public final void updateTabData(View v, Object presenterArgs) {
        ArrayList<TabItem> arr = null;
        try {
            arr = (ArrayList)presenterArgs;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (arr == null)
            return;

        TabUiData<TabItem> tabUiData = createTabUiData(arr);
        StoreCategoryTabView ctv = (StoreCategoryTabView)v;
        ctv.setData(tabUiData, null);
    }

    public final void updateMenuView2(View v, String type, Object arrObj) {
        if (arrObj == null || v == null)
            return;

        // A normal menu view and an emphasis menu view are both of this class, so both take this
        // branch.
        if (v instanceof SpecialCtgNormalMenuView) {
            AppLogger.d(logTag, "updateMenuView()");

            SpecialStoreMain storeMain = (SpecialStoreMain)arrObj;

            SpecialCtgNormalMenuView menuView = (SpecialCtgNormalMenuView)v;
            // The three parts are set only when the logo and the icon value are present. The icon
            // type itself is checked before its value is read.
            if (storeMain.getOption() != null
                    && storeMain.getOption().getLogo() != null
                    && storeMain.getOption().getIconType() != null
                    && storeMain.getOption().getIconType().getValue1() != null) {
                menuView.setBrandTopImg(storeMain.getOption().getLogo().getValue2());
                menuView.setMenuColor(storeMain.getOptionColor());
                menuView.setMenuImage(storeMain.getOption().getIconType().getValue1());
            }

            // Runs even when the branding block above is skipped for missing logo or icon data.
            menuView.setClipShare(storeMain, getDisplayMall(), this);

        } else if (v instanceof SpecialCtgScrollMenuView) {
            ArrayList<CtgTree> arrByTree = null;

            try {
                arrByTree = (ArrayList)arrObj;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (arrByTree == null)
                return;

            SpecialCtgScrollMenuView arrayToMenuView = (SpecialCtgScrollMenuView)v;

            // Each category is wrapped in a ListItem2 under the TAG_ITEM key, which is the form
            // the scroll menu's setData takes.
            ArrayList<ListItem2> arr = new ArrayList<>();
            for (int i = 0; i < arrByTree.size(); i++) {
                TabItem item = arrByTree.get(i);
                ListItem2 li = new ListItem2();
                li.set("TAG_ITEM", item);
                arr.add(li);
            }

            arrayToMenuView.setData(arr);
            // The first entry is selected every time new data arrives.
            arrayToMenuView.setSelPosition(0);
        }
    }

    /**
     * Slot one expects the menu data in args[0]. Slot two expects either tab data in args[0], or a
     * null args[0] with a Boolean in args[1], which is unboxed and so must not be null.
     */
    @Override
    public void refreshStickyHeaderView(View headerView, int stickyIndex, String type, Object... args) {
        if (headerView == null)
            return;

        AppLogger.d(logTag, "refreshStickyHeaderView(): stickyIdx: " + stickyIndex);
        if (stickyIndex == HEADER_STICKY_01) {
            updateMenuView2(headerView, type, args[0]);
        } else if (stickyIndex == HEADER_STICKY_02) {

            if (args[0] != null) {
                // 데이터가 넘어온 경우 탭 데이터를 설정
                updateTabData(headerView, args[0]);

            } else {
                // 데이터가 넘어오지 않은 경우 선택 위치만 갱신
                syncCtgTabView(headerView, (boolean)args[1]);
            }

        }
    }

    /**
     * Reloads through the presenter when it exists, and always shows the bars again through
     * showGnb2 and showAppBar.
     */
    public void refresh() {
        if (mainPresenter != null) {
            mainPresenter.refreshData();
        }

        showGnb2();
        showAppBar();
    }

    @Override
    public void refreshAfterLogin() {
    }

    /**
     * moreHandler is used without a check; it exists once onAttach has run.
     */
    @Override
    public void reqRefreshCtgBestItem(int msgDefine) {
        // 화면이 종료된 상태인경우 처리하지 않도록 한다
        if (getActivity() == null || !isAdded() || isRemoving())
            return;

        moreHandler.sendEmptyMessage(msgDefine);
    }

    // 가장 최상단으로 스크롤 이동
    @Override
    public void onTopClick() {

        if (listController == null)
            return;

        // 상단 근처에서는 애니메이션으로, 그 외에는 바로 이동
        RecyclerView scrollView = (RecyclerView)listController.getScrollable();
        // Example: a first visible row of 2 or less scrolls smoothly to the top, and row 3 or
        // beyond jumps there directly.
        int FIRST_TAB_SCROLL_IDX = 2;
        int firstIdx = RecyclerLayoutUtil.findFirstVisibleItemPosition(scrollView);
        if (firstIdx <= FIRST_TAB_SCROLL_IDX)
            listController.smoothScrollToPosition(0);
        else
            listController.scrollToPosition(0);

        // The tab is reset to the first category at once, without waiting for the scroll listener,
        // and the refresh below redraws the selection.
        mainPresenter.setCurCtgTabPos(0);

        // 최상단 이동시 탭버튼도 갱신
        stickyManager.updateStickyView(HEADER_STICKY_02, "", null, false);
    }

    @Override
    public void onSpecialStoreCartClicked() {
    }

    @Override
    public void onSpecialStoreShareClicked() {
    }

    @Override
    public void onSpecialStoreSearchClicked() {
        openSearch();
    }

    @Override
    public void onSpecialStoreClipClicked() {
    }

    @Override
    public void onNormalMenuClick(SpecialCtgNormalMenuView view) {
        showCategorySelectSheet(view);
    }

    /**
     * 분류선택 화면을 띄운다
     */
    public final void showCategorySelectSheet(final SpecialCtgNormalMenuView view) {
        // The menu is marked open before the data check, so a missing SpecialStoreMain returns
        // after onPopupOpen has already been called.
        view.onPopupOpen();
        final SpecialStoreMain excuseMyPrior = mainPresenter.getSpecialStoreMainData();

        if (excuseMyPrior == null)
            return;

        // 분류조회 UI 셋팅
        View anchorView = view;

        // The anchor's top edge in screen coordinates is passed to the sheet as topY.
        int topY = DisplayUtils.getLocationOnScreen(anchorView).top;
        final SpecialCategorySelectFragment fragment = SpecialCategorySelectFragment.newInstance(
                getDisplayMall(), BrandStoreMenuBarView.MenuType.NORMAL,
                BrandStoreMenuConverterKt.getMenuBarDataBySpecial(excuseMyPrior, spcShopId), new IReacting() {
                    @Override public String getReactingDepth1() {
                        // The reacting depths for the sheet's logs are built from the shop name
                        // read from the data when the sheet was opened.
                        return String.format("%s_\uc804\ubb38\uad00_\uba54\uc778", excuseMyPrior.getSpcshopNm());
                    }

                    @Override public String getReactingDepth2() {
                        return "\uce74\ud14c\uace0\ub9ac_\uc0c1\ub2e8";
                    }

                    @Override public String getReactingDepth3() {
                        return ItemTextUtils.getDefaultTitle(this);
                    }

                    @Override public String getReactingDepth4() {
                        return ItemTextUtils.getDefaultSubtitle(this);
                    }

                    @Override
                    @Nullable
                    public ReactingParam getReactingParam() {
                        return ItemTextUtils.getDefaultItem(this);
                    }
                }, topY);
        fragment.setOnSelectCategoryClickListener(new CategorySelectListener() {
            @Override
            public void categorySelectMove(CtgTree categoryData) {
                // Makes the same choice between a link and the sub screen as the quick menu; the
                // category is logged in both cases.
                if (TextUtils.isEmpty(categoryData.getDispCtgLinkUrl())) {
                    SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(), categoryData.getDispCtgId(), spcShopId, mainPresenter.getSpcShopNm());
                } else {
                    WebLauncher.get().loadUrl(categoryData.getDispCtgLinkUrl().trim());
                }

                // 분류 로그 전송
                TrackingEvents.sendShowCategory(categoryData);
            }

            @Override
            public void onCategorySelected() {
                view.setTitleSelected();
            }
        });
        // The sheet is added as a screen on the activity rather than as a child of this fragment.
        FragmentManagerUtils.addScreen(getActivity(), fragment);
    }

    public final TabUiData<TabItem> createTabUiData(ArrayList<TabItem> tabs) {
        // Index 0 starts selected; syncCtgTabView moves the selection to the presenter's tab
        // later.
        TabUiData<TabItem> tabUiData = new TabUiData<>(tabs, 0);
        return tabUiData;
    }

    public final void openSearch() {
        // Opens search home scoped to this shop's id and name; mainPresenter must exist here.
        SearchNavigator.Companion.addSearchHomeFragment(getDisplayMall(),
                                                        new SearchInfo(new SearchInfo.SpcShopInfo(spcShopId,
                                                                                                  mainPresenter.getSpcShopNm(),
                                                                                                  null, null)));
    }
}
