/*
 * Adds a full-screen DraggableHoverViewContainer to the activity's decor view, inset by the status
 * bar and navigation bar heights. It then routes every view addition and removal through a Handler
 * on the main looper. Applying an add sets a busy flag, which is cleared only after the container
 * reports the new child and a runnable posted on that child runs. While busy, both adds and
 * removes are re-queued every 60 ms, so each request waits until the previous add has settled. The
 * handler holds the container weakly, so requests after the container is collected do nothing.
 */
package com.minolio.viewlib.draggable

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class HoverViewManager(activity: Activity) {
    private val handler: HoverHandler

    init {
        val containerView = DraggableHoverViewContainer(activity)
        handler = HoverHandler(containerView)

        // add the view to the activity
        val window = activity.window
        val decorView = window.decorView
        // The container is attached only when the decor view is a ViewGroup; otherwise messages
        // are still handled, but against a container that is never attached.
        val root = decorView as? ViewGroup
        if (root != null) {
            val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The top and bottom margins keep the container out of the status bar and navigation
            // bar areas; a missing system dimen gives 0, so there is no inset.
            val statusBarHeight = getStatusBarHeight(activity)
            layoutParams.topMargin = statusBarHeight

            val navigationBarHeight = getNavigationBarHeight(activity)
            layoutParams.bottomMargin = navigationBarHeight

            root.addView(containerView, layoutParams)
        }
    }

    fun addView(view: View) {
        // A view with no params gets WRAP_CONTENT on both axes, so the container can lay it out;
        // params already set are kept.
        if (view.layoutParams == null) {
            view.layoutParams =  ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The add is queued rather than applied here, so it passes the busy check on the main
        // looper whatever thread calls this.
        val msg = handler.obtainMessage(HoverHandler.ADD, view)
        handler.sendMessage(msg)
    }

    fun removeViewById(viewId: Int) {
        // The id is boxed into msg.obj; handleMessage casts it back to Int.
        val msg = handler.obtainMessage(HoverHandler.REMOVE, viewId)
        handler.sendMessage(msg)
    }

    fun getStatusBarHeight(context: Context?): Int {
        var height = 0
        if (context != null) {
            val resources = context.resources
            // getIdentifier returns 0 when the resource does not exist, and the check below then
            // leaves the height at 0.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId)
            }
        }
        return height
    }

    fun getNavigationBarHeight(context: Context?): Int {
        var height = 0
        if (context != null) {
            val resources = context.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId)
            }
        }
        return height
    }

    // begin HoverHandler ------------------------------------------->

    class HoverHandler(container: DraggableHoverViewContainer) : Handler(Looper.getMainLooper()) {

        companion object {
            const val ADD = 0
            const val REMOVE = 1
        }

        private val containerRef: WeakReference<DraggableHoverViewContainer>
        /**
         * Set when an ADD is applied and cleared by the hierarchy listener; a REMOVE never sets
         * it, so removes do not block one another.
         */
        var busy: Boolean = false

        init {
            container.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) {
                    // Clearing through the child's post defers it to a later turn of the main
                    // loop, not during the container's addView call.
                    child?.let { v ->
                        v.post { busy = false }
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) {
                }
            })
            containerRef = WeakReference(container)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ADD -> {
                    if (!busy) {
                        busy = true
                        containerRef.get()?.addView(msg.obj as View)
                    } else {
                        // The Looper recycles msg after handleMessage returns, so a fresh copy
                        // carrying the same what and obj is re-sent; it retries every 60 ms until
                        // busy clears.
                        val copiedMsg = Message.obtain()
                        copiedMsg.copyFrom(msg)
                        sendMessageDelayed(copiedMsg, 60L)
                    }
                }

                REMOVE -> {
                    if (!busy) {
                        containerRef.get()?.removeViewById(msg.obj as Int)
                    } else {
                        val copiedMsg = Message.obtain()
                        copiedMsg.copyFrom(msg)
                        sendMessageDelayed(copiedMsg, 60L)
                    }
                }
            }
        }
    }
}
