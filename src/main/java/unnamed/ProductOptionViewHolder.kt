/*
 * Binds one selected-option row of a product detail list, with a count stepper, price, delete
 * button, background and a purchase-benefit area. bindData stores the position and flags, then
 * bindItem resolves the row's OptionItem into a BaseProductItem through its prodStockAction and
 * lifts the count to minCount before the views are refreshed. Stepper presses go to changeCount,
 * which checks the order limit and stock through validateCount, edits prodOptListItem.count in
 * place and calls updateCountAndPrice to redraw the views and notify the listener. Deletion plays
 * a slide-and-collapse animation and then reports position and isLastItem to the listener.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem
import kotlin.math.max
import kotlin.math.min

class ProductOptionViewHolder(layoutRes: Int, val parent: ViewGroup, val helper: LiveOptionView, val recyclerViewEventListener: DealOptViewListener) :
    ViewBindingHolder2<ItemProdOptBinding>(layoutRes, parent) {

    /**
     * Row model whose count this holder edits directly; it is set only when bindItem receives an
     * OptionItem, so reading it before that throws.
     */
    private lateinit var prodOptListItem: OptionItem
    /**
     * Null when the row has no prodStockAction; most methods then return early or fall back to
     * defaults.
     */
    private var optionItem: BaseProductItem? = null
    private var stockService: ProductOptionManager? = null

    private var optnBarInfo: OptnBarInfo? = null
    /**
     * Becomes true in bindItem when the first promotion text entry has type "purchProfit"; it
     * gates all purchase-benefit UI updates.
     */
    private var purchProfitEnabled = false
    /**
     * Position and isLastItem are captured at bind time and handed to onDeleteItem once the delete
     * animation ends.
     */
    private var position = 0
    private var isLastItem = false
    private var isSalestr = false

    /**
     * bindItem runs first because every later step reads prodOptListItem and optionItem, which it
     * sets.
     */
    fun bindData(data: Any, pos: Int, isLastItem: Boolean, isSalestr: Boolean) {
        this.isSalestr = isSalestr


        position = pos
        this.isLastItem = isLastItem

        bindItem(data)
        // Single-argument overload, separate from this four-argument method.
        bindData(data)
        setupRepeatButtons()
        updateBackground(isLastItem)
        updateDeleteButton()
        updatePurchProfitInfo()


    }

    fun clearCount() {
        // Resets to the item's minCount, or 1 when unresolved, then redraws price and benefit text
        // and notifies the listener.
        prodOptListItem.count = if (optionItem != null) optionItem!!.minCount else 1
        updateCountAndPrice(prodOptListItem.count)
    }

    fun countDownClick() {
        changeCount(false)
    }

    fun countUpClick() {
        changeCount(true)
    }

    fun deleteSelectedOption() {
        // 1. 옆으로 밀어 삭제 애니메이션
        val translationX = ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_X, binding.root.width.toFloat())
        val alpha = ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f)
        val hideStep = AnimatorSet()
        hideStep.playTogether(translationX, alpha)

        // 2. 높이 줄이기 (height 감소) 애니메이션
        val collapseHeight = ValueAnimator.ofInt(binding.root.height, binding.root.paddingTop)

        // Writes the animated height into the layout params on each frame; the animation ends at
        // paddingTop, so the row shrinks to its top padding rather than to zero.
        collapseHeight.addUpdateListener { animation: ValueAnimator ->
            val params = binding.root.layoutParams
            params.height = (animation.animatedValue as Int)
            binding.root.requestLayout()
        }

        // 3. 전체 애니메이션 구성
        val finalAnim = AnimatorSet()
        finalAnim.interpolator = AccelerateDecelerateInterpolator()
        finalAnim.playSequentially(hideStep, collapseHeight)
        // Duration and interpolator set on an AnimatorSet apply to each child, so the slide and
        // the collapse each take 220 ms, about 440 ms in sequence.
        finalAnim.duration = ANIMATION_TIME
        finalAnim.addListener(object : Animator.AnimatorListener {
            // Alpha, translation and height are restored before the callback so the view is back
            // in its default state if it is shown again.
            override fun onAnimationEnd(animation: Animator) {
                // 애니메이션 종료 시 복원 및 삭제 콜백 실행


                binding.root.alpha = 1f
                binding.root.translationX = 0f

                // root의 layoutParams 중 height를 다시 wrap_content 로 변경
                val params = binding.root.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // 레이아웃 다시 강제 업데이트
                binding.root.requestLayout()


                // Fires only after the whole sequence; onAnimationCancel does nothing.
                recyclerViewEventListener.onDeleteItem(position, isLastItem)
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        finalAnim.start()
    }

    /**
     * count is the increment to add, not the new total; the result is one of the CNT_ codes and is
     * always CNT_VALID_PASS when optionItem is null.
     */
    fun validateCount(count: Int): Int {
        if (optionItem != null) {
            return if (isSalestr) {
                validateSalestrCount(optionItem!!, count)
            } else {
                validateGeneralCount(optionItem!!, count)
            }
        }
        return CNT_VALID_PASS
    }

    private fun validateGeneralCount(optionItem: BaseProductItem, count: Int): Int {
        // Order limit first: with a max of 10, a total of 9 and an increment of 2, 11 > 10 gives
        // CNT_INVALID_MAX_ORDER before stock is checked.
        if (getTotalOrderCount() + count > optionItem.getMaxOnetOrdPsblQty()) return CNT_INVALID_MAX_ORDER
        // Stock is checked against this row's count only, not the total.
        if (prodOptListItem.count + count > optionItem.usablInvQty) return CNT_INVALID_NO_STOCK
        return CNT_VALID_PASS
    }

    private fun validateSalestrCount(optionItem: BaseProductItem, count: Int): Int {
        if (getTotalOrderCount() + count > optionItem.getMaxOnetOrdPsblQty()) return CNT_INVALID_MAX_ORDER
        // Only types 0 and 1 with deletion enabled ask prodStockAction whether the new count fits
        // this store; a false answer returns CNT_VALID_IN_OTHER_STORE, which changeCount treats as
        // no change.
        if (((optionItem.getType() == 0) || (optionItem.getType() == 1)) && optionItem.isEnableDel) {
            if (prodOptListItem.prodStockAction != null) {
                if (!prodOptListItem.prodStockAction!!.validateOtherSalestrOptionItem(prodOptListItem.count + count, optionItem.usablInvQty, prodOptListItem.data as OptionItem2, false, object : OtherSalestrOptionListener {
                    override fun onAddOtherSalestrOptionItem(otherSalestrItem: OptionItem2) {
                        // Any other-store item the action offers is passed to the list listener to
                        // add.
                        recyclerViewEventListener.onAddOtherSalestrOptionItem(otherSalestrItem)

                    }
                })) return CNT_VALID_IN_OTHER_STORE
            }
        }
        if (prodOptListItem.count + count > optionItem.usablInvQty) return CNT_INVALID_NO_STOCK
        return CNT_VALID_PASS
    }


    fun getSelectedOptItemCount(): String {
        return if (optionItem != null) {
            // Side effect: a read also raises the stored count to minCount.
            prodOptListItem.count = max(optionItem!!.minCount, prodOptListItem.count)
            prodOptListItem.count.toString()
        } else {
            ""
        }
    }


    /**
     * The magic-pickup label is colored wherever it first appears; only when it is absent is the
     * add_cmpt label colored, and only if the name starts with it.
     */
    fun getSelectedOptItemName(): Spanned {

        if (optionItem == null) return SpannedString.valueOf("")

        val spannedString: SpannableStringBuilder
        val magicPickUp: String
        val spannedAddCmpt: Spanned

        magicPickUp = parent.getContext().getString(StringResourceIds.can_magic_pickup)
        val magicPickUpIndex: Int =
            optionItem!!.getSelectedOptionItemName().indexOf(magicPickUp)
        val length: Int = magicPickUp.length

        if (magicPickUpIndex != -1) {
            spannedString = SpannableStringBuilder(optionItem!!.getSelectedOptionItemName())
            spannedString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#ff6967")
                ), magicPickUpIndex, magicPickUpIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannedString

        } else {
            val addCmpt: String = parent.getContext().getString(StringResourceIds.add_cmpt)
            val addCmptIndex: Int =
                optionItem!!.getSelectedOptionItemName().indexOf(addCmpt)
            if (addCmptIndex != -1 && addCmptIndex == 0) {
                spannedString = SpannableStringBuilder(optionItem!!.getSelectedOptionItemName())
                spannedString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#6841ff")
                    ),
                    addCmptIndex,
                    addCmptIndex + addCmpt.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannedAddCmpt = spannedString
            } else
                spannedAddCmpt = SpannedString.valueOf(optionItem!!.getSelectedOptionItemName())

            return spannedAddCmpt
        }
    }


    fun getSelectedOptionPrice(): String {
        // Price comes from getTotalPrice for the current count, comma-formatted; "0" when
        // unresolved.
        return if (optionItem != null) StringUtils4.getCommaFormat(optionItem!!.getTotalPrice(prodOptListItem.count)) else "0"
    }

    fun updateDeleteButton() {
        if (optionItem == null) return
        // Despite the name, this is false only when the item is type 0 and its salestrNo equals
        // the stock service item's; a missing service compares as "".
        val isSameSalestr = !(
                optionItem!!.getType() == 0 && (
                        (stockService?.item?.salestrNo ?: "") == optionItem!!.getSalestrNo()))
        if (isSameSalestr && optionItem!!.isEnableDel) {
            binding.del.setVisibility(View.VISIBLE)
        } else {
            binding.del.setVisibility(View.GONE)
        }
    }

    private fun toOptionItem(item: OptionItem): BaseProductItem? {
        val prodStockAction = item.prodStockAction
        // Returns null when the row has no prodStockAction.
        if (prodStockAction != null) return prodStockAction.getBaseStockItem(parent.context, item.prodStockAction, item.data)

        return null
    }

    fun getTotalOrderCount(): Int {
        var result = 0
        // OptionItem2 rows use the total across all of the user's selected option items (0 without
        // an action), PDCmptItem rows use their own count, and any other data gives 0.
        if (prodOptListItem.data is OptionItem2) {
            if (prodOptListItem.prodStockAction != null) result = prodOptListItem.prodStockAction!!.totalOptionItemOrderCountInUserOptionItem
        } else if (prodOptListItem.data is PDCmptItem) {
            result = prodOptListItem.count
        }
        return result
    }

    fun updateBackground(lastItem: Boolean) {
        // The last row gets a separate background resource.
        if (lastItem) binding.aPdBoxLayout.setBackgroundResource(DrawableIds2.shape_bg_selected_opt_red)
        else {
            binding.aPdBoxLayout.setBackgroundResource(DrawableIds2.shape_bg_selected_opt)
        }
    }

    fun setupRepeatButtons() {
        // isUp 이 true 면 + 버튼, false 면 - 버튼이 눌린 상태
        CountButtonController(binding.root, binding.down, binding.up, { isUp: Boolean ->
            changeCount(isUp)
        }, null)
    }

    fun updatePurchProfitInfo() {
        if (optionItem == null) return

        // type 2 는 구매혜택 영역을 숨김
        if (optionItem!!.getType() == 2) {
            binding.layoutPurchProfitInfoSingle.setVisibility(View.GONE)
            binding.layoutPurchProfitInfo.setVisibility(View.GONE)
            return
        }

        if (purchProfitEnabled) {
            val minCritnVal: String? =
                if (optnBarInfo != null && optnBarInfo!!.purchProfitInfo != null) optnBarInfo!!.purchProfitInfo!!.minCritnVal else null

            // With no threshold, both layouts keep whatever visibility they had before.
            if (minCritnVal == null || minCritnVal.isEmpty()) return


            // A threshold of "1" shows only the single-line text with the current count.
            if ("1" == minCritnVal) {
                binding.layoutPurchProfitInfoSingle.setVisibility(View.VISIBLE)
                binding.layoutPurchProfitInfo.setVisibility(View.GONE)

                binding.tvPurchProfitSingleTxt.setText(parent.getContext().getString(StringResourceIds.purch_profit_single, prodOptListItem.count))
            } else {
                binding.layoutPurchProfitInfoSingle.setVisibility(View.GONE)
                binding.layoutPurchProfitInfo.setVisibility(View.VISIBLE)

                var max = 0
                try {
                    // A non-numeric value leaves max at 0, which hides the area below.
                    max = minCritnVal.toInt()
                } catch (e: Exception) {
                }

                if (max == 0) {
                    binding.layoutPurchProfitInfo.setVisibility(View.GONE)
                    return
                }

                binding.progressHorizontal.setMax(max)
                // Progress is capped at max, so with max 3 and count 7 the bar shows 3, successCnt
                // is 2 and the complete message gets (7, 2).
                binding.progressHorizontal.setProgress(min(prodOptListItem.count, max))
                val successCnt = prodOptListItem.count / max
                val remind = prodOptListItem.count % max

                val profitInfoMessage: String

                if (successCnt > 0) profitInfoMessage = parent.getContext().getString(StringResourceIds.purch_profit_complete, prodOptListItem.count, successCnt)
                else  profitInfoMessage = parent.getContext().getString(StringResourceIds.purch_profit_not_complete, (max - remind), 1)

                binding.tvPurchProfitInfoTxt.setText(profitInfoMessage)
            }
        }
    }

    protected fun bindItem(`object`: Any?) {
        // Data that is not an OptionItem leaves every field as it was.
        if (`object` is OptionItem) {
            prodOptListItem = `object`
            optionItem = toOptionItem(`object`)

            stockService = prodOptListItem.prodStockAction?.stockService

            optnBarInfo = stockService?.optnBarInfo

            if (optnBarInfo != null) {
                val promList = optnBarInfo!!.promInfoTxtList
                if (promList != null && promList.size > 0) {
                    val promInfo = promList.get(0)
                    if ("purchProfit" == promInfo.type) purchProfitEnabled = true
                }
            }

            // Lifts the count so a row never shows less than minCount, or 1 when unresolved.
            val minCount = if (optionItem != null) optionItem!!.minCount else 1
            prodOptListItem.count = max(minCount, prodOptListItem.count)
        }
    }

    fun updateCountAndPrice(count: Int) {
        if (purchProfitEnabled) {
            val minCritnVal: String? = if (optnBarInfo != null && optnBarInfo!!.purchProfitInfo != null) optnBarInfo!!.purchProfitInfo!!.minCritnVal else null

            if (minCritnVal != null && minCritnVal.isNotEmpty()) {
                if ("1" == minCritnVal) {
                    binding.tvPurchProfitSingleTxt.setText(parent.getContext().getString(StringResourceIds.purch_profit_single, prodOptListItem.count))
                } else {
                    // Unlike the bind path, progress is set to the raw count here.
                    binding.progressHorizontal.setProgress(count)

                    //텍스트 표시
                    if (optnBarInfo != null) updateProfitProgress()
                }
            }
        }
        // Logs a reaction event on every count change, including clearCount.
        helper.sendReacting("t00060", "00006_000000013", getDefaultDtlInfo(unitTextValue = "수량선택"), null, "수량선택")
        binding.price.setText(getSelectedOptionPrice())

        // The listener is told after the price text is updated.
        recyclerViewEventListener.onUpdateSumView()
    }

    fun updateProfitProgress() {
        // Uses the bar's max, set in updatePurchProfitInfo, as the threshold.
        val successCount: Int = prodOptListItem.count / binding.progressHorizontal.getMax()
        val remind: Int = prodOptListItem.count % binding.progressHorizontal.getMax()

        val profitInfoMessage: String?

        if (successCount > 0) profitInfoMessage = parent.getContext().getString(StringResourceIds.purch_profit_complete, prodOptListItem.count, successCount)
        else profitInfoMessage = parent.getContext().getString(StringResourceIds.purch_profit_not_complete, (binding.progressHorizontal.getMax() - remind), 1)

        binding.tvPurchProfitInfoTxt.setText(profitInfoMessage)
    }


    /**
     * Steps change by mltSellQty. Going up, a failed check shows a toast naming the limit, with
     * the multiple when it is above 1. Going down, a result below minCount is refused, for example
     * minCount 2, mltSellQty 2 and count 2 give 0; a toast appears only when minCount is above 1.
     */
    private fun changeCount(isUp: Boolean) {
        if (optionItem == null) return
        if (isUp) {
            var res: Int = validateCount(optionItem!!.mltSellQty)
            when (res) {
                CNT_INVALID_MAX_ORDER -> {
                    if (optionItem!!.mltSellQty > 1) ViewUtils.showPDToastNormal(parent.getContext().getString(StringResourceIds.option_toast_limit_max_count_option, optionItem!!.getMaxOnetOrdPsblQty(), optionItem!!.mltSellQty))
                    else ViewUtils.showPDToastNormal(parent.getContext().getString(StringResourceIds.product_detail_toast_limit_max_count_option, optionItem!!.maxOnetOrdPsblQty))
                    return
                }

                CNT_INVALID_NO_STOCK -> {
                    if (optionItem!!.mltSellQty > 1) ViewUtils.showPDToastNormal(parent.getContext().getString(StringResourceIds.option_toast_limit_usablinvqty, optionItem!!.usablInvQty, optionItem!!.mltSellQty))
                    else ViewUtils.showPDToastNormal(parent.getContext().getString(StringResourceIds.product_detail_toast_limit_usablinvqty, optionItem!!.usablInvQty))
                    return
                }

                // The other-store case has already been passed to the listener in
                // validateSalestrCount, so the count stays unchanged.
                CNT_VALID_IN_OTHER_STORE -> {
                    return
                }

                else -> {
                    prodOptListItem.count += optionItem!!.mltSellQty
                }
            }
            updateCountAndPrice(prodOptListItem.count)
        } else {
            val c: Int = prodOptListItem.count - optionItem!!.mltSellQty

            if (c < optionItem!!.minCount) {
                if (optionItem!!.minCount > 1) {
                    if (optionItem!!.mltSellQty > 1) ViewUtils.showPDToastNormal(String.format(parent.getContext().getString(StringResourceIds.option_toast_limit_min_count), optionItem!!.minCount, optionItem!!.mltSellQty))
                    else ViewUtils.showPDToastNormal(String.format(parent.getContext().getString(StringResourceIds.product_detail_toast_limit_min_count), optionItem!!.minCount))
                }
                return
            }
            prodOptListItem.count = c

            updateCountAndPrice(prodOptListItem.count)
        }
    }


    /**
     * validateCount returns one of the CNT_ codes; 0 means the increment is allowed.
     */
    companion object {
        const val ANIMATION_TIME: Long = 220
        const val CNT_INVALID_MAX_ORDER: Int = 1
        const val CNT_INVALID_NO_STOCK: Int = 2
        const val CNT_VALID_IN_OTHER_STORE: Int = 3
        const val CNT_VALID_PASS: Int = 0
    }
}
