/*
 * One-shot attach listener for AdIconView: on the first attach it unregisters itself from the host
 * view and resolves parentKind and layerContainer with the same parent rule that AdIconView's init
 * uses.
 */
package com.tool.component.ad

import android.view.View
import android.view.ViewGroup
import unnamed.AdHostContainer
import unnamed.Status2

class AttachStateListener(private val hostView: View, private val iconView: AdIconView) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        hostView.removeOnAttachStateChangeListener(this)
        iconView.parentKind = if (iconView.parent is AdHostContainer) Status2.Idle else Status2.Busy
        iconView.layerContainer =
            if (iconView.parentKind == Status2.Idle) iconView.parent.parent as? ViewGroup else iconView.parent as? ViewGroup
    }

    override fun onViewDetachedFromWindow(v: View) {
        // do nothing
    }
}
