/*
 * Second-level option bar that switches between a buy tab and a gift tab and forwards button taps
 * to the CartActionListener set by setAppBarCallback; with no listener, taps do nothing. The cart
 * button's tag records the active tab, 0 for buy and 1 for gift, and onClickCart reads it to
 * choose between a gift cart save and a normal cart save. setCartBtnState must be called before
 * onClickedBuy for the cart button to appear on the buy tab.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import unnamed.BindingVariables
import unnamed.CartActionListener
import unnamed.ColorRes2
import unnamed.DepthTwoOptionBarBaseBinding
import unnamed.LayoutIds
import unnamed.LiveOptionView
import unnamed.StringResourceIds
import unnamed.StringUtils4
import unnamed.ViewAccessibilityHelper

class PDOptBarBtnDepth2Layout @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
   val binding: DepthTwoOptionBarBaseBinding
   private var appBarCallback: CartActionListener? = null
   private var cartBtnState = false
   private lateinit var optBarViewHelper: LiveOptionView

   init {
      binding = DataBindingUtil.inflate(
         LayoutInflater.from(context),
         LayoutIds.layout_pd_opt_bar_btn_depth2,
         this,
         true
      )
      bindVariables()
      setPrimaryBackgrounds()
   }

   private fun setPrimaryBackgrounds() {
      binding.layoutBuy.setBackgroundResource(ColorRes2.primary)
      binding.tvGiftTitle.setBackgroundResource(ColorRes2.primary)
   }

   private fun bindVariables() {
      binding.setVariable(BindingVariables.vm, this)
   }

   fun onClickBuy() {
      appBarCallback?.onDirectPurchase()
   }

   fun onClickCart() {
      // Any tag other than 1 counts as the buy tab, including the null tag before either tab was
      // chosen.
      if (binding.btnCartDepth2.tag == 1) {
         appBarCallback?.onGiftCartSave()
      } else {
         appBarCallback?.onCartSave()
      }
   }

   fun onClickGift() {
      appBarCallback?.onPresent()
   }

   //구매 클릭 시
   fun onClickedBuy() {
      // On the buy tab, cart visibility comes from the stored cartBtnState, whereas the gift tab
      // takes it as an argument.
      binding.btnCartDepth2.visibility = if (cartBtnState) View.VISIBLE else View.GONE
      binding.btnCartDepth2.tag = 0 //구매탭:0
      binding.btnBuyDepth2.visibility = View.VISIBLE
      binding.btnGiftDepth2.visibility = View.GONE
   }

   //선물하기 클릭 시
   fun onClickedGift(isProd: Boolean = false, isCartVisible: Boolean = false) {
      binding.btnCartDepth2.visibility = if (isCartVisible) View.VISIBLE else View.GONE
      binding.btnCartDepth2.tag = 1 //선물탭 : 1
      binding.btnBuyDepth2.visibility = View.GONE
      binding.btnGiftDepth2.visibility = View.VISIBLE
      binding.tvGiftTitle.text = if(isProd)
         context.getText(StringResourceIds.optionbar_depth2_btn_gift_prod)
      else
         context.getText(StringResourceIds.optionbar_depth2_btn_gift)
   }

   fun setAppBarCallback(callback: CartActionListener?) {
      appBarCallback = callback
   }

   fun setBtn2ndText(btn2ndText: String?) {
      // Text that isValid rejects, such as null, is ignored, so the current label and pay icon
      // stay. Accepted text hides the pay icon.
      if (!StringUtils4.isValid(btn2ndText)) return
      binding.ivSsgPay.visibility = View.GONE
      binding.tvBuyTitle.text = btn2ndText
   }

   fun setCartBtnState(isCart: Boolean) {
      cartBtnState = isCart
   }

   fun setOptionBarViewHelper(optionBarViewHelper: LiveOptionView) {
      optBarViewHelper = optionBarViewHelper
   }


   //  "@string/optionbar_btn_pre_order_join" 예약구매 텍스트
   fun setPreorder() {
      val prodBtnBuyText = context.getString(StringResourceIds.optionbar_btn_pre_order_join)
      binding.tvBuyTitle.text = prodBtnBuyText
      ViewAccessibilityHelper.setContentDescription(
         binding.btnBuyDepth2,
         StringResourceIds.optionbar_btn_pre_order_join
      )
   }


   fun setSSGPAYMode() {
      // Shows the pay icon and restores the default purchase label and its accessibility
      // description, reversing what setBtn2ndText or setPreorder changed.
      binding.ivSsgPay.visibility = View.VISIBLE
      val btnBuyText = context.getString(StringResourceIds.optionbar_btn_purchase)
      binding.tvBuyTitle.text = btnBuyText
      ViewAccessibilityHelper.setContentDescription(
         binding.btnBuyDepth2,
         StringResourceIds.optionbar_btn_purchase
      )
   }
}
