/*
 * Prefetches images for the items just past the visible part of a RecyclerView as it scrolls. The
 * helper is a scroll listener, a CoroutineScope on Dispatchers.Default, and a lifecycle observer
 * that registers itself on construction. Each scroll event starts at most one main-thread job.
 * That job reads the layout manager and the adapter, works out which positions come next, and
 * launches child coroutines that call prefetch on ImagePrefetchable candidates. When the owner
 * reaches ON_DESTROY, the helper unregisters itself and cancels the current job.
 */
package com.minolio.base.infrastructure.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ImagePrefetchable
import unnamed.PrefetchCandidateProvider
import unnamed.prefetch

class ImagePrefetchHelper(private val viewLifecycleOwner: LifecycleOwner) : RecyclerView.OnScrollListener(), CoroutineScope, LifecycleEventObserver {
    /**
     * The scope carries no Job of its own, so cancellation happens only through the job field.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    private var job : Job? = null

    init {
        // The helper registers at construction so that onStateChanged receives the owner's
        // ON_DESTROY.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scroll events are skipped while the previous job is running; a parent job completes only
        // after all its prefetch children finish.
        if (job == null || job?.isCompleted == true) {
            job = launch(Dispatchers.Main) {
                val layoutManager = recyclerView.layoutManager
                val adapter = recyclerView.adapter
                if (layoutManager is LinearLayoutManager && adapter is PrefetchCandidateProvider) {
                        // The first visible position is stored as lastPositionIndex, and any
                        // exception while finding it becomes -1, which skips prefetching.
                        val lastPositionIndex = try {
                            layoutManager.findFirstVisibleItemPosition()
                        } catch (e: Exception) {
                            -1
                        }
                        // lastPositionIndex plus childCount points just past the visible rows. For
                        // example, first visible 10 with 6 children gives 16, which must be below
                        // itemCount.
                        if (lastPositionIndex != -1 && lastPositionIndex + recyclerView.childCount < adapter.itemCount) {
                            //TODO: layoutManager 가 grid/linear 여부 구별이 가능한 부분.
                            if (layoutManager is GridLayoutManager) {
                                // 그리드형

                                val count = layoutManager.spanCount
                                val lookup = layoutManager.spanSizeLookup

                                val firstItemPosition = lastPositionIndex + recyclerView.childCount
                                var prefetchItemCount = lookup.getSpanSize(firstItemPosition)

                                var lastItemPosition = firstItemPosition
                                // Starting at firstItemPosition, the loop adds span sizes until a
                                // full row of spanCount is gathered or the list ends; minOf clamps
                                // the end. For example, spanCount 3 with every span 1 and a start
                                // of 16 prefetches 16..18. If position 16 alone spans 3, only 16
                                // is prefetched.
                                if (prefetchItemCount < count) {
                                    while (prefetchItemCount < count) {
                                        lastItemPosition++
                                        if (lastItemPosition >= adapter.itemCount) break
                                        prefetchItemCount += lookup.getSpanSize(lastItemPosition)
                                    }
                                    ((firstItemPosition)..minOf(lastItemPosition, adapter.itemCount - 1)).forEach { index ->
                                        (adapter.getPrefetchCandidateItem(index) as? ImagePrefetchable)?.let { imageItem ->
                                            launch(Dispatchers.Default) { imageItem.prefetch() }
                                        }
                                    }
                                } else {
                                    (adapter.getPrefetchCandidateItem(firstItemPosition) as? ImagePrefetchable)?.let { imageItem ->
                                        launch(Dispatchers.Default) { imageItem.prefetch() }
                                    }
                                }
                            } else {
                                // 리니어
                                val nextPosition = lastPositionIndex + recyclerView.childCount
                                // In the linear case only the single item at nextPosition is a
                                // candidate.
                                adapter.getPrefetchCandidateItem(nextPosition).let { nextPositionItem ->
                                    if (nextPositionItem is ImagePrefetchable) {
                                        // The prefetch runs on Dispatchers.Default as a child of
                                        // job, so it delays that job's completion.
                                        launch(Dispatchers.Default) { nextPositionItem.prefetch() }
                                    }
                                }
                                //TODO: nextPositionItem 는 item 을 넘겨주었고... 이것을 가지고 뷰홀더에서는...?
                            }
                        }
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            viewLifecycleOwner.lifecycle.removeObserver(this)
            // Cancelling the job also cancels any prefetch children still running.
            job?.cancel()
        }
    }
}
