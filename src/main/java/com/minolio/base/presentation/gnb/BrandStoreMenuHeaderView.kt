/*
 * Wraps a BrandStoreMenuBarView so that a host fragment can fill and wire it in one place. The bar
 * is created together with this view and laid out at full width. setData copies the host's display
 * mall and bridge callback onto the bar, then hands it the host's menu bar type, the menu data and
 * a reacting object for its logs. Menu taps go straight to the bar's listener, while the sub menu
 * listener is only stored here for the host to read.
 */
package com.minolio.base.presentation.gnb

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.minolio.base.data.entity.specialstore.MenuTree
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView
import unnamed.BrandStoreMenuHeaderUiData
import unnamed.BrandStoreSubContract
import unnamed.BridgeCallback
import unnamed.IReacting
import unnamed.MenuItemData

/**
 * Header of the brand store main page (fragment_brandstore_template): the brand store menu bar,
 * filled from the header response. The host fragment opens the left menu and moves to sub menus
 * through the listeners set here.
 */
class BrandStoreMenuHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created in a property initializer, so the bar exists and is attached as soon as the
     * constructor runs.
     */
    val menuBarView: BrandStoreMenuBarView = BrandStoreMenuBarView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Told of a sub menu chosen from the header; the host moves to its page.
     */
    var onSubMenuClicked: ((MenuTree) -> Unit)? = null
        private set

    fun setOnMenuClicked(listener: (View, MenuItemData) -> Unit) {
        menuBarView.onMenuClicked = listener
    }

    fun setOnSubMenuClicked(listener: (MenuTree) -> Unit) {
        onSubMenuClicked = listener
    }

    /**
     * The host's bridge callback must be set on the bar before its data (the bar builds its log
     * data from it), so both are set here in that order.
     */
    fun <T> setData(data: BrandStoreMenuHeaderUiData, host: T) where T : BridgeCallback, T : BrandStoreSubContract {
        menuBarView.displayMall = host.displayMall
        menuBarView.bridgeCallback = host
        menuBarView.setData(
            host.menuBarType,
            data.menuBarUiData,
            object : IReacting {
                // Read from the host each time the bar asks, not copied when setData runs.
                override fun getReactingDepth1(): String = host.reactingDepth1

                // A fixed label for the second depth.
                override fun getReactingDepth2(): String = "헤더"
            }
        )
    }
}
