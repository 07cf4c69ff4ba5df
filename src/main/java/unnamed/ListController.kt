/*
 * Sets up a RecyclerView as a video grid backed by ItemAdapter, all at once from the constructor:
 * span sizes, decorations, a view pool handed to holders, and scroll callbacks to the video
 * listener. Afterwards the list is reached only through a weak reference, so methods that need it
 * do nothing once it is gone. Auto-load and pull-to-refresh are opt-in calls made after
 * construction, and release drops the holder callbacks and the pool.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.PullToRefreshView
import com.minolio.feature.legacy.recycler.dynamic.adapter.SCAbstractGlobalAdapter
import java.lang.ref.WeakReference
import kotlin.math.min

class ListController(
	recyclerView: RecyclerView,
	private val bridgeCallback: BridgeCallback,
	private val videoEventListener: VideoEventListener,
	private val isSupportUniversal: Boolean = true,
) {
	/**
	 * Weak so the controller does not keep the list alive; getRecyclerView and getAdapter return
	 * null once it is collected.
	 */
	private val recyclerViewRef = WeakReference(recyclerView)

	/**
	 * Handed to each view holder on creation through RecyclerDecorations, and released in release.
	 */
	private val recycledPool = RecycledPoolHolder()

	init {
		recyclerView.let {
			setupRecyclerView(recyclerView)
		}
	}

	private fun addItemDecoration(recyclerView: RecyclerView) {
		RecyclerDecorations.addItemDecoration(recyclerView, bridgeCallback)
	}

	/**
	 * Four columns only when the constructor flag and isUniversal() both hold, otherwise two.
	 */
	fun createGridLayoutManager(
		context: Context,
	): GridLayoutManager {
		val supportUniversal =
			isSupportUniversal && isUniversal()

		return if (supportUniversal) {
			GridLayoutManager(context, 4)
		} else {
			GridLayoutManager(context, 2)
		}
	}

	private fun setupRecyclerView(recyclerView: RecyclerView) {
		val context = recyclerView.context
		val layoutManager: GridLayoutManager = createGridLayoutManager(context)

		layoutManager.spanSizeLookup =
			object : GridLayoutManager.SpanSizeLookup() {
				// Clamped to the grid's span count, so a spanSize of 4 in a two-column grid gives
				// 2; positions without a span item, or with no reachable adapter, use
				// UniversalSpanA's size.
				override fun getSpanSize(position: Int): Int {
					val spanItem: SpanItemConfig? =
						getAdapter()?.getSpanItem(position)

					if (spanItem != null) {
						// Span items built for the other layout mode are converted first
						return if (isSupportUniversal == spanItem.isUniversal) {
							min(layoutManager.spanCount, spanItem.spanSize)
						} else {
							min(
								layoutManager.spanCount,
								updateSpanItem(
									spanItem,
									isSupportUniversal
								).spanSize
							)
						}
					}

					return SpanItemConfig.UniversalSpanA().spanSize
				}
			}

		recyclerView.layoutManager = layoutManager

		val adapter: ItemAdapter =
			ItemAdapter(bridgeCallback, videoEventListener)
		adapter.footerInfo = ScHolderInfo(FooterAppInfoHolder::class.java)
		// Registered before the adapter is attached, so holders created by the first layout
		// already receive the pool.
		adapter.addViewHolderCallback(object :
			SCAbstractGlobalAdapter.ViewHolderCallback<BaseVideoViewHolder2>() {
			override fun onViewHolderCreated(holder: BaseVideoViewHolder2, viewType: Int) {
				RecyclerDecorations.setRecycledViewPool(holder, recycledPool)
			}
		})
		recyclerView.adapter = adapter

		configureRecyclerView(recyclerView)

		addItemDecoration(recyclerView)

		setRecycledViewPoolSize(recyclerView)

		addScrollListener(recyclerView)
	}

	private fun addScrollListener(recyclerView: RecyclerView) {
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

	/**
	 * View types 0 and 1 keep 12 and 16 holders in the four-column case, and 10 each otherwise.
	 */
	private fun setRecycledViewPoolSize(recyclerView: RecyclerView) {
		if (isSupportUniversal && isUniversal()) {
			recyclerView.recycledViewPool.setMaxRecycledViews(0, 12)
			recyclerView.recycledViewPool.setMaxRecycledViews(1, 16)
		} else {
			recyclerView.recycledViewPool.setMaxRecycledViews(0, 10)
			recyclerView.recycledViewPool.setMaxRecycledViews(1, 10)
		}
	}

	fun getAdapter(): ItemAdapter? {
		// Prefers the adapter wrapped by the over-scroll adapter, then the plain one
		return recyclerViewRef.get()?.adapter?.let {
			(it as? OverScrollAdapter)?.originAdapter as? ItemAdapter
		} ?: (recyclerViewRef.get()?.adapter as? ItemAdapter)
	}

	fun getRecyclerView(): RecyclerView? {
		return recyclerViewRef.get()
	}

	private fun configureRecyclerView(recyclerView: RecyclerView) {
		recyclerView.apply {
			isNestedScrollingEnabled = false
			clipToPadding = false
			clipChildren = false
			itemAnimator = null

			enforceSingleScrollDirection()
			enableImagePrefetch(bridgeCallback.getViewLifecycleOwner())
		}
	}


	/**
	 * The pool is released even when the list view has already been collected.
	 */
	fun release() {
		getAdapter()?.removeAllViewHolderCallbacks()
		recycledPool.release()
	}

	/**
	 * Non-empty collections mark data as changed on the listener, empty ones reset it, and other
	 * values are ignored; each call adds another observer and another scroll listener.
	 */
	fun setSupportAutoLoad(
		dataListLiveData: LiveData<*>,
		onLoadMore: () -> Unit,
	) {
		recyclerViewRef.get()?.let { recyclerView ->
			val listener =
				LoadMoreListener(onLoadMore)
			dataListLiveData.observe(bridgeCallback.getViewLifecycleOwner(), Observer<Any?> {
				val view = recyclerViewRef.get()
				if (view != null && it is Collection<*>) {
					if (it.isNotEmpty()) {
						listener.setDataChanged(
							view
						)
					} else {
						listener.reset()
					}
				}
			})
			recyclerView.addOnScrollListener(listener)
		}
	}

	/**
	 * Deferred with post, so the parent lookup happens later on the UI thread; nothing happens if
	 * the list is already gone.
	 */
	fun setSupportPullToRefresh(listener: PullToRefreshView.PullToRefreshListener) {
		recyclerViewRef.get()?.post {
			attachPullToRefresh(
				this,
				listener
			)
		}
	}

	companion object {
		// Inserts a pull-to-refresh view behind the list inside the list's parent
		private fun attachPullToRefresh(listController: ListController, listener: PullToRefreshView.PullToRefreshListener) {
			val recyclerView = listController.recyclerViewRef.get() ?: return

			val parent: ViewGroup =
				recyclerView.parent as? ViewGroup ?: return

			val pullView = PullToRefreshView(recyclerView.context)
			// The pull view's decor is whatever the over-scroll setup on the list returns, given
			// the pull view's maximum overscroll distance.
			pullView.setPullToRefreshDecor(
				OverScrollUtils.setUpOverScroll(
					recyclerView,
					2,
					pullView.maxYOverscrollDistance
				)
			)
			pullView.setPullToRefreshListener(listener)

			// -1 is MATCH_PARENT on both axes; the top margin copies the list's, or is 0 when the
			// list's params carry no margins.
			val layoutParams: ViewGroup.MarginLayoutParams =
				ViewGroup.MarginLayoutParams(-1, -1)
			layoutParams.topMargin =
				recyclerView.layoutParams.let {
					if ((it is ViewGroup.MarginLayoutParams)) {
						it
					} else {
						null
					}
				}?.topMargin ?: 0
			parent.addView(
				pullView, 0,
				layoutParams
			)
		}
	}
}
