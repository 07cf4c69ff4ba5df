/*
 * Connects a pull-to-refresh layout holding an ObservableRecyclerView to an adapter supplied by a
 * ListFragmentHost, and offers item editing, scrolling, decoration and change notification on top
 * of them. inflateRecycler or inflateCustomRecycler must run first. Through initView they find the
 * views, build and cache the grid layout manager, create the header and an optional footer, size
 * the view pool and attach the adapter. Many later methods use recyclerView, adapter or headerView
 * without a null check. Item edits go to the adapter, and many of them also pass a flag to the
 * endless-scroll listener that setAutoLoadMoreListener installs. Pull-to-refresh, pager snapping,
 * auto-activation and video autoplay are each added by a support method as extra listeners on the
 * same RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.globalset.GridInfo;
import com.minolio.base.presentation.common.recycler.HeaderView;
import com.minolio.base.presentation.common.recycler.SnapDimLayout;
import com.minolio.base.presentation.common.widget.PullToRefreshView;
import com.minolio.base.presentation.footer.FooterView;
import com.minolio.viewlib.observablescrollview.ObservableRecyclerView;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.IOverScrollDecor;

import org.jetbrains.annotations.NotNull;

/**
 * universalLayout and footerEnabled are read during initView and when the layout manager is first
 * built. Changing them afterwards does not resize the grid, the view pool or the footer already in
 * place, so inflateRecycler sets both before calling initView.
 */
