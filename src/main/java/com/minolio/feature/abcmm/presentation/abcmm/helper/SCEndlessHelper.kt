/*
 * Tracks which section the item just below a sticky header belongs to while a RecyclerView
 * scrolls, and tells the header's holder when that section changes. attachToRecyclerView drops any
 * earlier registration and, in a posted task, re-adds the scroll listener and stores the adapter
 * and sticky helper. onScrolled then reads section keys through the adapter if it implements
 * SectionKeyProvider, and passes them to the holder if it implements EndlessDataListener. On
 * lifecycle destroy, the observer unregisters itself and clears the stored adapter and helper.
 */
package com.minolio.feature.abcmm.presentation.abcmm.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter

class SCEndlessHelper(
    lifecycle: Lifecycle?
) : RecyclerView.OnScrollListener() {

    /**
     * Last section key seen, where -1 means none; a null key or a non-provider adapter also resets
     * it to -1.
     */
    private var sectionKey = -1
    private var adapter: RecyclerView.Adapter<*>? = null
    private var stickyHelper: SCStickyHelper? = null

    init {
        lifecycle?.addObserver(object : LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
                clearAttachment()
            }
        })
    }

    fun attachToRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        stickyHelper: SCStickyHelper?,
    ) {
        // Removing first keeps repeated attach calls from registering this listener twice.
        recyclerView.removeOnScrollListener(this)
        // Deferred to the view's queue, so no scroll events are handled and adapter stays unset
        // until this task runs.
        recyclerView.post {
            attachAdapterAndSticky(recyclerView, this, adapter, stickyHelper)
        }
    }

    fun clearAttachment() {
        this.adapter = null
        this.stickyHelper = null
    }

    fun detachFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
        clearAttachment()
    }

    // Finds the item right below the sticky header and notifies the header when its section changes.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val child = recyclerView.getChildAt(0)
        val x = child?.left?.toFloat() ?: 0F
        // Probes at the header's measured height, so a 48px header probes y=48, the first row
        // under it; with no header the probe is at y=0.
        val y = stickyHelper?.stickyHolder?.itemView?.measuredHeight?.toFloat() ?: 0F
        val view = recyclerView.findChildViewUnder(x, y)
        if (view != null) {
            recyclerView.getChildViewHolder(view)?.let {
                val oldKey = sectionKey
                val sectionKeyProvider = adapter as? SectionKeyProvider
                sectionKey = sectionKeyProvider?.getSectionKey(it.bindingAdapterPosition) ?: -1
                // Only a real key that differs from the previous one notifies, so scrolling within
                // one section sends nothing.
                if (sectionKey != -1 && oldKey != sectionKey) {
                    stickyHelper?.stickyHolder?.let { holder ->
                        (holder as? EndlessDataListener)?.onEndlessDataChanged(sectionKey)
                    }
                }
            }
        }
    }

    interface SectionKeyProvider {
        fun getSectionKey(position: Int): Int?
    }

    interface EndlessDataListener {
        fun onEndlessDataChanged(newKey: Int)
    }

    companion object {
        private fun attachAdapterAndSticky(
            recyclerView: RecyclerView,
            helper: SCEndlessHelper,
            adapter: RecyclerView.Adapter<*>,
            stickyHelper: SCStickyHelper?,
        ) {
            recyclerView.addOnScrollListener(helper)
            helper.adapter = adapter
            helper.stickyHelper = stickyHelper
        }
    }
}
