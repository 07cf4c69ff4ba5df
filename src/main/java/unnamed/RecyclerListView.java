package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.widget.PullToRefreshView;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for a scrolling list built on a RecyclerView, with header, footer, pull to refresh,
 * auto paging and scroll callbacks. Position arguments are plain ints and no method declares what
 * happens when one is out of range; implementations decide that.
 */
public interface RecyclerListView {
    void addHeaderView(@NotNull View view);

    void addItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener);

    void addScrollListViewCallback(ListScrollListener listScrollListener);

    void changeBackgroundColor(int i);

    void clearOnScrollListeners();

    RecyclerView.ViewHolder findContainingViewHolder(View view);

    RecyclerView.ViewHolder findViewHolderForAdapterPosition(int i);

    View getChildAt(int i);

    int getChildCount();

    RecyclerView.ViewHolder getChildViewHolder(View view);

    /**
     * Maps a position to its index within the data area. Header positions lie outside that area,
     * so the result can differ from the raw position whenever a header is present.
     */
    int getItemPositionAtDataArea(int i);

    int getItemViewType(int i);

    RecyclerView.LayoutManager getLayoutManager(Context context);

    ItemManager getModel();

    RecyclerView getRecyclerView();

    ObservableScrollable getScrollable();

    View inflateCustomRecycler(View view);

    View inflateRecycler(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * The overloads differ only in their trailing boolean flags. Callers that pass fewer arguments
     * get whatever defaults the implementation picks.
     */
    View inflateRecycler(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z);

    View inflateRecycler(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, boolean z2);

    void initScrollListener();

    void initView(View view);

    boolean isComputingLayout();

    boolean isHeader();

    void notifyAdapter();

    void notifyAdapter(int i);

    void notifyItemInserted(int i);

    void notifyItemRangeChanged(int i, int i2);

    void notifyItemRangeInserted(int i, int i2);

    void notifyItemRangeRemoved(int i, int i2);

    void notifyItemRemoved(int i);

    void post(Runnable runnable);

    void removeAllItemDecoration();

    void removeHeaderView();

    void removeHeaderView(View view);

    void removeItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    void removeOnScrollListener(RecyclerView.OnScrollListener onScrollListener);

    void removeScrollListViewCallback(ListScrollListener listScrollListener);

    void scrollToPosition(int i);

    void scrollToPositionWithOffset(int i, int i2);

    void setFooterView(int i);

    void setFooterView(ViewGroup viewGroup, int i);

    void setItemAnimator(RecyclerView.ItemAnimator itemAnimator);

    void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    void setItemViewCacheSize(int i);

    /**
     * The layoutManager must not be null. The Context is passed alongside it.
     */
    void setLayoutManager(Context context, @NonNull RecyclerView.LayoutManager layoutManager);

    void setPullToRefreshViewMargin(int i, boolean z);

    void setRecyclerViewBackgroundColor(int i);

    void setUpdateMoreScroll(boolean z);

    void showFooterLoading();

    void smoothScrollToPosition(int i);

    void stopScroll();

    void supportAutoActivation(RecyclerViewPresenter.ItemVisibilityListener itemVisibilityListener, int i);

    void supportAutoMoreData(RecyclerViewPresenter.AutoLoadMoreListener autoLoadMoreListener);

    void supportAutoPlayVideo(VideoEventListener videoEventListener);

    void supportPagerSnap(int i);

    void supportPullToRefresh(PullToRefreshView.PullToRefreshListener pullToRefreshListener);

    void supportViewType();
}
