/*
 * Builds the attachment button panel from the shared VAS keyboard layout and turns button taps
 * into calls on one LoadMenuListener. The constructor inflates the layout, points the four buttons
 * in use at this view's onClick with their accessibility descriptions, and hides the rest. onClick
 * maps the tapped id to the listener's gallery, camera or product list call. The listener is set
 * later through setBridgeCallback, and taps do nothing until then.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.LayoutIds
import unnamed.LoadMenuListener
import unnamed.StringResourceIds
import unnamed.ViewAccessibilityHelper
import unnamed.ViewIds2

/**
 * Attachment panel of the CS bot input (shown by VasViewManager below the input bar). It uses the
 * talk chat's VAS button row: photo opens the gallery, camera the camera, cart and history the
 * product selection of that list. The talk-only buttons (video, gift, clip, search) are hidden.
 */
class CSVASView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var listener: LoadMenuListener? = null

    init {
        // Inflated without attaching, then added as this frame's only child.
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_keyboard_for_vas, this, false)
        addView(view)

        bindButton(view, ViewIds2.vas_photo, StringResourceIds.accessibility_ssgtalk_chatroom_vas_photo)
        bindButton(view, ViewIds2.vas_camera, StringResourceIds.accessibility_ssgtalk_chatroom_vas_camera)
        bindButton(view, ViewIds2.vas_cart, StringResourceIds.accessibility_ssgtalk_chatroom_vas_cart)
        bindButton(view, ViewIds2.vas_history, StringResourceIds.accessibility_ssgtalk_chatroom_vas_history)

        // An id that is missing from the layout is skipped by the null check.
        for (id in intArrayOf(ViewIds2.vas_video, ViewIds2.vas_gift, ViewIds2.vas_myclip, ViewIds2.vas_search, ViewIds2.vas_search2)) {
            view.findViewById<View>(id)?.visibility = View.GONE
        }
    }

    private fun bindButton(root: View, id: Int, descriptionResId: Int) {
        // A button that is missing from the layout gets neither a listener nor a description.
        root.findViewById<View>(id)?.let {
            it.setOnClickListener(this)
            ViewAccessibilityHelper.setContentDescription(it, descriptionResId)
        }
    }

    /**
     * The receiver of the panel's choices (the CS bot input view).
     */
    fun setBridgeCallback(callback: LoadMenuListener?) {
        listener = callback
    }

    override fun onClick(v: View) {
        // Taps that come before a listener is set, or after it has been cleared with null, are
        // dropped.
        val callback = listener ?: return
        // Ids without a branch, such as the hidden buttons, do nothing.
        when (v.id) {
            ViewIds2.vas_photo -> callback.onLoadGallery()
            ViewIds2.vas_camera -> callback.onLoadCamera()
            ViewIds2.vas_cart -> callback.onLoadProductList(TYPE_CART)
            ViewIds2.vas_history -> callback.onLoadProductList(TYPE_HISTORY)
        }
    }

    companion object {
        /** CSProductSelectFragment's type for the cart list; any other type is the history list. */
        const val TYPE_CART = "CART"
        const val TYPE_HISTORY = "HISTORY"
    }
}
