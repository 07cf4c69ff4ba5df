/*
 * Shows the first-level option bar buttons of a product detail page from server button data and
 * runs the like toggle. The inflated binding gets this view as its vm variable. Callers hide all
 * buttons with initDepth1Btn and then reveal them with setDepth1BtnType. setFragmentState,
 * setOptionBarViewHelper and setDataForClip must be called before a like tap, because those
 * lateinit fields are read without checks, except prodStockAction.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem
import unnamed.BindingVariables
import unnamed.CartActionListener
import unnamed.ColorRes2
import unnamed.FragmentState
import unnamed.LayoutIds
import unnamed.LikeActionHelper
import unnamed.LiveOptionView
import unnamed.LikeStore
import unnamed.OptBarBtnDepth1Binding
import unnamed.OptBtnData
import unnamed.ProdStockAction
import unnamed.ReactingLogData
import unnamed.updateLikeStatus

open class PDOptBarBtnDepth1Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
   val binding: OptBarBtnDepth1Binding
   lateinit var mOptBarViewHelper: LiveOptionView
   lateinit var mFragmentState: FragmentState
   lateinit var mReactingDepth1: String
   var brazeProperty: ArrayMap<String, Any>? = null
   private lateinit var prodStockAction: ProdStockAction
   private var appBarCallback: CartActionListener? = null

   init {
      binding = DataBindingUtil.inflate(
         LayoutInflater.from(context),
         LayoutIds.layout_pd_opt_bar_btn_depth1,
         this,
         true
      )
      bindVariables()
      setPrimaryBackgrounds()
   }

   private fun setPrimaryBackgrounds() {
      binding.layoutBuy.setBackgroundResource(ColorRes2.primary)
      binding.tvAlarmTitle.setBackgroundResource(ColorRes2.primary)
   }

   private fun bindVariables() {
      binding.setVariable(BindingVariables.vm, this)
   }

   //좋아요영역 check boolean값 set
   open fun updateClipStatus() {
      // Throws if setDataForClip has not run yet, because prodStockAction is lateinit and is not
      // checked here.
      binding.btnClip.isSelected = LikeStore.isMyLike(prodStockAction.getStockService().item.itemId)
   }


   /**
    * 좋아요 액션
    */
   private fun sendLikeAction() {
      LikeActionHelper.onActionLike(
         mFragmentState,
         prodStockAction,
         mReactingDepth1,
         binding.imageClip
      )
   }


   /**
    * With no callback set, the tap does nothing.
    */
   fun clickApplyInStockAlarm() {
      appBarCallback?.onApplyInStockAlarm()
   }

   open fun clickClip() {
      if (!::prodStockAction.isInitialized) return // 초기화가 되지 않았다면 예외처리

      // The item is the tag stored by setDataForClip; with no tag, the tap is ignored.
      val item = binding.btnClip.tag as? PDItem ?: return
      // The reacting log goes out only when imageClip is not selected, while the like action runs
      // either way.
      if (!binding.imageClip.isSelected) {
         val gtmCd = "00006_000000013"
         mOptBarViewHelper.sendReacting(
            "t00003",
            gtmCd,
            ReactingLogData.DtlInfo("item", item.itemId),
            null,
            "상품_좋아요_클릭",
            "좋아요클릭"
         )
      }
      sendLikeAction()
   }

   /**
    * setDepth1BtnType only makes buttons visible, so this reset has to come first, or buttons from
    * earlier data stay shown.
    */
   fun initDepth1Btn() {
      binding.btnClip.visibility = View.GONE
      binding.btnGift.visibility = View.GONE
      binding.btnBuy.visibility = View.GONE
      binding.btnCart.visibility = View.GONE
      binding.btnAlarm.visibility = View.GONE
   }

   fun setAppBarCallback(cb: CartActionListener?) {
      appBarCallback = cb
   }

   fun setDataForClip(data: ProdStockAction, reacting: String) {
      prodStockAction = data
      mReactingDepth1 = reacting
      run {
         // With a null stock service or item, the tag and like icon keep their earlier values.
         prodStockAction.stockService?.item?.let {
            binding.btnClip.tag = it
            updateLikeStatus(it, binding.imageClip)
         }
      }
   }

   fun setDepth1BtnType(btnArray: ArrayList<OptBtnData>) {
      for (dd in btnArray) {
         // Null types are skipped and unknown types fall to the else branch. A repeated type is
         // applied again, so its last title wins.
         val btnType = dd.btnType ?: continue
         when (btnType) {
            "like" -> binding.btnClip.visibility = View.VISIBLE
            "gift" -> binding.btnGift.visibility = View.VISIBLE
            "buy" -> {
               binding.btnBuy.visibility = View.VISIBLE
               binding.tvBuyTitle.text = dd.btnTitle
               val btnBuyBg: Int
               val btnBuyFontColor: Int
               val enable = dd.enable

               // enable picks the buy style. "mbrspItem" gives the secondary background and "true"
               // gives the primary, and both leave the button enabled. Any other value, null
               // included (for example "false"), gives color_cfcfcf with color_666666 text and
               // disables the button.
               if (enable == "mbrspItem") {
                  btnBuyBg = ColorRes2.univers_secondary
                  btnBuyFontColor = ColorRes2.white
                  binding.btnBuy.isEnabled = true
               } else if (enable == "true") {
                  btnBuyBg = ColorRes2.primary
                  btnBuyFontColor = ColorRes2.white
                  binding.btnBuy.isEnabled = true
               } else {
                  btnBuyBg = ColorRes2.color_cfcfcf
                  btnBuyFontColor = ColorRes2.color_666666
                  binding.btnBuy.isEnabled = false
               }

               binding.layoutBuy.setBackgroundResource(btnBuyBg)
               // Text colour has to be resolved through ContextCompat, while the background above
               // takes the resource id as is.
               binding.tvBuyTitle.setTextColor(ContextCompat.getColor(context, btnBuyFontColor))
            }

            "cart" -> {
               binding.btnCart.visibility = View.VISIBLE
               binding.tvCartTitle.text = dd.btnTitle
            }

            "alarm" -> {
               binding.btnAlarm.visibility = View.VISIBLE
               binding.tvAlarmTitle.text = dd.btnTitle
            }
            else -> {}
         }
      }
   }

   fun setFragmentState(state: FragmentState) {
      mFragmentState = state
   }

   fun setOptionBarViewHelper(optionBarViewHelper: LiveOptionView) {
      mOptBarViewHelper = optionBarViewHelper
   }
}
