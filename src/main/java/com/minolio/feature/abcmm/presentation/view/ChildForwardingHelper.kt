/*
 * Redirects child add and remove calls made on a ForwardingFrameLayout into another ViewGroup for
 * as long as a lifecycle owner lives. Construction installs a ViewGroupForwarder as the layout's
 * callback, and a lifecycle observer clears that callback on destroy, after which the layout adds
 * and removes its own children again.
 */
package com.minolio.feature.abcmm.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter

internal class ChildForwardingHelper(
    lifecycleOwner: LifecycleOwner,
    fromView: ForwardingFrameLayout,
    toView: ViewGroup,
) {
    init {
        fromView.callback = ViewGroupForwarder(toView)
        with(lifecycleOwner.lifecycle) {
            addObserver(object : LifecycleEventObserverAdapter() {
                override fun onDestroy(source: LifecycleOwner) {
                    source.lifecycle.removeObserver(this)
                    // Clearing the callback drops the layout's reference to the target group once
                    // the owner is destroyed.
                    fromView.callback = null
                }
            })
        }
    }

    /** FrameLayout that has the ability to forward [addView]/[removeView] calls elsewhere. */
    class ForwardingFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : FrameLayout(context, attrs) {

        var callback: Callback? = null

        override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
            // With a callback set, the child goes to the target without its index, and super is
            // skipped because onAddView returns Unit, which is non-null.
            callback?.onAddView(child, params) ?: super.addView(child, index, params)
        }

        override fun removeView(view: View?) {
            // Only this removeView overload is redirected here.
            callback?.onRemoveView(view) ?: super.removeView(view)
        }

        interface Callback {
            fun onAddView(child: View?, params: ViewGroup.LayoutParams?)

            fun onRemoveView(child: View?)
        }
    }

    private class ViewGroupForwarder(
        private val group: ViewGroup,
    ) : ForwardingFrameLayout.Callback {

        override fun onAddView(child: View?, params: ViewGroup.LayoutParams?) {
            group.addView(child, params)
        }

        override fun onRemoveView(child: View?) {
            group.removeView(child)
        }
    }
}
