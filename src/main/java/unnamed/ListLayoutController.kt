/*
 * Turns a RecyclerView into a grid feed. It sets a span count of 4 or 2, sizes each cell from the
 * adapter's span items, and installs a StickyFooterAdapter with a footer holder. It also adds
 * spacing, caps the view pools and forwards scroll and layout events to the video listener. The
 * view is held weakly, so each public method does nothing once it is collected. Callers add
 * load-more and pull-to-refresh afterwards, and release drops the holder callbacks and pooled
 * swipe views.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.recycler.dynamic.adapter.AbstractGlobalAdapter
import com.minolio.base.presentation.common.widget.PullToRefreshView
import java.lang.ref.WeakReference
import kotlin.math.min

class ListLayoutController(
    recyclerView: RecyclerView,
    private val bridgeCallback: BridgeCallback,
    private val videoEventListener: VideoEventListener,
    private val isSupportUniversal: Boolean = true)
{
    /**
     * A weak reference keeps the controller from holding the view alive, so every later access
     * rechecks for null.
     */
    private val recyclerRef = WeakReference(recyclerView)
    val recyclerView: RecyclerView?
        get() = recyclerRef.get()

    // Unwraps the over-scroll wrapper adapter when present
    val adapter: StickyFooterAdapter?
        get() = (recyclerRef.get()?.adapter as? OverScrollAdapter)?.originAdapter as? StickyFooterAdapter
            ?: recyclerRef.get()?.adapter as? StickyFooterAdapter

    /**
     * Filled from the holder-created callback below and emptied in release.
     */
    private val swipeViewPools = RecycledPoolHolder()

    /**
     * Runs after the property initializers above, so recyclerRef and swipeViewPools already exist
     * during setup.
     */
    init {
        setupRecyclerView(recyclerView)
    }

    private fun addSpacingDecoration(recyclerView: RecyclerView) {
        // Vertical gap and edge padding come from dimensions, with no horizontal gap between
        // columns.
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                vSpacing = recyclerView.context.resources.getDimensionPixelSize(DimenRes2.vSpacing),
                hSpacing = 0,
                edgeSpacing = recyclerView.context.resources.getDimensionPixelSize(DimenRes2.edge)
            )
        )
    }

    /**
     * Four columns only when both isSupportUniversal and isUniversal() are true; otherwise two.
     */
    private fun createLayoutManager(context: Context): GridLayoutManager {
        return GridLayoutManager(
            context, if (isSupportUniversal && isUniversal()) 4 else 2
        )
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val ctx = recyclerView.context
        val layoutManager = createLayoutManager(ctx)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Uses the adapter's span item, capped at the span count. If the item's universal flag
            // differs from this controller's, updateSpanItem converts it first. For example, with
            // 2 columns a spanSize of 4 becomes 2.
            override fun getSpanSize(position: Int): Int {
                adapter?.let {
                    val spanItem = it.getSpanItem(position)
                    if (spanItem != null) {
                        return if (isSupportUniversal == spanItem.isUniversal) {
                            min(layoutManager.spanCount, spanItem.spanSize)
                        } else {
                            min(
                                layoutManager.spanCount,
                                updateSpanItem(spanItem, isSupportUniversal).spanSize
                            )
                        }
                    }
                }
                // The fallback, used when there is no adapter or no span item at the position, is
                // not capped by the span count.
                return SpanItemConfig.UniversalSpanA().spanSize
            }
        }

        recyclerView.setLayoutManager(layoutManager)
        val listAdapter = StickyFooterAdapter(bridgeCallback, videoEventListener)

        listAdapter.footerInfo = HolderInfo(FooterAppInfoViewHolder::class.java)
        // Each newly created swipe or ad holder is registered with the pool holder by type; other
        // holders are ignored.
        listAdapter.addViewHolderCallback(object : AbstractGlobalAdapter.ViewHolderCallback<AbstractReactingViewHolder>() {
            override fun onViewHolderCreated(holder: AbstractReactingViewHolder, viewType: Int) {
                if (holder is ImageSwipeViewHolder) {
                    swipeViewPools.setImageSwipeViewPool(holder)
                } else if (holder is ImageSwipeHolder) {
                    swipeViewPools.setAdSwipeViewPool(holder)
                } else if (holder is AdProductViewHolder2) {
                    swipeViewPools.setAdViewPool(holder)
                }
            }
        })
        recyclerView.adapter = listAdapter

        // These steps run after the adapter is attached.
        configureRecyclerView(recyclerView)
        addSpacingDecoration(recyclerView)
        setupRecycledPool(recyclerView)
        setupScrollListeners(recyclerView)
    }

    private fun setupScrollListeners(recyclerView: RecyclerView) {
        videoEventListener.setAnchorView(recyclerView)
        // A relayout is reported as a scroll so the video listener re-checks visibility even when
        // nothing scrolled.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            videoEventListener.onScrolled()
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                videoEventListener.onScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                videoEventListener.onScrolled()
            }
        })
    }

    /**
     * Both branches allow 12 recycled views of type 0 and 16 of type 1.
     */
    private fun setupRecycledPool(recyclerView: RecyclerView) {
        if (isSupportUniversal && isUniversal()) {
            recyclerView.recycledViewPool.setMaxRecycledViews(0, 12)
            recyclerView.recycledViewPool.setMaxRecycledViews(1, 16)
        } else {
            recyclerView.recycledViewPool.setMaxRecycledViews(0, 12)
            recyclerView.recycledViewPool.setMaxRecycledViews(1, 16)
        }
    }

    private fun configureRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setClipToPadding(false)
        recyclerView.setClipChildren(false)
        // With no item animator, item changes apply immediately.
        recyclerView.setItemAnimator(null)
        recyclerView.enforceSingleScrollDirection()
        recyclerView.enableImagePrefetch(bridgeCallback.getViewLifecycleOwner())
    }

    /**
     * Scroll, layout and load-more listeners added earlier stay attached.
     */
    fun release() {
        adapter?.removeAllViewHolderCallbacks()
        swipeViewPools.release()
    }

    /**
     * A true value calls setDataChanged with the current RecyclerView, and false resets the
     * listener. Observation follows the view lifecycle owner, and each call adds another scroll
     * listener.
     */
    fun setSupportAutoLoad(dataListLiveData: LiveData<Boolean>, onLoadMore: () -> Unit) {
        recyclerRef.get()?.let { recyclerView ->
            val scrollListener = LoadMoreScrollListener(loadMore = onLoadMore)
            dataListLiveData.observe(bridgeCallback.getViewLifecycleOwner()) { hasNext ->
                recyclerRef.get()?.let {
                    if (hasNext) scrollListener.setDataChanged(it)
                    else scrollListener.reset()
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    fun setSupportPullToRefresh(listener: PullToRefreshView.PullToRefreshListener) {
        recyclerRef.get()?.let { recyclerView ->
            recyclerView.post {
                recyclerRef.get()?.let {
                    if (it.parent is ViewGroup) {
                        val pullToRefreshView = PullToRefreshView(it.context)
                        val parentView = it.parent as ViewGroup
                        // The returned decor drives the refresh view's pull gesture.
                        val decor = OverScrollUtils.setUpOverScroll(
                            it, 2, pullToRefreshView.maxYOverscrollDistance
                        )
                        pullToRefreshView.setPullToRefreshDecor(decor)
                        pullToRefreshView.setPullToRefreshListener(listener)
                        // Index 0 places it beneath the list, sized to match the parent.
                        parentView.addView(pullToRefreshView, 0, ViewGroup.MarginLayoutParams(-1, -1))

                        val pullToRefreshLayoutParams = pullToRefreshView.layoutParams as ViewGroup.MarginLayoutParams
                        val itParam = (it.layoutParams as? ViewGroup.MarginLayoutParams)
                        // Copies the list's top margin so the indicator lines up with it, or uses
                        // 0 when the list has no margin params.
                        pullToRefreshLayoutParams.topMargin = itParam?.topMargin ?: 0
                        pullToRefreshView.layoutParams = pullToRefreshLayoutParams
                    }
                }
            }
        }
    }
}
