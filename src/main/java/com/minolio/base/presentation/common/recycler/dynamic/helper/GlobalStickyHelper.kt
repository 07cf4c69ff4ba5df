package com.minolio.base.presentation.common.recycler.dynamic.helper

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout

/**
 * Sticky rows for the template lists. Of the rows the adapter marks stickable, the last one whose
 * top (plus its [StickyItem.getStickyOffset]) has reached the top of the list has the single child
 * of its [StickyLayout] moved into a container laid over the top of the list. The child goes back
 * when the row comes into view again or another row takes its place. While stuck the row is not
 * recycled and its layout keeps the child's height, so the list does not jump.
 * [getStickyHolder] gives the row now stuck (GlobalEndlessHelper reads its height).
 */
class GlobalStickyHelper(lifecycle: Lifecycle?) : RecyclerView.OnScrollListener() {

    /** The adapter side: which positions may stick. */
    interface StickableProvider {
        fun isStickableHolder(position: Int): Boolean
    }

    /** An adapter whose rows may stick. */
    interface StickableHolderProvider : StickableProvider

    /** A row that can stick: its layout, whose single child moves to the sticky container. */
    interface StickyItem {
        fun getStickyLayout(): StickyLayout?

        /** Pixels from the top of the row to where it starts to stick. */
        @Px
        fun getStickyOffset(): Int

        fun onAttachedToStickyContainer()

        fun onDetachedFromStickyContainer()
    }

    /** A row holder told when its content moves to and from the sticky container. */
    interface StickyCallback : StickyItem

    private var recyclerView: RecyclerView? = null
    private var provider: StickableProvider? = null
    private var container: FrameLayout? = null
    private var stickyHolder: RecyclerView.ViewHolder? = null

    init {
        lifecycle?.addObserver(object : LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
                recyclerView?.let { detachFromRecyclerView(it) }
            }
        })
    }

    fun getStickyHolder(): RecyclerView.ViewHolder? = stickyHolder

    fun attachToRecyclerView(recyclerView: RecyclerView, provider: StickableProvider) {
        if (this.recyclerView !== recyclerView) {
            this.recyclerView?.let { detachFromRecyclerView(it) }
        }
        this.recyclerView = recyclerView
        this.provider = provider
        recyclerView.removeOnScrollListener(this)
        recyclerView.addOnScrollListener(this)
    }

    fun detachFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
        releaseSticky()
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
        container = null
        if (this.recyclerView === recyclerView) {
            this.recyclerView = null
            this.provider = null
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val provider = provider ?: return
        if (recyclerView.childCount == 0) {
            releaseSticky()
            return
        }

        var candidate: RecyclerView.ViewHolder? = stickyHolder?.takeIf { held ->
            held.itemView.parent !== recyclerView &&
                held.bindingAdapterPosition != RecyclerView.NO_POSITION &&
                held.bindingAdapterPosition <
                recyclerView.getChildViewHolder(recyclerView.getChildAt(0)).bindingAdapterPosition
        }
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(child) ?: continue
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION || holder !is StickyItem) continue
            if (!provider.isStickableHolder(position)) continue
            if (child.top + holder.getStickyOffset() <= 0) {
                candidate = holder
            } else {
                break
            }
        }

        if (candidate === stickyHolder) return
        releaseSticky()
        if (candidate != null) stick(recyclerView, candidate)
    }

    private fun stick(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
        val item = holder as? StickyItem ?: return
        val stickyLayout = item.getStickyLayout() ?: return
        val content = stickyLayout.getChildAt(0) ?: return
        val container = obtainContainer(recyclerView) ?: return

        stickyLayout.minimumHeight = content.height
        stickyLayout.removeView(content)
        container.addView(content)
        holder.setIsRecyclable(false)
        stickyHolder = holder
        item.onAttachedToStickyContainer()
    }

    private fun releaseSticky() {
        val holder = stickyHolder ?: return
        stickyHolder = null
        val item = holder as? StickyItem
        val stickyLayout = item?.getStickyLayout()
        val content = container?.getChildAt(0)
        if (content != null) {
            container?.removeView(content)
            stickyLayout?.addView(content)
        }
        stickyLayout?.minimumHeight = 0
        holder.setIsRecyclable(true)
        item?.onDetachedFromStickyContainer()
    }

    /** The container over the top edge of the list, added after the list in its parent. */
    private fun obtainContainer(recyclerView: RecyclerView): FrameLayout? {
        container?.let { return it }
        val parent = recyclerView.parent as? ViewGroup ?: return null
        val created = FrameLayout(recyclerView.context)
        parent.addView(
            created,
            parent.indexOfChild(recyclerView) + 1,
            ViewGroup.LayoutParams(recyclerView.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        created.x = recyclerView.x
        created.y = recyclerView.y
        container = created
        return created
    }
}
