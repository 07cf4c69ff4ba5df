/*
 * Builds a category page title bar whose content depends on the header type in the data passed to
 * setData, and logs and routes taps on its buttons. setData stores the data and log data, removes
 * the navigation views and buttons left by an earlier call, then adds a grocery navigation view, a
 * standard navigation view or a plain title, along with buttons. The view registers itself as its
 * own button callback when it is built, so every tap reaches onClickButton. That method sends a
 * reacting log and, for some buttons, opens search, the cart or a web page using the stored data.
 */
package com.minolio.feature.category.module.presentation.unit.ctgheader

import unnamed.loadCartPage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import com.minolio.base.presentation.titlebar.GlobalTitleBarView
import com.minolio.feature.category.module.presentation.unit.ctgheader.view.GroceryNavigationView
import com.minolio.feature.category.module.presentation.unit.ctgheader.view.NavigationView
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import unnamed.ButtonClickListener
import unnamed.BridgeCallback
import unnamed.CategoryAction
import unnamed.CategoryData2
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.SearchNavigator
import unnamed.UnitTextInfo
import unnamed.WebLauncher

class CategoryModuleTitleBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : GlobalTitleBarView(context, attributeSet), ButtonClickListener {
    private var data: CategoryData2? = null
    /**
     * Ids are generated once per instance so removeNavigationViews can find the views added by an
     * earlier setData call.
     */
    private val navViewId : Int = generateViewId()
    private val groceryNavViewId : Int = generateViewId()
    private var logData : ReactingLogData? = null

    enum class CtgHeaderType {
        CTG_HEADER_GROCERY,
        CTG_HEADER,
        CTG_HEADER_THEME
    }

    /**
     * Registering itself as the callback routes this title bar's button taps to onClickButton.
     */
    init {
        this.addCallback(this)
    }

    private fun addNavigationView(view : ViewGroup) {
        // Zero width and height with constraints on both sides make the view fill the space
        // between the back arrow and the button container.
        val lp = ConstraintLayout.LayoutParams(0,0)
        lp.leftToRight = btnArrowBack.id
        lp.rightToLeft = lyBtnContainer.id
        lp.topToTop = ConstraintSet.PARENT_ID
        lp.bottomToBottom = ConstraintSet.PARENT_ID

        addView(view, lp)
    }

    private fun removeNavigationViews() {
        // Clearing the title stops a theme header's title from staying visible after a later call
        // switches to a navigation view.
        setTitle("")
        findViewById<View>(navViewId)?.let {
            removeView(it)
        }
        findViewById<View>(groceryNavViewId)?.let {
            removeView(it)
        }
    }

    /**
     * Each known button type sends a log built from the last logData, and unknown types do
     * nothing. The search and title actions act only after setData has stored data.
     */
    override fun onClickButton(buttonType: String, data: Any?) {
        when(buttonType) {
            "SEARCH" -> {
                ReactingLogger.sendReacting(
                    tagId = "t00060",
                    data = logData,
                    "",
                    "",
                    UnitTextInfo("tarea_addt_val", "검색창")
                )
                this.data?.let { data ->
                    SearchNavigator.addSearchHomeFragment(
                        displayMall,
                        SearchInfo(
                            SearchInfo.ModuleInfo(
                                data.origin.modulePropId,
                                "",
                                data.origin.autoTypingUrl,
                                data.origin.deliveryInfo
                            )
                        )
                    )
                }
            }
            "CART" -> {
                ReactingLogger.sendReacting(
                    tagId = "t00060",
                    data = logData,
                    "",
                    "",
                    UnitTextInfo("tarea_addt_val", "장바구니")
                )
                loadCartPage()
            }
            "CLIP" -> {
                // Clip taps use their own tag and carry no extra text value.
                ReactingLogger.sendReacting(
                    tagId = "t00003",
                    data = logData
                )
            }
            "SHARE" -> {
                ReactingLogger.sendReacting(
                    tagId = "t00060",
                    data = logData,
                    "",
                    "",
                    UnitTextInfo("tarea_addt_val", "공유하기")
                )
            }
            "TITLE" -> {
                this.data?.let { data ->
                    ReactingLogger.sendReacting(
                        tagId = "t00060",
                        data = logData,
                        "",
                        "",
                        UnitTextInfo("tarea_addt_val", data.origin.title)
                    )
                    WebLauncher.get().loadUrl(data.origin.mainUrl)
                }
            }
            "BACK" -> {
                // Back taps are only logged. Nothing in this method navigates back.
                ReactingLogger.sendReacting(
                    tagId = "t00060",
                    data = logData,
                    "",
                    "",
                    UnitTextInfo("tarea_addt_val", "뒤로가기")
                )
            }
        }
    }

    /**
     * Only the standard navigation view is looked up here. With the other header types nothing is
     * found, and the call does nothing.
     */
    fun resetState() {
        findViewById<NavigationView?>(navViewId)?.resetState()
    }

    fun setData(
        data: CategoryData2,
        unitAction: MutableLiveData<CategoryAction>,
        logData: ReactingLogData?,
        bridgeCallback: BridgeCallback
    ) {
        this.data = data
        this.logData = logData
        removeNavigationViews()
        removeAllButtons()

        // A null unitType becomes an empty string. valueOf throws IllegalArgumentException for
        // that string or for any name outside the three constants.
        when(CtgHeaderType.valueOf(data.origin.unitType ?: "")) {
            CtgHeaderType.CTG_HEADER_GROCERY -> {
                val v = GroceryNavigationView(context).apply {
                    id = groceryNavViewId
                }
                v.setData(data.origin, logData)
                addNavigationView(v)

                // Grocery headers add the clip and share buttons only when their info exists. The
                // standard header below passes them even when null.
                data.origin.clipInfo?.let {
                    addButton("CLIP", it)
                }

                data.shareInfo?.let {
                    addButton("SHARE", it)
                }
            }
            CtgHeaderType.CTG_HEADER -> {
                val view = NavigationView(context).also {
                    it.id = navViewId
                }.also {
                    it.setData(data, unitAction, logData, bridgeCallback)
                }
                addNavigationView(view)

                addButton("CLIP", data.origin.clipInfo)

                addButton("SHARE", data.shareInfo)
            }
            CtgHeaderType.CTG_HEADER_THEME -> {
                setTitle(data.origin.title)
                // Null entries in btnList are skipped, and each button gets the whole data object
                // as its payload.
                data.origin.btnList?.forEach {
                    it?.let { item ->
                        addButton(item, data)
                    }
                }
            }
        }
    }
}
