/*
 * Builds the shared view tree of the CS bot screens and sends every way of closing them to one
 * removal step. onCreateView wraps the subclass's root layout in a SwipeContainer, which owns the
 * drag and the dim layer, and adds the optional above layout next to the swipe child. The created
 * views stay in fields until onDestroyView clears them. The drag callbacks, the back key, a tap on
 * the dim layer and clearAllFragments all end in removeScreen, which subclasses override to change
 * where the screen is removed from.
 */
package com.minolio.base.presentation.csbot.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.viewlib.swipecontainer.SwipeBackLayout
import com.minolio.viewlib.swipecontainer.SwipeContainer
import unnamed.ColorRes2
import unnamed.KeyboardUtils
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.ViewIds2

/**
 * Base of every CS bot screen: the root layout is put into a [SwipeContainer] that closes the
 * screen when it is dragged away, and an optional above layout is laid over it (a parent screen
 * adds its child screens into that view).
 */
abstract class CSAbstractFragment : BaseFragment(), SwipeBackLayout.SwipeBackListener {

    /** View inflated from [getRootLayoutResId], null when that id is 0. */
    var rootView: View? = null
        private set

    /** View inflated from [getAboveLayoutResId], null when that id is 0. */
    private var aboveView: View? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null before the view exists and
     * after it is gone.
     */
    var swipeContainer: SwipeContainer? = null
        private set

    abstract fun getRootLayoutResId(): Int

    /**
     * Layout laid over the swipe child, outside of it; 0 for none.
     */
    open fun getAboveLayoutResId(): Int = 0

    fun getAboveView(): View? = aboveView

    open fun getDragDirection(): SwipeBackLayout.DragDirection = SwipeBackLayout.DragDirection.TOP

    /**
     * Whether the screen can be dragged away; a screen with a list turns it off while the list can
     * still scroll up, so that the drag scrolls the list.
     */
    var draggable: Boolean = true
        set(value) {
            field = value
            // The value reaches the container only while the container exists; while it is null,
            // only the field changes.
            swipeContainer?.setDisableDrag(!value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The activity context kept by the application is preferred, and the inflater's context is
        // used when it is null.
        val swipe = SwipeContainer(SsgApplication.sActivityContext ?: inflater.context)
        swipe.id = ViewIds2.root_layout
        // This fragment receives the container's drag callbacks, onViewPositionChanged and
        // onFinish below.
        swipe.setOnSwipeBackListener(this)

        val rootLayoutResId = getRootLayoutResId()
        if (rootLayoutResId != 0) {
            // Inflated with the container as parent only for its layout params; addChild makes it
            // the swipe child, while the above view goes in through plain addView, outside that
            // child.
            rootView = inflater.inflate(rootLayoutResId, swipe, false).also { swipe.addChild(it) }
        }
        val aboveLayoutResId = getAboveLayoutResId()
        if (aboveLayoutResId != 0) {
            aboveView = inflater.inflate(aboveLayoutResId, swipe, false).also { swipe.addView(it) }
        }

        swipe.setDragDirection(getDragDirection())
        swipe.shadowLayout.setBackgroundResource(ColorRes2.black_alpha70)
        swipe.shadowLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // A tap on the dim layer closes the screen like the back key.
        swipe.shadowLayout.setOnClickListener { onClose() }
        // Stored only after the whole setup, then returned as the fragment's view.
        swipeContainer = swipe
        return swipe
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        aboveView = null
        // Cleared so the fragment keeps no views after its view is destroyed.
        swipeContainer = null
    }

    override val animatableContentView: View?
        get() = swipeContainer

    /**
     * For example, a drag of a quarter of the screen (fractionScreen 0.25) gives a dim alpha of
     * 0.75; fractionAnchor is not used.
     */
    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        // The dim follows the drag: fully dimmed in place, clear when dragged off the screen.
        swipeContainer?.setShadowAlpha(1 - fractionScreen)
    }

    /**
     * Called when the screen has been dragged away: it is removed at once.
     */
    override fun onFinish() {
        removeScreen()
    }

    /**
     * Closes this screen.
     */
    open fun onClose() {
        removeScreen()
    }

    /**
     * Closes every screen this one belongs to; a screen on its own closes itself.
     */
    open fun clearAllFragments() {
        onClose()
    }

    /**
     * Hides the keyboard first, then removes the screen from the activity's screen stack by this
     * fragment's tag; a child screen overrides this to remove itself from its parent instead.
     */
    open fun removeScreen() {
        KeyboardUtils.hide(activity)
        ScreenStack.remove(activity, tag)
    }

    /**
     * Back closes this screen and is always consumed.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }
}