public class RecyclerViewPresenter implements ItemManager, RecyclerListView {
    public BaseDisplayAdapter adapter;
    public final ListFragmentHost adapterProvider;
    public EndlessRecyclerOnScrollListener endlessScrollListener;
    public FooterView footerView;
    public final BridgeCallback fragmentHost;
    public FilterRefreshable customHeader;
    public ObservableRecyclerView recyclerView;
    public HeaderView headerView;
    public ViewTypeModel viewTypeModel;
    public final VideoEventListener videoScrollListener;
    public RecyclerView.LayoutManager layoutManager;
    public final LoadingViewListener loadingListener;
    public PullToRefreshView pullToRefreshView;
    /**
     * When false, initView creates no FooterView, and showFooter then returns before adding a
     * footer slot to the adapter.
     */
    public boolean footerEnabled = true;
    /**
     * Stays GRID unless the five-argument constructor is used.
     */
    public LayoutType layoutType = LayoutType.GRID;
    /**
     * Combined with UniversalSpanUtils.isUniversal() to choose 4 or 2 grid spans and the pool
     * sizes. The span lookup also compares it with each item's isUniversal().
     */
    public boolean universalLayout = true;
    public static final int VIEW_TYPE_SINGLE_POOL_MAX = 10;
    public static final int VIEW_TYPE_TWIN_POOL_MAX = 10;
    public static final int VIEW_TYPE_BIG_POOL_MAX = 2;
    /**
     * Decides how many grid columns each adapter position covers. With a grid attached and a
     * SpanItemConfig whose universality matches universalLayout, the config's size is capped at
     * the span count. With 4 spans, size 2 stays 2 and size 6 becomes 4. A mismatching config is
     * converted by UniversalSpanUtils.updateSpanItem, and its size is returned without the cap.
     * Without a config, the adapter's span count is capped the same way.
     */
    public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public final int getSpanSize(int position) {
            int updateSpanItem;
            SpanItemConfig baseItemSpan = RecyclerViewPresenter.this.adapter.getItemSpanItem(position);
            ObservableRecyclerView observableRecyclerView = RecyclerViewPresenter.this.recyclerView;
            if (observableRecyclerView != null) {
                RecyclerView.LayoutManager layoutManager = observableRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int spanCount = gridLayoutManager.getSpanCount();
                    if (baseItemSpan != null) {
                        if (RecyclerViewPresenter.this.universalLayout == baseItemSpan.isUniversal()) {
                            updateSpanItem = baseItemSpan.getSpanSize();
                            return Math.min(spanCount, updateSpanItem);
                        }
                        return UniversalSpanUtils.updateSpanItem(baseItemSpan, RecyclerViewPresenter.this.universalLayout).getSpanSize();
                    }
                    return Math.min(spanCount, RecyclerViewPresenter.this.adapter.getItemSpanCount(position));
                }
            }
            // Before the RecyclerView exists, or while it has no layout manager, the adapter's
            // value is returned uncapped.
            return RecyclerViewPresenter.this.adapter.getItemSpanCount(position);
        }
    };

    /**
     * Called from the endless-scroll listener's onLoadMore once setAutoLoadMoreListener has
     * wrapped it.
     */
    public interface AutoLoadMoreListener {
        void onAutoLoadMore();
    }

    /**
     * Receives one of the two calls each time scrolling stops, from the listener that
     * supportAutoActivation adds.
     */
    public interface ItemVisibilityListener {
        void invisibleToUser();

        void visibleToUser();
    }

    /**
     * Only stores collaborators and leaves layoutType at GRID. Views, adapter and layout manager
     * are created later, when initView runs.
     */
    public RecyclerViewPresenter(ListFragmentHost adapterProvider, BridgeCallback fragmentHost, VideoEventListener videoScrollListener, LoadingViewListener loadingListener) {
        this.adapterProvider = adapterProvider;
        this.fragmentHost = fragmentHost;
        this.videoScrollListener = videoScrollListener;
        this.loadingListener = loadingListener;
    }

    /**
     * Registers the header slot with the adapter before adding the view. A FilterRefreshable header is
     * kept so pull-to-refresh can notify it.
     */
    @Override
    public void addHeaderView(@NotNull View view) {
        this.adapter.addHeader(this.universalLayout);
        this.headerView.addHeaderView(view);
        if (view instanceof FilterRefreshable) {
            this.customHeader = (FilterRefreshable) view;
        }
    }

    /**
     * Null items, and calls made before an adapter exists, are ignored. After appending, the
     * endless-scroll listener is given false, as it is after the other list-index inserts, both
     * clears and all removals.
     */
    @Override
    public void addItem(ListItem2 item) {
        if (item == null || this.adapter == null) {
            return;
        }
        this.adapter.addItem(item);
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(false);
        }
    }

    /**
     * Translates the data-area index into a list index through the adapter's getListIndex and
     * inserts there. The endless-scroll listener is not touched here, unlike addItemAtList.
     */
    @Override
    public void addItemAtDataArea(int dataArea, ListItem2 item) {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return;
        }
        headerFooterAdapter.addItemAtList(headerFooterAdapter.getListIndex(dataArea), item);
    }

    /**
     * Takes a list index directly, with no getListIndex translation.
     */
    @Override
    public void addItemAtList(int listArea, ListItem2 item) {
        if (item == null || this.adapter == null) {
            return;
        }
        this.adapter.addItemAtList(listArea, item);
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(false);
        }
    }

    @Override
    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        if (observableRecyclerView != null) {
            observableRecyclerView.addItemDecoration(decor);
        }
    }

    /**
     * isUpdateMoreScroll is forwarded unchanged to setNextAddItemCount, whereas the other edits
     * pass false. The one-argument overload at the end of the class leaves the listener alone.
     */
    @Override
    public void addItems(ArrayList<ListItem2> list, boolean isUpdateMoreScroll) {
        if (list == null || this.adapter == null) {
            return;
        }
        this.adapter.addItems(list);
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(isUpdateMoreScroll);
        }
    }

    /**
     * Translates the index like addItemAtDataArea and leaves the endless-scroll listener alone.
     */
    @Override
    public void addItemsAtDataArea(int dataArea, ArrayList<ListItem2> listItems) {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return;
        }
        headerFooterAdapter.addItemsAtList(headerFooterAdapter.getListIndex(dataArea), listItems);
    }

    @Override
    public void addItemsAtList(int listArea, ArrayList<ListItem2> list) {
        if (list == null || this.adapter == null) {
            return;
        }
        this.adapter.addItemsAtList(listArea, list);
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(false);
        }
    }

    /**
     * Needs initView to have run; this and the other plain forwarding methods dereference
     * recyclerView directly.
     */
    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.recyclerView.addOnScrollListener(listener);
    }

    @Override
    public void addScrollListViewCallback(ListScrollListener listScrollCallback) {
        this.recyclerView.addScrollListViewCallback(listScrollCallback);
    }

    @Override
    public void changeBackgroundColor(int resId) {
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        if (observableRecyclerView != null) {
            observableRecyclerView.setBackgroundResource(resId);
        }
    }

    /**
     * Both clear methods do nothing without an adapter and give the endless-scroll listener false
     * afterwards.
     */
    @Override
    public void clearAll() {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return;
        }
        headerFooterAdapter.clearAll();
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(false);
        }
    }

    @Override
    public void clearItems() {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return;
        }
        headerFooterAdapter.clearItems();
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(false);
        }
    }

    @Override
    public void clearOnScrollListeners() {
        this.recyclerView.clearOnScrollListeners();
    }

    /**
     * Returns this presenter, which itself implements ItemManager.
     */
    @Override
    public ItemManager getModel() {
        return this;
    }

    @Override
    public RecyclerView.ViewHolder findContainingViewHolder(View view) {
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        if (observableRecyclerView == null || view == null) {
            return null;
        }
        return observableRecyclerView.findContainingViewHolder(view);
    }

    /**
     * Shifts a data-area index by one when the adapter reports a header, so the header slot is
     * skipped. With a header, index 0 asks the RecyclerView for adapter position 1. Returns null
     * when no holder is laid out at that position.
     */
    @Override
    public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position) {
        if (hasHeader()) {
            position++;
        }
        return this.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Scans every data-area index below getCount() and reads the value stored under TAG_VIEW_TYPE,
     * which is cast to Integer. Matching indices are collected in ascending order, and an empty
     * list means nothing matched.
     */
    @Override
    public ArrayList<Integer> getAllItemPositionsAtDataArea(int targetViewType) {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            if (targetViewType == ((Integer) getItemAtDataArea(i, "TAG_VIEW_TYPE")).intValue()) {
                positions.add(Integer.valueOf(i));
            }
        }
        return positions;
    }

    @Override
    public View getChildAt(int childIndex) {
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        if (observableRecyclerView == null) {
            return null;
        }
        return observableRecyclerView.getChildAt(childIndex);
    }

    @Override
    public int getChildCount() {
        return this.recyclerView.getChildCount();
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View child) {
        if (child == null) {
            return null;
        }
        return this.recyclerView.getChildViewHolder(child);
    }

    /**
     * Data-area item count from the adapter; the scans in this class use it as their bound, and
     * header and footer slots are added separately where needed.
     */
    @Override
    public int getCount() {
        return this.adapter.getCount();
    }

    @Override
    public ListItem2 getItemAtDataArea(int dataArea) {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return null;
        }
        return headerFooterAdapter.getBaseItem(dataArea);
    }

    @Override
    public int getItemLastPosition() {
        return this.adapter.getItemLastPosition();
    }

    /**
     * Same scan as getAllItemPositionsAtDataArea, but it returns the first matching index, or -1
     * when none matches.
     */
    @Override
    public int getItemPositionAtDataArea(int targetViewType) {
        for (int i = 0; i < getCount(); i++) {
            if (targetViewType == ((Integer) getItemAtDataArea(i, "TAG_VIEW_TYPE")).intValue()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses indexOf on the adapter's list, so matching goes by equals and the first equal entry
     * wins. Returns -1 when the item is absent or no adapter exists yet.
     */
    @Override
    public int getItemPositionAtList(ListItem2 item) {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return -1;
        }
        return headerFooterAdapter.getBaseItemList().indexOf(item);
    }

    @Override
    public int getItemViewType(int dataArea) {
        return this.adapter.getItemViewType(dataArea);
    }

    @Override
    public ArrayList<ListItem2> getItems() {
        return this.adapter.getBaseItemList();
    }

    /**
     * Builds the grid on first call and caches it in layoutManager with spanSizeLookup installed.
     * Later calls return the cached manager even if universalLayout has changed since. Passing
     * null to setLayoutManager clears the cache, so a fresh default grid is built next time.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        if (this.layoutManager == null) {
            GridLayoutManager gridLayoutManager = getGridLayoutManager(context, this.universalLayout);
            gridLayoutManager.setSpanSizeLookup(this.spanSizeLookup);
            this.layoutManager = gridLayoutManager;
        }
        return this.layoutManager;
    }

    /**
     * Gives 4 spans only when the caller asks for a universal layout and
     * UniversalSpanUtils.isUniversal() also holds; every other combination gets 2.
     */
    @NonNull
    public static GridLayoutManager getGridLayoutManager(Context context, boolean universalLayout) {
        return (universalLayout && UniversalSpanUtils.isUniversal()) ? new GridLayoutManager(context, 4) : new GridLayoutManager(context, 2);
    }

    /**
     * Walks data-area items in order, counting those whose TAG_VIEW_TYPE equals any of viewTypes,
     * and stops at the index where the count first reaches addedItemCount. With viewTypes {3},
     * item types [1,3,2,3] and addedItemCount 2, it returns 3. With fewer matches than asked, the
     * last index is returned; with none at all, -1.
     */
    @Override
    public int getPositionAfterNumber(int addedItemCount, int... viewTypes) {
        int addedItemCountTotal = 0;
        int resultPos = -1;
        for (int i = 0; i < getCount(); i++) {
            resultPos++;
            // Each listed view type is compared separately, so a type listed twice counts a
            // matching item twice.
            for (int viewType : viewTypes) {
                if (viewType == ((Integer) getItemAtDataArea(i, "TAG_VIEW_TYPE")).intValue()) {
                    addedItemCountTotal++;
                }
            }
            if (addedItemCountTotal >= addedItemCount) {
                break;
            }
        }
        if (addedItemCountTotal == 0) {
            return -1;
        }
        return resultPos;
    }

    @Override
    public ObservableScrollable getScrollable() {
        return this.recyclerView;
    }

    /**
     * Returns early when initView built no FooterView. Otherwise the adapter gains its footer slot
     * first, and footerType is handed to the footer together with the caller's custom view when
     * one is given, or on its own.
     */
    public final void showFooter(int footerType, ViewGroup customFooterView) {
        if (this.footerView == null) {
            return;
        }
        this.adapter.addFooter(this.universalLayout);
        if (customFooterView != null) {
            this.footerView.setFooterView(customFooterView, Integer.valueOf(footerType));
        } else {
            this.footerView.setFooterView(Integer.valueOf(footerType));
        }
    }

    /**
     * Reads the adapter's flag directly, so the adapter must already exist; the same holds for
     * hasHeader.
     */
    @Override
    public boolean hasFooter() {
        return this.adapter.hasFooter;
    }

    @Override
    public boolean hasHeader() {
        return this.adapter.hasHeader;
    }

    /**
     * The caller's layout must contain the pull-to-refresh and recycler ids that initView looks
     * up. universalLayout and footerEnabled keep whatever values they hold at that moment.
     */
    @Override
    public View inflateCustomRecycler(View customRecyclerLayout) {
        initView(customRecyclerLayout);
        return customRecyclerLayout;
    }

    /**
     * Enables the footer and keeps the presenter's current universalLayout.
     */
    @Override
    public View inflateRecycler(LayoutInflater inflater, ViewGroup container) {
        return inflateRecycler(inflater, container, true, this.universalLayout);
    }

    /**
     * The body is empty, so this call has no effect here.
     */
    @Override
    public void initImpressionAllItems() {
    }

    /**
     * Only gives an existing endless-scroll listener false; it does not create one.
     */
    @Override
    public void initScrollListener() {
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(false);
        }
    }

    /**
     * Looks up pullToRefreshView and recyclerView by id and casts them, so the layout must provide
     * both with these types. The layout manager is attached before the adapter, and the header
     * view exists before the adapter receives it. The common spacing decoration is added first,
     * which puts it at index 0, where setItemDecoration later replaces whatever sits.
     */
    @Override
    public void initView(View pullToRefreshLayout) {
        this.pullToRefreshView = (PullToRefreshView) pullToRefreshLayout.findViewById(ViewIds2.pullToRefreshView);
        this.recyclerView = (ObservableRecyclerView) pullToRefreshLayout.findViewById(ViewIds2.recyclerview);
        this.recyclerView.setLayoutManager(getLayoutManager(pullToRefreshLayout.getContext()));
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setClipToPadding(false);
        this.recyclerView.setClipChildren(false);
        RecyclerDecorationUtilKt.enforceSingleScrollDirection(this.recyclerView);
        RecyclerDecorationUtilKt.enableImagePrefetch(this.recyclerView, this.fragmentHost.getViewLifecycleOwner());
        this.headerView = new HeaderView(pullToRefreshLayout.getContext());
        // The adapter is fetched from the host on every initView, replacing any earlier reference
        // this presenter held.
        this.adapter = this.adapterProvider.getAdapter();
        this.adapter.setHeaderView(this.headerView);
        this.recyclerView.addItemDecoration(makeCommonDecoration(pullToRefreshLayout.getContext(), this.fragmentHost));
        if (this.footerEnabled) {
            this.footerView = new FooterView(pullToRefreshLayout.getContext());
            this.footerView.setBridgeCallback(this.fragmentHost);
            this.footerView.setOnLoadingViewListener(this.loadingListener);
            this.footerView.initView();
            this.adapter.setFooterView(this.footerView);
        }
        // With the four-span grid, the pool caps for view types 0 and 1 rise to 12 and 16; with
        // two spans both stay at 10.
        if (this.universalLayout && UniversalSpanUtils.isUniversal()) {
            this.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 12);
            this.recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 16);
        } else {
            this.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
            this.recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 10);
        }
        this.adapter.setBridgeCallback(this.fragmentHost);
        this.adapter.setVideoEventListener(this.videoScrollListener);
        this.recyclerView.setAdapter(this.adapter);
        // Video autoplay is wired here with the constructor's listener, so a later
        // supportAutoPlayVideo call adds a second set of listeners.
        supportAutoPlayVideo(this.videoScrollListener);
    }

    /**
     * Reports true while no RecyclerView exists, so callers that wait for layout to finish also
     * hold off before initView.
     */
    @Override
    public boolean isComputingLayout() {
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        return observableRecyclerView == null || observableRecyclerView.isComputingLayout();
    }

    public boolean isFooter() {
        return this.adapter.isFooterView();
    }

    @Override
    public boolean isHeader() {
        return this.adapter.isHeaderView();
    }

    /**
     * A null listener is ignored and the current endless listener stays in place. Otherwise a new
     * endless listener, whose onLoadMore calls onAutoLoadMore, replaces the field and is handed to
     * the RecyclerView. From then on, item edits send their flags to this new instance.
     */
    public final void setAutoLoadMoreListener(final AutoLoadMoreListener listener) {
        if (listener == null) {
            return;
        }
        this.endlessScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                listener.onAutoLoadMore();
            }
        };
        this.recyclerView.setEndlessRecyclerOnScrollListener(this.endlessScrollListener);
    }

    /**
     * The bounds arguments are not read; any layout change is reported to the video listener as a
     * scroll.
     */
    public static void notifyVideoLayoutChanged(final VideoEventListener videoEventListener, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        videoEventListener.onScrolled();
    }

    /**
     * Needs initView first. The overscroll decor is built from the RecyclerView and the refresh
     * view's maximum overscroll distance. The caller's listener is wrapped so that customHeader,
     * read at the moment a refresh fires, is refreshed after it. A filter header added after setup
     * is therefore still notified.
     */
    public final void setupPullToRefresh(final PullToRefreshView.PullToRefreshListener listener) {
        IOverScrollDecor overScrollDecor = OverScrollUtils.setUpOverScroll(this.recyclerView, 2, this.pullToRefreshView.getMaxYOverscrollDistance());
        this.pullToRefreshView.setPullToRefreshDecor(overScrollDecor);
        this.pullToRefreshView.setPullToRefreshListener(new PullToRefreshView.PullToRefreshListener() {
            @Override
            public void refresh() {
                listener.refresh();
                if (RecyclerViewPresenter.this.customHeader != null) {
                    RecyclerViewPresenter.this.customHeader.onRefresh();
                }
            }
        });
    }

    /**
     * Spacing comes from the host's grid info. The divider and edge dp values are converted to
     * pixels and rounded (8 dp at density 2 gives 16 px) and passed with 0 as the middle argument.
     */
    public RecyclerView.ItemDecoration makeCommonDecoration(Context context, BridgeCallback fragmentHost) {
        GridInfo gridInfo = GlobalUnitSetManager.INSTANCE.getGridInfo(fragmentHost);
        return new GridSpacingItemDecoration(Math.round(DisplayUtils.dpToPx(context, gridInfo.getDivider())), 0, Math.round(DisplayUtils.dpToPx(context, gridInfo.getEdge())));
    }

    /**
     * Every notify method below does nothing while no adapter exists and otherwise forwards
     * directly to the matching RecyclerView.Adapter notification.
     */
    @Override
    public void notifyAdapter() {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemInserted(int position) {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.notifyItemInserted(position);
    }

    @Override
    public void notifyItemRangeChanged(int start, int count) {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.notifyItemRangeChanged(start, count);
    }

    @Override
    public void notifyItemRangeInserted(int start, int count) {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.notifyItemRangeInserted(start, count);
    }

    @Override
    public void notifyItemRangeRemoved(int start, int count) {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.notifyItemRangeRemoved(start, count);
    }

    @Override
    public void notifyItemRemoved(int position) {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.notifyItemRemoved(position);
    }

    /**
     * The runnable is queued on the RecyclerView's message queue, so it runs after the current
     * pass; the view must exist.
     */
    @Override
    public void post(Runnable runnable) {
        this.recyclerView.post(runnable);
    }

    /**
     * Removal by object is left to the adapter; afterwards the endless-scroll listener gets false.
     */
    @Override
    public void remove(ListItem2 item) {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return;
        }
        headerFooterAdapter.remove(item);
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(false);
        }
    }

    @Override
    public void removeAllItemDecoration() {
        if (this.recyclerView != null) {
            // Removed from the end so that indices of the remaining decorations stay valid
            for (int i = this.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                this.recyclerView.removeItemDecorationAt(i);
            }
        }
    }

    /**
     * Translates through getListIndex, then removes via removeAtList so the endless-scroll
     * listener is updated too.
     */
    @Override
    public void removeAtDataArea(int dataArea) {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return;
        }
        removeAtList(headerFooterAdapter.getListIndex(dataArea));
    }

    @Override
    public void removeAtList(int listArea) {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return;
        }
        headerFooterAdapter.removeAtList(listArea);
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(false);
        }
    }

    /**
     * Drops the adapter's header slot first and then every view in the header container;
     * customHeader keeps its reference.
     */
    @Override
    public void removeHeaderView() {
        this.adapter.removeHeader();
        this.headerView.removeHeaderView();
    }

    @Override
    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        if (observableRecyclerView != null) {
            observableRecyclerView.removeItemDecoration(decoration);
        }
    }

    /**
     * Removes data-area indices from end down to start, highest first, so each removal leaves the
     * lower indices pointing at the same items. Equal bounds remove nothing, and start greater
     * than end runs no iteration.
     */
    @Override
    public void removeItemsAtDataArea(int start, int end) {
        if (start == end) {
            return;
        }
        int total = getCount();
        if (hasHeader()) {
            total++;
        }
        if (hasFooter()) {
            total++;
        }
        // The upper bound counts the items plus one slot each for header and footer. With 5 items
        // and both slots, end may be up to 6.
        if (start >= 0 && end >= 0 && total > end) {
            for (int i = end; i >= start; i--) {
                ListItem2 item;
                // The last item is kept when its view type is 12
                if (i != end || (item = getItemAtDataArea(i)) == null || item.getViewType() != 12) {
                    removeAtDataArea(i);
                }
            }
        }
    }

    @Override
    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.recyclerView.removeOnScrollListener(listener);
    }

    @Override
    public void removeScrollListViewCallback(ListScrollListener listScrollCallback) {
        this.recyclerView.removeScrollListViewCallback(listScrollCallback);
    }

    @Override
    public void scrollToPosition(int position) {
        this.recyclerView.scrollToPosition(position);
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the default grid takes the first branch.
     * Any other manager type makes this call do nothing.
     */
    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        }
    }

    @Override
    public void setFooterView(int footerState) {
        showFooter(footerState, null);
    }

    @Override
    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        this.recyclerView.setItemAnimator(animator);
    }

    /**
     * Replaces whatever decoration sits at index 0, which initView fills with the common spacing
     * decoration. A null argument only removes it.
     */
    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (this.recyclerView.getItemDecorationCount() > 0) {
            this.recyclerView.removeItemDecorationAt(0);
        }
        if (decoration != null) {
            this.recyclerView.addItemDecoration(decoration);
        }
    }

    @Override
    public void setItemViewCacheSize(int size) {
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        if (observableRecyclerView != null) {
            observableRecyclerView.setItemViewCacheSize(size);
        }
    }

    /**
     * Stores the given manager and then installs it through getLayoutManager. A null argument
     * clears the cache, so a fresh default grid with spanSizeLookup is built and attached.
     */
    @Override
    public void setLayoutManager(Context context, @Nullable RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        if (observableRecyclerView != null) {
            observableRecyclerView.setLayoutManager(getLayoutManager(context));
        }
    }

    /**
     * The refresh view must sit in a RelativeLayout for the params cast. The margin is converted
     * from dp to pixels with the application context. With setUpdateState, each refresh-state
     * change swaps the list background through applyBackgroundDim.
     */
    @Override
    public void setPullToRefreshViewMargin(int marginDp, boolean setUpdateState) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.pullToRefreshView.getLayoutParams();
        layoutParams.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), marginDp);
        this.pullToRefreshView.setLayoutParams(layoutParams);
        if (setUpdateState) {
            this.pullToRefreshView.setRefreshStateListener(isRefreshing -> applyBackgroundDim(isRefreshing));
        }
    }

    @Override
    public void setRecyclerViewBackgroundColor(int color) {
        ObservableRecyclerView observableRecyclerView = this.recyclerView;
        if (observableRecyclerView != null) {
            observableRecyclerView.setBackgroundColor(color);
        }
    }

    /**
     * Forwards the caller's flag, and only when an endless listener has been installed.
     */
    @Override
    public void setUpdateMoreScroll(boolean isUpdateMoreScroll) {
        EndlessRecyclerOnScrollListener scrollListener = this.endlessScrollListener;
        if (scrollListener != null) {
            scrollListener.setNextAddItemCount(isUpdateMoreScroll);
        }
    }

    private void applyBackgroundDim(boolean isRefreshing) {
        // Transparent while refreshing and opaque white otherwise.
        this.recyclerView.setBackgroundColor(isRefreshing ? Color.TRANSPARENT : Color.WHITE);
    }

    /**
     * Shows footer type 1 with the default footer view.
     */
    @Override
    public void showFooterLoading() {
        showFooter(1, null);
    }

    /**
     * Only linear, grid and staggered managers get the scroll; the scroller targets the position
     * and aligns its start with the top. Any other manager type makes this call do nothing.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(SsgApplication.getContext()) {
            @Override
            @Nullable
            public PointF computeScrollVectorForPosition(int targetPosition) {
                if (RecyclerViewPresenter.this.layoutManager instanceof LinearLayoutManager) {
                    return ((LinearLayoutManager) RecyclerViewPresenter.this.layoutManager).computeScrollVectorForPosition(targetPosition);
                }
                if (RecyclerViewPresenter.this.layoutManager instanceof StaggeredGridLayoutManager) {
                    return ((StaggeredGridLayoutManager) RecyclerViewPresenter.this.layoutManager).computeScrollVectorForPosition(targetPosition);
                }
                return super.computeScrollVectorForPosition(targetPosition);
            }

            // Returns the parent's value, so the default scrolling speed applies.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).startSmoothScroll(linearSmoothScroller);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).startSmoothScroll(linearSmoothScroller);
        }
    }

    @Override
    public void stopScroll() {
        this.recyclerView.stopScroll();
    }

    /**
     * When scrolling stops, the first data-area index holding targetViewType is compared with the
     * first and last visible positions. visibleToUser fires when the index lies in that range, and
     * invisibleToUser otherwise. The cast requires a LinearLayoutManager or a subclass such as the
     * default grid.
     */
    @Override
    public void supportAutoActivation(final ItemVisibilityListener itemVisibilityListener, final int targetViewType) {
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        int first = linearLayoutManager.findFirstVisibleItemPosition();
                        int last = linearLayoutManager.findLastVisibleItemPosition();
                        // Found by the first-match scan, so -1 when no item has the type; that
                        // value falls outside any range of non-negative positions.
                        int targetPosition = RecyclerViewPresenter.this.getItemPositionAtDataArea(targetViewType);
                        if (first <= targetPosition && targetPosition <= last) {
                            if (itemVisibilityListener != null) {
                                itemVisibilityListener.visibleToUser();
                                return;
                            }
                            return;
                        }
                        if (itemVisibilityListener != null) {
                            itemVisibilityListener.invisibleToUser();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void supportAutoMoreData(final AutoLoadMoreListener listener) {
        setAutoLoadMoreListener(listener);
    }

    /**
     * Makes the RecyclerView the video listener's anchor, then reports both layout changes and
     * scrolls as onScrolled and forwards scroll-state changes unchanged.
     */
    @Override
    public void supportAutoPlayVideo(final VideoEventListener videoEventListener) {
        videoEventListener.setAnchorView(this.recyclerView);
        this.recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RecyclerViewPresenter.notifyVideoLayoutChanged(videoEventListener, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                videoEventListener.onScrolled();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                videoEventListener.onScrollStateChanged(newState);
            }
        });
    }

    /**
     * CENTER attaches a PagerSnapHelper and TOP an OrientationSnapHelper. Any other gravity
     * attaches no snapping, but the dimming listener below is still added.
     */
    @Override
    public void supportPagerSnap(int snapGravity) {
        if (snapGravity == Gravity.CENTER) {
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(this.recyclerView);
        } else if (snapGravity == Gravity.TOP) {
            OrientationSnapHelper pagerTopSnapHelper = new OrientationSnapHelper();
            pagerTopSnapHelper.attachToRecyclerView(this.recyclerView);
        }
        // Tracks the scroll state so dimming runs only during touch scrolls and their settling.
        // When scrolling goes idle, every SnapDimLayout child has its dim hidden and its animated
        // view restored to full alpha and zero offset.
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
            // Computed once, when the listener is created: 200 dp in pixels for the current
            // display.
            private int snapDistance = DisplayUtils.dpToPx(SsgApplication.getContext(), 200);

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                this.scrollState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View view = recyclerView.getChildAt(i);
                        if (view instanceof SnapDimLayout) {
                            SnapDimLayout snapDimLayout = (SnapDimLayout) view;
                            View dimView = snapDimLayout.getDimView();
                            dimView.setVisibility(View.GONE);
                            View secondView = snapDimLayout.getSnapAnimView();
                            if (secondView != null) {
                                secondView.setAlpha(1.0f);
                                secondView.setTranslationY(0.0f);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only dragging or settling updates the dim, so programmatic layout passes leave
                // cells untouched.
                if (this.scrollState != RecyclerView.SCROLL_STATE_DRAGGING && this.scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                    return;
                }
                int childCount = recyclerView.getChildCount();
                if (childCount < 1) {
                    return;
                }
                // The first attached child is treated as the one scrolling away. Its share
                // scrolled off the top gives alpha: with height 400 and top -100, alpha is 0.25.
                // The dim is shown at 0.25, the animated view fades to 0.75 and moves down by a
                // quarter of snapDistance.
                View topView = recyclerView.getChildAt(0);
                if (topView instanceof SnapDimLayout) {
                    int height = topView.getHeight();
                    float alpha = Math.abs((float) topView.getTop() / height);
                    SnapDimLayout snapDimLayout = (SnapDimLayout) topView;
                    View dimView = snapDimLayout.getDimView();
                    if (dimView.getVisibility() == View.GONE) {
                        dimView.setVisibility(View.VISIBLE);
                        dimView.setAlpha(0.0f);
                    }
                    dimView.setAlpha(alpha);
                    View secondView = snapDimLayout.getSnapAnimView();
                    if (secondView != null) {
                        secondView.setAlpha(1.0f - alpha);
                        secondView.setTranslationY(this.snapDistance * alpha);
                    }
                }
                // Every other child is reset, so only the top cell carries a dim while scrolling.
                for (int i = 1; i < childCount; i++) {
                    View itemView = recyclerView.getChildAt(i);
                    if (itemView instanceof SnapDimLayout) {
                        SnapDimLayout snapDimLayout = (SnapDimLayout) itemView;
                        View dimView = snapDimLayout.getDimView();
                        if (dimView.getVisibility() == View.VISIBLE) {
                            dimView.setVisibility(View.GONE);
                        }
                        View secondView = snapDimLayout.getSnapAnimView();
                        if (secondView != null) {
                            secondView.setAlpha(1.0f);
                            secondView.setTranslationY(0.0f);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void supportPullToRefresh(PullToRefreshView.PullToRefreshListener listener) {
        setupPullToRefresh(listener);
    }

    /**
     * Casts the current adapter to ViewTypeModel and keeps it in viewTypeModel; nothing happens
     * before an adapter exists.
     */
    @Override
    public void supportViewType() {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter != null) {
            this.viewTypeModel = (ViewTypeModel) headerFooterAdapter;
        }
    }

    /**
     * Same as the four-argument constructor, but also records the given layoutType.
     */
    public RecyclerViewPresenter(ListFragmentHost adapterProvider, BridgeCallback fragmentHost, VideoEventListener videoScrollListener, LoadingViewListener loadingListener, LayoutType layoutType) {
        this.adapterProvider = adapterProvider;
        this.fragmentHost = fragmentHost;
        this.videoScrollListener = videoScrollListener;
        this.loadingListener = loadingListener;
        this.layoutType = layoutType;
    }

    @Override
    public ObservableRecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Enables the footer and applies the given universalLayout before initView reads it.
     */
    @Override
    public View inflateRecycler(LayoutInflater inflater, ViewGroup container, boolean universalLayout) {
        return inflateRecycler(inflater, container, true, universalLayout);
    }

    @Override
    public void setFooterView(ViewGroup customFooterView, int footerState) {
        showFooter(footerState, customFooterView);
    }

    /**
     * Returns null before an adapter exists; otherwise the adapter resolves the key for that
     * data-area index.
     */
    @Override
    public Object getItemAtDataArea(int dataArea, String key) {
        BaseDisplayAdapter headerFooterAdapter = this.adapter;
        if (headerFooterAdapter == null) {
            return null;
        }
        return headerFooterAdapter.getItemAtDataArea(dataArea, key);
    }

    /**
     * universalLayout and footerEnabled are assigned before initView, because it reads both to
     * size the grid and pool and to decide on the footer.
     */
    @Override
    public View inflateRecycler(LayoutInflater inflater, ViewGroup container, boolean footerEnabled, boolean universalLayout) {
        this.universalLayout = universalLayout;
        View view = inflater.inflate(LayoutIds.layout_pulltorefresh_recyclerview, container, false);
        this.footerEnabled = footerEnabled;
        initView(view);
        return view;
    }

    /**
     * Queues notifyItemChanged on a Handler bound to the calling thread's looper, so it runs after
     * the current work, such as a layout pass. The adapter is checked when the runnable runs, not
     * when it is posted.
     */
    @Override
    public void notifyAdapter(final int position) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (RecyclerViewPresenter.this.adapter == null) {
                    return;
                }
                RecyclerViewPresenter.this.adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Removes one header view and drops the adapter's header slot only once the container has no
     * children left.
     */
    @Override
    public void removeHeaderView(View view) {
        this.headerView.removeHeaderView(view);
        if (this.headerView.getChildCount() < 1) {
            this.adapter.removeHeader();
        }
    }

    /**
     * Appends without informing the endless-scroll listener, unlike the two-argument overload.
     */
    @Override
    public void addItems(ArrayList<ListItem2> list) {
        if (list == null || this.adapter == null) {
            return;
        }
        this.adapter.addItems(list);
    }
}
