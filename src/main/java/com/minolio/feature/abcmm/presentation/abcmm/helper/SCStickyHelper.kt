/*
 * Works as a scroll listener: attachToRecyclerView registers it, and each onScrolled runs update,
 * which picks the holder that should stick and swaps it in through releaseSticky and stick. Only
 * one holder is stuck at a time, tracked in stickyHolder, with its content as the single child of
 * a lazily made overlay container added beside the list in its parent. detachFromRecyclerView,
 * called directly or when the given lifecycle is destroyed, returns the content to its layout and
 * removes the container.
 */
package com.minolio.feature.abcmm.presentation.abcmm.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.feature.abcmm.presentation.abcmm.view.SCStickyLayout

/**
 * Sticky headers for SC lists. The nearest stickable item at or above the top of the list, once
 * scrolled past its [StickyHolder.stickyOffset], has the content of its [SCStickyLayout] moved
 * into a container laid over the top of the list; the content goes back when the item is in view
 * again or another item takes its place. While stuck, the holder is kept from being recycled and
 * its layout keeps the content's height, so the list does not jump.
 */
class SCStickyHelper(lifecycle: Lifecycle?) : RecyclerView.OnScrollListener() {

    /** The adapter side: which positions may stick. */
    interface StickableProvider {
        /**
         * The position is the holder's binding adapter position.
         */
        fun isStickableHolder(position: Int): Boolean
    }

    /** An adapter that provides sticky items. */
    interface StickyProvider : StickableProvider

    /** A holder that can stick: its layout whose single child moves to the sticky container. */
    interface StickyHolder {
        /**
         * A null layout, or one with no child, makes stick do nothing for that holder.
         */
        val stickyLayout: SCStickyLayout?

        /** Pixels from the top of the item to where it starts to stick. */
        val stickyOffset: Int

        /**
         * Called after the content is in the container and stickyHolder points at this holder.
         */
        fun onAttachedToStickyContainer()

        /**
         * Called after the content is back in its layout and the holder is recyclable again.
         */
        fun onDetachedFromStickyContainer()
    }

    private var recyclerView: RecyclerView? = null
    private var provider: StickableProvider? = null
    private var container: FrameLayout? = null

    /** The holder whose content is in the sticky container, if any. */
    var stickyHolder: RecyclerView.ViewHolder? = null
        private set

    /**
     * With a null lifecycle, nothing detaches automatically; detachFromRecyclerView must then be
     * called.
     */
    init {
        lifecycle?.addObserver(object : LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                // Removed first so the detach runs only once.
                source.lifecycle.removeObserver(this)
                recyclerView?.let { detachFromRecyclerView(it) }
            }
        })
    }

    /**
     * Switching lists detaches the old one, releasing its sticky content and container;
     * re-attaching the same list removes and re-adds the listener so it is never registered twice.
     */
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
        // The container is removed whichever list is passed, while recyclerView and provider are
        // cleared only when it is the attached one.
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
        container = null
        if (this.recyclerView === recyclerView) {
            this.recyclerView = null
            this.provider = null
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        update(recyclerView)
    }

    private fun update(recyclerView: RecyclerView) {
        val provider = provider ?: return
        // An empty list releases any stuck content.
        val firstChild = recyclerView.getChildAt(0) ?: return releaseSticky()
        val firstPosition = recyclerView.getChildAdapterPosition(firstChild)
        // A first child without an adapter position leaves the current state untouched.
        if (firstPosition == RecyclerView.NO_POSITION) return

        // The nearest stickable item among those laid out at or above the top.
        var candidate: RecyclerView.ViewHolder? = stickyHolder?.takeIf { held ->
            held.itemView.parent !== recyclerView &&
                held.absoluteAdapterPosition != RecyclerView.NO_POSITION &&
                held.absoluteAdapterPosition < firstPosition
        }
        // Children are walked top to bottom and the loop stops at the first stickable item not yet
        // past its offset, since the ones below it are lower still. Example: top -30 with offset
        // 20 gives -10 and becomes the candidate; top -10 with offset 20 gives 10 and stops the
        // walk.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(child) ?: continue
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION || holder !is StickyHolder) continue
            if (!provider.isStickableHolder(position)) continue
            if (child.top + holder.stickyOffset <= 0) {
                candidate = holder
            } else {
                break
            }
        }

        val current = stickyHolder
        if (candidate == null && current != null) {
            // The stuck item may have left the laid-out children while its section is still shown.
            val currentPosition = current.bindingAdapterPosition
            // Example: stuck at 3 with the first child at 7 stays stuck only if none of positions
            // 4 to 6 is stickable.
            if (currentPosition != RecyclerView.NO_POSITION && currentPosition < firstPosition &&
                (currentPosition + 1 until firstPosition).none { provider.isStickableHolder(it) }
            ) {
                candidate = current
            }
        }
        // An unchanged candidate moves no views, so scrolling within one section costs no view
        // changes.
        if (candidate === current) return
        // Released first so the container never holds more than one child.
        releaseSticky()
        if (candidate != null) stick(recyclerView, candidate)
    }

    private fun stick(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
        val stickyLayout = (holder as? StickyHolder)?.stickyLayout ?: return
        val content: View = stickyLayout.getChildAt(0) ?: return
        val container = obtainContainer(recyclerView) ?: return

        // The layout keeps the content's height once it is empty, so items below do not move up.
        stickyLayout.minimumHeight = content.height
        stickyLayout.removeView(content)
        container.addView(content)
        // Kept from recycling so the holder is not rebound to another item while its content sits
        // in the container.
        holder.setIsRecyclable(false)
        stickyHolder = holder
        holder.onAttachedToStickyContainer()
    }

    private fun releaseSticky() {
        val holder = stickyHolder ?: return
        // Cleared before the views move, so a callback sees no stuck holder.
        stickyHolder = null
        val container = container
        val stickyLayout = (holder as? StickyHolder)?.stickyLayout
        // The container's only child is taken as the stuck content.
        val content = container?.getChildAt(0)
        if (content != null) {
            container.removeView(content)
            stickyLayout?.addView(content)
        }
        stickyLayout?.minimumHeight = 0
        holder.setIsRecyclable(true)
        (holder as? StickyHolder)?.onDetachedFromStickyContainer()
    }

    /** The container over the top edge of the list, added beside the list in its parent. */
    private fun obtainContainer(recyclerView: RecyclerView): FrameLayout? {
        // Reused across sticks until detach removes it.
        container?.let { return it }
        val parent = recyclerView.parent as? ViewGroup ?: return null
        val created = FrameLayout(recyclerView.context)
        // Inserted right after the list so it draws above it, sized to the list's width at that
        // moment.
        parent.addView(
            created,
            parent.indexOfChild(recyclerView) + 1,
            ViewGroup.LayoutParams(recyclerView.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // The list's position is copied once at creation and is not updated afterwards.
        created.x = recyclerView.x
        created.y = recyclerView.y
        container = created
        return created
    }
}
