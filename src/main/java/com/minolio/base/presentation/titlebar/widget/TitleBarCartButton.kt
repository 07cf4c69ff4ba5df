/*
 * A title-bar cart button that shows either a shared-cart icon or an item-count badge, depending
 * on whether CartShareState reports a shared cart. The count comes from CartPreference.
 * Construction inflates the layout and refreshes once. While the view is attached, it is
 * registered with RxEventBus, and the EventTag-annotated methods are the refresh entry points for
 * those events. setCartCount always re-applies the share state before touching the count, so the
 * badge never contradicts the shared-cart mode.
 */
package com.minolio.base.presentation.titlebar.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.CartPreference
import unnamed.RxEventBus
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.HashedObject
import unnamed.CartShareState
import unnamed.StringResources
import unnamed.TitleBarCartButtonBinding
import unnamed.getInflater

/**
 * 타이틀바 장바구니 버튼
 */
open class TitleBarCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HashedObject {
    /**
     * Inflated with this view as parent. It is declared above the init block, so it is already set
     * when refreshCartViews runs there.
     */
    private val binding: TitleBarCartButtonBinding =
        TitleBarCartButtonBinding.inflate(getInflater(), this)

    init {
        // Lets child views draw outside this layout's bounds.
        clipChildren = false
        refreshCartViews()
    }

    /**
     * 공유 장바구니 여부 및 개수에 따라 장바구니 버튼 관련 뷰 변경
     */
    fun refreshCartViews() {
        updateShareVisibility()
        setCartCount()
    }

    /**
     * 공유 장바구니 여부 따라 장바구니 버튼 관련 뷰 영역 변경
     */
    fun updateShareVisibility() {
        // In shared-cart mode the count text is hidden and the accessibility description switches
        // to the shared-cart string.
        if (CartShareState.getIsSharedCart()) {
            //공유장바구니일경우
            binding.ivCartShare.visibility = View.VISIBLE
            binding.tvCartCount.visibility = View.GONE
            binding.root.contentDescription = context.resources.getString(StringResources.accessibility_gnb_shared_cart)
        } else {
            binding.ivCartShare.visibility = View.GONE
            binding.tvCartCount.visibility = View.VISIBLE
            binding.root.contentDescription = context.resources.getString(StringResources.accessibility_gnb_cart)
        }
    }

    /**
     * Identity-based, so each button instance yields its own value, independent of equals.
     */
    override fun getHashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun onAttachedToWindow() {
        // Registration lasts only while attached; onDetachedFromWindow removes it using the same
        // class lookup.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, TitleBarCartButton::class.java))
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, TitleBarCartButton::class.java))
        super.onDetachedFromWindow()
    }

    override fun getObject(): Any {
        return this
    }

    /**
     * Only the share state is refreshed here; the count is left as is.
     */
    @EventTag(eventTag = "REFRESH_USER_INFO")
    fun refreshUserInfo() {
        updateShareVisibility()
    }

    @EventTag(eventTag = "REFRESH_USER_INFO_AND_EM_SVC_POP")
    fun refreshUserInfoAndPopup() {
        updateShareVisibility()
    }

    /**
     * 장바구니 아이템 개수 표시
     */
    @EventTag(eventTag = "UPDATE_MY_CART_COUNT")
    fun setCartCount() {
        updateShareVisibility()
        // Returns early so the count stays hidden, as updateShareVisibility just set it.
        if (CartShareState.getIsSharedCart()) {
            return
        }
        val count = CartPreference.getShoppingCartCount()
        if (count > 0) {
            binding.tvCartCount.visibility = View.VISIBLE

            // Counts above 99 are capped: 150 shows "99+", 42 shows "42", and 0 or less hides the
            // badge.
            if (count > 99) {
                binding.tvCartCount.text = "99+"
            } else {
                binding.tvCartCount.text = count.toString()
            }
        } else {
            binding.tvCartCount.visibility = View.GONE
        }

    }

    /**
     * Wraps one color into a ColorStateList that applies to every state.
     */
    fun setDrawableColor(@ColorInt color: Int) {
        setDrawableColor(ColorStateList.valueOf(color))
    }

    fun setDrawableColor(colorStateList: ColorStateList?) {
        binding.ivCart.imageTintList = colorStateList
    }
}
