/*
 * Sets up a RecyclerView in its constructor with a grid layout manager, a FooterSectionAdapter,
 * decorations, view pool limits and scroll forwarding to a VideoEventListener. The view is held
 * only through a weak reference, so every later call (adapter, auto-load, pull-to-refresh,
 * release) does nothing or returns null once the view has been collected. The grid has 4 columns
 * only when isSupportUniversal and isUniversal() are both true, and otherwise 2. Each item's span
 * size is capped to that count. Auto-load and pull-to-refresh are optional and are attached after
 * construction.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.PullToRefreshView
import com.minolio.feature.abcmm.presentation.abcmm.adapter.AbstractSCAdapter
import java.lang.ref.WeakReference
import kotlin.math.min

class RecyclerViewController(
    recyclerView: RecyclerView,
    private val bridgeCallback: BridgeCallback,
    private val videoEventListener: VideoEventListener,
    private val isSupportUniversal: Boolean = true
) {

    /**
     * A weak reference, so this controller does not keep the view from being garbage collected.
     */
    private val recyclerViewRef = WeakReference(recyclerView)
    /**
     * Handed to every view holder the adapter creates and released in release().
     */
    private val recycledViewPool = RecycledPoolHolder()

    init {
        setUpRecyclerView(recyclerView)
    }

    private fun createLayoutManager(context: Context): GridLayoutManager {
        // With isSupportUniversal false the grid has 2 columns whatever isUniversal() returns.
        val spanCnt =
            if (isSupportUniversal && isUniversal()) {
                4
            } else {
                2
            }
        return GridLayoutManager(context, spanCnt)
    }

    private fun setUpRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context

        val glm = createLayoutManager(context)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With no adapter or no span item for the position, the span size of a fresh
                // UniversalSpanA is used.
                val spanItem = this@RecyclerViewController.adapter?.getSpanItem(position) ?: return SpanItemConfig.UniversalSpanA().spanSize
                // If the item's universal flag matches this controller's, its own size is used;
                // otherwise updateSpanItem converts it first. min caps the result, so a size of 4
                // in a 2-column grid takes 2 spans.
                return if (isSupportUniversal == spanItem.isUniversal) {
                    min(glm.spanCount, spanItem.spanSize)
                } else if (isSupportUniversal) {
                    min(
                        glm.spanCount,
                        updateSpanItem(spanItem, isSupportUniversal).spanSize
                    )
                } else {
                    min(
                        glm.spanCount,
                        updateSpanItem(spanItem, isSupportUniversal).spanSize
                    )
                }
            }
        }
        recyclerView.layoutManager = glm

        val footerSectionAdapter = FooterSectionAdapter(bridgeCallback, videoEventListener)
        footerSectionAdapter.footerInfo = ScHolderInfo(
            FooterAppInfoHolder::class.java
        )
        // Each newly created view holder is linked to recycledViewPool; release() removes this
        // callback.
        footerSectionAdapter.addViewHolderCallback(object : AbstractSCAdapter.ViewHolderCallback() {
            override fun onViewHolderCreated(holder: BaseVideoViewHolder2, viewType: Int) {
                RecyclerDecorations.setRecycledViewPool(holder, recycledViewPool)
            }
        })
        recyclerView.adapter = footerSectionAdapter

        configureRecyclerView(recyclerView)
        addDecoration(recyclerView)
        configureRecycledViewPool(recyclerView)
        addScrollListener(recyclerView)
    }

    private fun addDecoration(recyclerView: RecyclerView) {
        RecyclerDecorations.addItemDecoration(recyclerView, bridgeCallback)
    }

    private fun addScrollListener(recyclerView: RecyclerView) {
        // Only the scroll state is forwarded; onScrolled drops dx and dy.
        videoEventListener.setAnchorView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                videoEventListener.onScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                videoEventListener.onScrolled()
            }
        })
    }

    private fun configureRecycledViewPool(recyclerView: RecyclerView) {
        // Caches for view types 0 and 1 hold 12 and 16 views in the 4-column case and 10 each
        // otherwise; any other view type keeps RecyclerView's default limit of 5.
        if (isSupportUniversal && isUniversal()) {
            recyclerView.recycledViewPool.setMaxRecycledViews(0, 12)
            recyclerView.recycledViewPool.setMaxRecycledViews(1, 16)
        } else {
            recyclerView.recycledViewPool.setMaxRecycledViews(0, 10)
            recyclerView.recycledViewPool.setMaxRecycledViews(1, 10)
        }
    }

    val adapter: FooterSectionAdapter?
        get() {
            // If the adapter is wrapped in an OverScrollAdapter, its originAdapter is returned;
            // otherwise the direct adapter is cast. Returns null if the view is gone or the
            // adapter is of another type.
            val adapter = this.recyclerViewRef.get()?.adapter
            if (adapter is OverScrollAdapter) {
                (adapter.originAdapter as? FooterSectionAdapter)?.let { return it }
            }
            return this.recyclerViewRef.get()?.adapter as? FooterSectionAdapter
        }

    val recyclerView: RecyclerView?
        get() = recyclerViewRef.get()

    private fun configureRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            isNestedScrollingEnabled = false
            clipToPadding = false
            clipChildren = false
            // A null itemAnimator turns off add, remove and change animations.
            itemAnimator = null
        }
        recyclerView.enforceSingleScrollDirection()
        recyclerView.enableImagePrefetch(bridgeCallback.getViewLifecycleOwner())
    }

    fun release() {
        // If the view has been collected, adapter is null and the callbacks stay registered, but
        // the pool holder is still released.
        adapter?.removeAllViewHolderCallbacks()
        recycledViewPool.release()
    }

    /**
     * The LiveData carries whether more data exists, observed with the view's lifecycle owner. If
     * the view is already gone, neither the observer nor the listener is registered, and each call
     * adds another pair.
     */
    fun setSupportAutoLoad(dataListLiveData: LiveData<Boolean>, onLoadMore: () -> Unit) {
        recyclerViewRef.get()?.let { recyclerView ->
            val loadMoreListener = LoadMoreListener(onLoadMore)

            dataListLiveData.observe(
                bridgeCallback.getViewLifecycleOwner()
            ) { it ->
                onHasNextChanged(this, loadMoreListener, it)
            }

            recyclerView.addOnScrollListener(loadMoreListener)
        }
    }

    fun setSupportPullToRefresh(listener: PullToRefreshView.PullToRefreshListener) {
        // Posted to the view's message queue, so it runs later on the UI thread and not within
        // this call.
        recyclerViewRef.get()?.post {
            attachPullToRefresh(this, listener)
        }
    }

    private fun onHasNextChanged(
        recyclerViewController: RecyclerViewController,
        loadMoreListener: EndlessScrollListener,
        hasNext: Boolean
    ) {
        val recyclerView = recyclerViewController.recyclerViewRef.get()
        recyclerView?.let {
            // true calls setDataChanged on the listener and false resets it.
            if (hasNext) {
                loadMoreListener.setDataChanged(recyclerView)
            } else {
                loadMoreListener.reset()
            }
        }
    }

    private fun attachPullToRefresh(
        recyclerViewController: RecyclerViewController,
        listener: PullToRefreshView.PullToRefreshListener
    ) {
        // Returns without doing anything if the view is gone or its parent is not a ViewGroup.
        val recyclerView = recyclerViewController.recyclerViewRef.get() ?: return
        val recyclerViewParent = recyclerView.parent ?: return
        if (recyclerView.parent !is ViewGroup) {
            return
        }
        val refreshView = PullToRefreshView(recyclerView.context)
        val parent = recyclerView.parent as ViewGroup
        val overScrollLayout =
            OverScrollUtils.setUpOverScroll(recyclerView, 2, refreshView.maxYOverscrollDistance)
        refreshView.setPullToRefreshDecor(overScrollLayout)
        refreshView.setPullToRefreshListener(listener)
        // Inserted at index 0 so it sits behind the parent's other children, sized MATCH_PARENT
        // both ways (-1).
        parent.addView(refreshView, 0, ViewGroup.MarginLayoutParams(-1, -1))
        (refreshView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val selfLayoutParams = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
            // Copies the RecyclerView's top margin, using 0 if its layout params have no margins.
            // The params are then reassigned so the new margin takes effect.
            topMargin = selfLayoutParams?.topMargin ?: 0
            refreshView.layoutParams = this
        }
    }

    /**
     * Adapts a plain lambda to EndlessScrollListener's onLoadMore.
     */
    class LoadMoreListener(private val loadMoreCallback: () -> Unit) : EndlessScrollListener() {

        override fun onLoadMore() {
            loadMoreCallback.invoke()
        }
    }
}
