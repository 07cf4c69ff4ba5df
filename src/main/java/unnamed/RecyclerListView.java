/*
 * Declares what a list screen calls to drive a RecyclerView through one object instead of the
 * widget itself. It covers inflating the list into a parent, attaching a header, footer,
 * decorations and scroll listeners, reporting which adapter positions changed, scrolling, and
 * switching on extra behaviour by handing over a PullToRefreshListener, an AutoLoadMoreListener, a
 * VideoEventListener or a snap gravity. It holds no code, so any order of calls and all state
 * belong to implementers. getItemViewType, getItemPositionAtDataArea and supportAutoActivation all
 * deal in int view types.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.widget.PullToRefreshView;

import org.jetbrains.annotations.NotNull;

public interface RecyclerListView {
    void addHeaderView(@NotNull View view);

    void addItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener);

    /**
     * Takes the module's own ListScrollListener, kept apart from the RecyclerView.OnScrollListener
     * pair above; removeScrollListViewCallback is its counterpart.
     */
    void addScrollListViewCallback(ListScrollListener listScrollListener);

    void changeBackgroundColor(int resId);

    void clearOnScrollListeners();

    RecyclerView.ViewHolder findContainingViewHolder(View view);

    RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position);

    View getChildAt(int childIndex);

    int getChildCount();

    RecyclerView.ViewHolder getChildViewHolder(View view);

    /**
     * Returns the first position in the data area whose item has the given view type, or -1 when
     * there is none.
     */
    int getItemPositionAtDataArea(int targetViewType);

    int getItemViewType(int position);

    RecyclerView.LayoutManager getLayoutManager(Context context);

    ItemManager getModel();

    RecyclerView getRecyclerView();

    ObservableScrollable getScrollable();

    View inflateCustomRecycler(View view);

    /**
     * The three inflateRecycler overloads differ only in trailing boolean flags, universalLayout
     * and then footerEnabled as well; in the shorter forms the missing flags are left to the
     * implementation.
     */
    View inflateRecycler(LayoutInflater layoutInflater, ViewGroup viewGroup);

    View inflateRecycler(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean universalLayout);

    View inflateRecycler(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean footerEnabled, boolean universalLayout);

    void initScrollListener();

    void initView(View view);

    boolean isComputingLayout();

    boolean isHeader();

    void notifyAdapter();

    void notifyAdapter(int position);

    void notifyItemInserted(int position);

    void notifyItemRangeChanged(int start, int count);

    void notifyItemRangeInserted(int start, int count);

    void notifyItemRangeRemoved(int start, int count);

    void notifyItemRemoved(int position);

    void post(Runnable runnable);

    void removeAllItemDecoration();

    /**
     * One overload takes no argument and one names the View to remove, while addHeaderView takes
     * exactly one View.
     */
    void removeHeaderView();

    void removeHeaderView(View view);

    void removeItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    void removeOnScrollListener(RecyclerView.OnScrollListener onScrollListener);

    void removeScrollListViewCallback(ListScrollListener listScrollListener);

    void scrollToPosition(int position);

    void scrollToPositionWithOffset(int position, int offset);

    /**
     * footerState is a plain int; the second overload also receives a ViewGroup along with the
     * same int.
     */
    void setFooterView(int footerState);

    void setFooterView(ViewGroup viewGroup, int footerState);

    void setItemAnimator(RecyclerView.ItemAnimator itemAnimator);

    void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    void setItemViewCacheSize(int size);

    void setLayoutManager(Context context, @NonNull RecyclerView.LayoutManager layoutManager);

    void setPullToRefreshViewMargin(int marginDp, boolean setUpdateState);

    void setRecyclerViewBackgroundColor(int color);

    void setUpdateMoreScroll(boolean isUpdateMoreScroll);

    void showFooterLoading();

    void smoothScrollToPosition(int position);

    void stopScroll();

    /**
     * targetViewType is an int view type of the same kind getItemViewType returns and
     * getItemPositionAtDataArea searches for.
     */
    void supportAutoActivation(RecyclerViewPresenter.ItemVisibilityListener itemVisibilityListener, int targetViewType);

    void supportAutoMoreData(RecyclerViewPresenter.AutoLoadMoreListener autoLoadMoreListener);

    void supportAutoPlayVideo(VideoEventListener videoEventListener);

    void supportPagerSnap(int snapGravity);

    void supportPullToRefresh(PullToRefreshView.PullToRefreshListener pullToRefreshListener);

    void supportViewType();
}
