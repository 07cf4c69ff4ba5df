/*
 * Extends the category title bar with buttons built from a server option list. It registers itself
 * as its own click listener, so CART opens the cart page and SEARCH opens search home.
 */
package com.minolio.base.presentation.titlebar

import unnamed.loadCartPage

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.minolio.base.data.entity.varialbletemplate.TOptnListItem
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import unnamed.ButtonClickListener
import unnamed.DisplayMall
import unnamed.SearchNavigator

class TemplateTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CategoryTitleBarView(context, attrs, defStyleAttr), ButtonClickListener {
    private val serverButtons = ArrayList<TOptnListItem>()

    init {
        addCallback(this)
    }

    /**
     * SEARCH acts only when the click data is a TOptnListItem, which setServerBasedButtons passes
     * for BTN_SEARCH. Other types are ignored here.
     */
    override fun onClickButton(buttonType: String, data: Any?) {
        when (buttonType) {
            "CART" -> loadCartPage()

            "SEARCH" -> if (data is TOptnListItem) openSearch(data)
        }
    }

    /**
     * Unknown optnId values add nothing. A null list leaves serverButtons unchanged, while an
     * empty list clears it. The container is hidden when it holds no buttons.
     */
    fun setServerBasedButtons(btnList: List<TOptnListItem>?) {
        btnList?.takeIf { it.isNotEmpty() }?.forEach {
            when (it.optnId) {
                // 상단 버튼
                "BTN_CART" -> addButton("CART", it)     // 장바구니
                "BTN_LIKE" -> addButton("CLIP", it.optnData)    // 클립
                "BTN_CZ_SHARE" -> addButton("SHARE", it.optnData)   // 공유
                "BTN_SEARCH" -> addButton("SEARCH", it) // 검색
            }
        }

        btnList?.let {
            serverButtons.clear()
            serverButtons += it
        }

        lyBtnContainer.isVisible = lyBtnContainer.childCount > 0
    }

    fun openSearch(item: TOptnListItem) {
        // Falls back to a new DisplayMall when there is no bridge callback.
        SearchNavigator.addSearchHomeFragment(
            bridgeCallback?.displayMall ?: DisplayMall(),
            SearchInfo(
                SearchInfo.ModuleInfo(
                    item.optnVal1,
                    item.optnVal2,
                    item.optnVal5,
                    item.optnVal4
                )
            )
        )
    }
}
