/*
 * Binds one selected deal-option row and handles its quantity steps and its animated removal.
 * bindData resolves the option bar item through DealOptionManager, raises the count to at least
 * minCount, and then fills the background, purchase-profit, promotion and input boxes. Each later
 * click goes through changeCount, then validateCount, then onCountChanged, which refreshes the
 * profit text, the price and the list's sum. Input and hope-shipping boxes are kept in
 * DealOptionManager's shared lists and in maps keyed per item, so typed input moves with the key
 * when rows are rebound.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import kotlin.math.max
import kotlin.math.min

import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.selected.DealSelectedOptHopeShppBox
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox

/**
 * View holder for one selected deal option row: binds count, price, purchase-profit progress,
 * promotion text and per-option user-input and hope-shipping boxes, and animates its own removal.
 */
class DealOptionViewHolder(
    layoutRes: Int,
    val parent: ViewGroup,
    val helper: LiveOptionView,
    val dealStockAction: DealOptionManager,
    val keyboardDetector: KeyboardDetector,
    val dealOptHeaderFooterEventListener: DealOptionCallback,
    val recyclerViewEventListener: DealOptViewListener
) : ViewBindingHolder2<DealOptionBinding>(layoutRes, parent) {

    /**
     * validateCount returns one of the three CNT_ codes; changeCount picks a toast for each
     * failure code and applies the step only on CNT_VALID_PASS.
     */
    companion object {
        const val CNT_VALID_PASS = 0
        const val CNT_INVALID_MAX_ORDER = 1 // 최대 구매 갯수 초과
        const val CNT_INVALID_NO_STOCK = 2 // 재고 수량 초과
        /**
         * Milliseconds for each of the two phases of deleteSelectedOption, not for the whole
         * animation.
         */
        const val ANIMATION_TIME = 220L
    }

    /**
     * Set only by loadDealItem. changeCount and getSelectedOptionPrice test optionBarItem before
     * reading it, so before the first bind they return early or give "0" and do not touch this
     * property.
     */
    private lateinit var dealOptListItem: DealOptListItem
    /**
     * Null when getBaseDealUserItem finds nothing; then count clicks do nothing and the price
     * reads "0".
     */
    private var optionBarItem: OptionBarItem? = null
    private var optnBarInfo: OptnBarInfo? = null
    /**
     * True only when the first promotion entry has type "purchProfit". It chooses between the
     * purchase-profit layouts and the additional-promotion layout, and never shows both.
     */
    private var isPurchProfit: Boolean = false
    /**
     * Kept from the latest bind and handed to onDeleteItem when the removal animation ends, and
     * also to the hope-shipping box.
     */
    private var position: Int = 0
    private var isLastItem: Boolean = false

    fun bindData(dealOptListItem: DealOptListItem, position: Int, isLastItem: Boolean) {
        this.position = position
        this.isLastItem = isLastItem
        // Must run first, because it sets dealOptListItem, optionBarItem, optnBarInfo and
        // isPurchProfit, and every step below reads them.
        loadDealItem(dealOptListItem)
        bindData(dealOptListItem)
        bindCountButtons()

        /*마지막 아이템 체크*/
        bindBackground(isLastItem)

        /*구매달성*/
        bindPurchProfitInfo()

        /*추가혜택*/
        bindAdditionalPromotion()

        /*사용자입력 항목*/
        binding.layoutUserInput.removeAllViews()

        // Runs before bindHopeShppBoxes, so the hope-shipping box sits under the input boxes and
        // the spacer that bindHopeShppBoxes adds at the end comes last. The removeAllViews call
        // above empties this row's container first, so boxes from an earlier bind are not shown
        // twice.
        bindUserInputViews()

        bindHopeShppBoxes()
    }

    /**
     * Called on every frame of the height animator: it writes the current int value into the
     * root's layout height and asks for a new layout. The caller always passes this holder.
     */
    private fun updateHeight(holder: DealOptionViewHolder, animator: ValueAnimator) {
        (holder.binding.root.layoutParams as ViewGroup.LayoutParams).height =
            animator.animatedValue as Int
        holder.binding.root.requestLayout()
    }

    fun countDownClick() {
        changeCount(false)
    }

    fun countUpClick() {
        changeCount(true)
    }

    /**
     * Phase one slides the row to the right by its own width while fading it to 0 alpha. Phase two
     * shrinks its height. Only then is the list told to delete the item. For example, a row 1080
     * px wide moves translationX from 0 to 1080.
     */
    fun deleteSelectedOption() {
        val slideOut: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_X, binding.root.width.toFloat())
        val fadeOut: ObjectAnimator = ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f)
        val hideAnimatorSet = AnimatorSet().apply {
            playTogether(slideOut, fadeOut)
        }
        // Collapses from the full height to paddingTop so the row shrinks to nothing before the
        // item is removed.
        val aniHeight = ValueAnimator.ofInt(binding.root.height, binding.root.paddingTop)
        aniHeight.addUpdateListener {
            updateHeight(this, it)
        }

        // The duration set on the set is applied to each child, so the fade/slide and the collapse
        // take ANIMATION_TIME each, about 440 ms in total.
        val finalSet = AnimatorSet().apply {
            // An interpolator set on an AnimatorSet is passed to each child, so both phases ease
            // in and out.
            interpolator = AccelerateDecelerateInterpolator()
            playSequentially(hideAnimatorSet, aniHeight)
            duration = ANIMATION_TIME
        }

        // The listener is on the outer set, so it fires once, after both phases. Android's
        // cancel() also calls onAnimationEnd after onAnimationCancel, so a cancelled removal still
        // resets the view and still calls onDeleteItem.
        finalSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            // Alpha, translation and height are restored before the delete callback because the
            // view will be reused for another item.
            override fun onAnimationEnd(animator: Animator) {
                binding.root.alpha = 1f
                binding.root.translationX = 0f
                binding.root.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                binding.root.requestLayout()
                // Uses the position and isLastItem stored by the latest bindData, not values read
                // again from the adapter.
                recyclerViewEventListener.onDeleteItem(position, isLastItem)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        finalSet.start()
    }

    /**
     * Shows only the first promotion entry, formatted from its preInfoTxt and infoTxt.
     * loadDealItem sets isPurchProfit from that same first entry, so a purchase-profit promotion
     * never appears here.
     */
    fun bindAdditionalPromotion() {
        if (isPurchProfit.not()) {
            // The layout is hidden first, so a null promotion list does not keep an earlier bind's row.
            binding.layoutAdditional.visibility = View.GONE
            optionBarItem?.optnBarInfo?.promInfoTxtList?.let {
                if (it.size > 0) {
                    it[0].let { promInfoTxtItem ->
                        with(binding) {
                            layoutAdditional.visibility = View.VISIBLE
                            tvAdditionalTxt.text = parent.context.getString(
                                R.string.deal_option_promotion,
                                promInfoTxtItem.preInfoTxt,
                                promInfoTxtItem.infoTxt
                            )
                        }
                    }
                } else {
                    // An empty list leaves the layout hidden, as set above.
                    binding.layoutAdditional.visibility = View.GONE
                }
            }

        } else {
            binding.layoutAdditional.visibility = View.GONE
        }

    }

    /**
     * The last row gets the _red drawable and every other row the plain one. Both branches set a
     * resource, so a reused view never keeps the other background.
     */
    fun bindBackground(isLastItem: Boolean) {
        if (isLastItem) {
            binding.aPdBoxLayout.setBackgroundResource(R.drawable.shape_bg_selected_opt_red)
        } else {
            binding.aPdBoxLayout.setBackgroundResource(R.drawable.shape_bg_selected_opt)
        }
    }

    private fun bindCountButtons() {
        // A new controller is created on every bind and hooked to the same buttons; counting goes
        // through changeCount.
        CountButtonController(binding.root, binding.down, binding.up, {
            // The Boolean from the controller is passed as isUp: true steps up, false steps down.
            changeCount(it)
        }, null)
    }

    /**
     * There are three outcomes. With minCritnVal "1", a single text shows the current count. With
     * any other nonzero whole number, a progress bar and a progress text are shown. With a null or
     * empty value, neither layout's visibility is changed here.
     */
    private fun bindPurchProfitInfo() {
        if (isPurchProfit) {
            val minCritnVal = optnBarInfo?.purchProfitInfo?.minCritnVal
            if (minCritnVal?.isNotEmpty() == true) {
                // A string compare, so only the exact text "1" takes the single-text path. For
                // example, "01" goes on to the progress path with max 1.
                if ("1" == minCritnVal) {
                    with(binding) {
                        layoutPurchProfitInfoSingle.visibility = View.VISIBLE
                        layoutPurchProfitInfo.visibility = View.GONE
                        tvPurchProfitSingleTxt.text =
                            parent.context.getString(
                                R.string.purch_profit_single,
                                dealOptListItem.count
                            )
                    }
                } else {
                    binding.layoutPurchProfitInfoSingle.visibility = View.GONE
                    binding.layoutPurchProfitInfo.visibility = View.VISIBLE

                    // A value that is not a number falls back to 0, which hides the progress
                    // layout instead of dividing by zero below.
                    var max = 0
                    try {
                        // toInt throws NumberFormatException on text that is not an integer, which
                        // the empty catch turns into the 0 fallback. For example, "3" gives a max
                        // of 3.
                        max = minCritnVal.toInt()
                    } catch (e: Exception) {
                    }
                    // Only the progress layout is hidden here; the single-info layout was already
                    // set to GONE above.
                    if (max == 0) {
                        binding.layoutPurchProfitInfo.visibility = View.GONE
                        return
                    }
                    with(binding) {
                        progressHorizontal.max = max
                        // min stops the bar at full once the threshold is reached: with count 5
                        // and max 3, progress is 3.
                        progressHorizontal.progress = min(dealOptListItem.count, max)
                        var infoTxt: String
                        // The threshold is reached once per full multiple. For example, with a
                        // count of 7 and max 3 that is 2 completions; below the threshold, a count
                        // of 2 means 1 more is needed.
                        val achieveCnt = dealOptListItem.count / max
                        val restCnt = dealOptListItem.count % max
                        // The complete string takes the count and the number of completions. The
                        // not-complete string takes the units still missing and a fixed 1.
                        infoTxt = if (achieveCnt > 0) {
                            parent.context.getString(
                                R.string.purch_profit_complete,
                                dealOptListItem.count,
                                achieveCnt
                            )
                        } else {
                            parent.context.getString(
                                R.string.purch_profit_not_complete,
                                max - restCnt,
                                1
                            )
                        }
                        binding.tvPurchProfitInfoTxt.text = infoTxt
                    }

                }
            }
        } else {
            binding.layoutPurchProfitInfoSingle.visibility = View.GONE
            binding.layoutPurchProfitInfo.visibility = View.GONE
        }

    }

    /**
     * Adds at most one DealSelectedOptHopeShppBox per row, and only when hopeShppList is not
     * empty. The box goes into the same container as the input boxes. After that the container is
     * shown if it has any child, and a bottom spacer is added.
     */
    private fun bindHopeShppBoxes() {
        dealOptListItem.dealSelectBoxOptionItem?.dealItemOptionFrebieList?.let {
            if (it.hopeShppList != null && it.hopeShppList?.size ?: 0 > 0) {

                // Clearing the shared list means it only ever holds the box from the latest bind;
                // the map keeps a copy per key, built the same way as in bindUserInputViews.
                dealStockAction.hopeShppDayViewList.clear()

                // A null cmptOptionName becomes "", so the box always gets a string.
                val bHopeShpp = DealSelectedOptHopeShppBox(
                    parent.context
                    , helper
                    , it
                    , dealOptHeaderFooterEventListener
                    , position
                    , dealOptListItem.dealSelectBoxOptionItem?.cmptOptionName ?: ""
                )
                binding.layoutUserInput.addView(bHopeShpp)
                dealStockAction.hopeShppDayViewList.add(bHopeShpp)

                val hopeStoplist = dealStockAction.hopeShppDayViewList
                hopeStoplist.let { hope ->
                    val saveHopeShpp = ArrayList(hope)
                    var checkKey = ""
                    // For example, itemId "A1" with OPTION type and uitemId "U2" gives "A1_U2",
                    // and any other type gives "A1_00000". A missing itemId leaves the key
                    // starting with "_".
                    checkKey += dealOptListItem.dealSelectBoxOptionItem?.dealCmptItemList?.itemId ?: ""
                    if (dealOptListItem.dealProdType == OptionType.OPTION) {
                        dealOptListItem.dealUItemList?.let { dealUItemList ->
                            checkKey += "_${dealUItemList.uitemId}"
                        }
                    } else {
                        checkKey += "_00000"
                    }
                    // put replaces any list stored earlier under the same key.
                    dealStockAction.hopeShppDayViewMap.put(checkKey, saveHopeShpp)
                }
            }
        }
        // The container is made visible only when at least one box or view was added above.
        if (binding.layoutUserInput.childCount > 0) {
            binding.layoutUserInput.visibility = View.VISIBLE
        }

        // 입력 항목이 있으면 맨 아랫줄에 빈 공간을 추가한다.
        if (dealStockAction.userInputViewList.size > 0 || dealStockAction.hopeShppDayViewList.size > 0) {
            // The condition checks the manager's shared lists, not this row's own children. The
            // spacer is a plain View 16 dp high, converted to pixels for the device.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(parent.context, 16)
            )
            binding.layoutUserInput.addView(View(parent.context).apply {
                layoutParams = params
            })
        }
    }

    /**
     * Fills layoutUserInput with one ProdOptFooterUserInputBox per itemOrdOptnList entry. If boxes
     * are already cached for this row's key, those boxes are moved in instead of new ones being
     * built. Nothing happens when the frebie list or its itemOrdOptnList is null.
     */
    private fun bindUserInputViews() {

        dealOptListItem.dealSelectBoxOptionItem?.dealItemOptionFrebieList?.let {
            if (it.itemOrdOptnList != null) {

                var checkKey = dealOptListItem.dealSelectBoxOptionItem?.dealCmptItemList?.itemId ?: ""

                if (dealOptListItem.dealProdType == OptionType.OPTION) {
                    dealOptListItem.dealUItemList?.let { dealUItemList ->
                        checkKey += "_${dealUItemList.uitemId}"
                    }
                } else {
                    checkKey += "_00000"
                }

                // The key is itemId plus "_" and uitemId for OPTION rows, or "_00000" otherwise.
                // When boxes already exist for that key they are moved into this row, which keeps
                // text the user typed across rebinds. Each box is detached from its old parent
                // first, because a view that still has a parent cannot be added.
                if (dealStockAction.userInputViewMap.containsKey(checkKey)) {
                    (dealStockAction.userInputViewMap.get(checkKey) as ArrayList<ProdOptFooterUserInputBox>?)?.let { boxList ->
                        for (box in boxList) {
                            // This local parent hides the holder's parent property for the rest of
                            // the loop body; here it is the box's current ViewParent.
                            val parent = box.getParent()
                            parent?.let { par ->
                                (par as ViewGroup).removeView(box)
                            }
                            binding.layoutUserInput.addView(box)
                        }
                    }
                } else {
                    //UI바인딩에 필요한 기존 리스트 초기화
                    dealStockAction.userInputViewList.clear()

                    // Each box gets its index i in itemOrdOptnList. An empty list builds no boxes,
                    // but an empty list is still stored under the key, so later binds take the
                    // reuse branch and add nothing.
                    for (i in 0 until it.itemOrdOptnList!!.size) {
                        val box = ProdOptFooterUserInputBox(
                            parent.context
                            , i
                            , helper
                            , it.itemOrdOptnList!![i]
                            , keyboardDetector
                            , dealOptHeaderFooterEventListener
                            , checkKey
                            , dealOptListItem.dealSelectBoxOptionItem?.cmptOptionName ?: ""
                        )
                        box.setSpaceBottom(false)
                        binding.layoutUserInput.addView(box)
                        dealStockAction.userInputViewList.add(box)
                    }

                    val userInputStoplist = dealStockAction.userInputViewList
                    userInputStoplist.let { box ->
                        val saveBox = ArrayList(box)
                        dealStockAction.userInputViewMap.put(checkKey, saveBox)
                    }
                }
            }
        }

    }

    private fun loadDealItem(dealOptListItem: DealOptListItem) {
        // Reset first because holders are reused; a row without the purchase-profit promotion must
        // not keep the flag from an earlier bind.
        isPurchProfit = false
        this.dealOptListItem = dealOptListItem
        // May return null. The fields below then stay null, and only the minCount default of 1
        // applies.
        optionBarItem = dealStockAction.getBaseDealUserItem(
            parent.context
            , dealStockAction
            , this.dealOptListItem
        )
        optnBarInfo = optionBarItem?.optnBarInfo
        optnBarInfo?.let { info ->
            info.promInfoTxtList?.let {
                if (it.size > 0) {
                    // Only the first promotion entry is tested; a "purchProfit" entry further down
                    // the list does not set the flag.
                    it[0].let { promInfoTxtItem ->
                        if ("purchProfit" == promInfoTxtItem.type) {
                            isPurchProfit = true
                        }
                    }
                }
            }
        }
        /*최소구매수량보다 작을 경우에는 최소구매수량으로 맞춘다.*/
        dealOptListItem.count = max(optionBarItem?.minCount ?: 1, dealOptListItem.count)
    }

    /**
     * count is the step about to be added, not the new total. For example, with maxOnetOrdPsblQty
     * 10, 8 already chosen for the item and a step of 3, 11 is over 10 and the result is
     * CNT_INVALID_MAX_ORDER. With no option bar item the result is CNT_VALID_PASS.
     */
    private fun validateCount(count: Int): Int {
        optionBarItem?.let {
            // The order limit is checked against the total already chosen for this item across
            // options (looked up by itemId), while the stock limit below is checked against this
            // row's count alone. The order-limit result wins when both would fail.
            if (getUserOptionCount() + count > it.maxOnetOrdPsblQty) {
                return CNT_INVALID_MAX_ORDER
            } else if (dealOptListItem.count + count > it.usablInvQty) {
                return CNT_INVALID_NO_STOCK
            }
        }
        return CNT_VALID_PASS
    }

    private fun getUserOptionCount(): Int {
        // A missing item or itemId gives the key "", which is still passed to the manager.
        val key = optionBarItem?.itemId ?: ""
        return dealStockAction.getCmptTotalCountInUserOptionItem(key)
    }

    fun getSelectedOptItemName(): String {
        return optionBarItem?.selectedOptionItemName ?: ""
    }

    /**
     * Falls back to "0" when no option bar item was resolved.
     */
    fun getSelectedOptionPrice(): String {
        // The total comes from the item's getTotalPrice for the current count, then gets comma
        // grouping.
        return optionBarItem?.run {
            getTotalPrice(dealOptListItem.count).getCommaFormat()
        } ?: "0"
    }

    /**
     * Callers pass the count after the step, so countClicked equals dealOptListItem.count. The
     * order is: profit text, then the event, then the price, then the sum.
     */
    private fun onCountChanged(countClicked: Int) {
        if (isPurchProfit) {
            val minCritnVal = optnBarInfo?.purchProfitInfo?.minCritnVal
            if (minCritnVal?.isNotEmpty() == true) {
                if ("1" == minCritnVal) {
                    binding.tvPurchProfitSingleTxt.text =
                        parent.context.getString(R.string.purch_profit_single, dealOptListItem.count)
                } else {
                    // Progress is set to the raw count, which the ProgressBar caps at max; the
                    // bind path uses min() for the same effect.
                    binding.progressHorizontal.progress = countClicked
                    // minCritnVal was read from optnBarInfo, so optnBarInfo cannot be null on this
                    // branch.
                    optnBarInfo?.let {
                        updateProgressInfo()
                    }
                }
            }
        }

        // Sends an event through helper on every accepted count change, using fixed codes and
        // detail info from getDefaultDtlInfo.
        helper.sendReacting(
            "t00060"
            , "00004_000000045"
            , getDefaultDtlInfo(unitTextValue = "수량선택")
            , null
            , "수량선택"
        )

        // The price is updated before onUpdateSumView, so the sum listener sees the new count and
        // the new price.
        binding.price.text = getSelectedOptionPrice()

        recyclerViewEventListener.onUpdateSumView()
    }

    /**
     * Repeats the bind-time computation, reading max back from the progress bar. For example,
     * count 6 with max 3 gives 2 completions and the complete text; count 4 with max 3 gives 1.
     */
    private fun updateProgressInfo() {
        val infoTxt: String
        // Relies on max having been set by bindPurchProfitInfo. That runs only when minCritnVal is
        // neither "1" nor invalid, and those are the same cases that reach here.
        val achieveCnt = dealOptListItem.count / binding.progressHorizontal.max
        val restCnt = dealOptListItem.count % binding.progressHorizontal.max
        infoTxt = if (achieveCnt > 0) {
            parent.context.getString(
                R.string.purch_profit_complete,
                dealOptListItem.count,
                achieveCnt
            )
        } else {
            parent.context.getString(
                R.string.purch_profit_not_complete,
                binding.progressHorizontal.max - restCnt,
                1
            )
        }
        binding.tvPurchProfitInfoTxt.text = infoTxt
    }

    private fun changeCount(isUp: Boolean) {
        // Without an option bar item there are no limits or step size, so clicks are ignored.
        if (optionBarItem == null) {
            return
        }
        if (isUp) {
            // A step up adds mltSellQty, so the checks are made against the count after that step,
            // not against one more unit.
            when (validateCount(optionBarItem!!.mltSellQty)) {
                CNT_INVALID_MAX_ORDER -> {
                    // A step size above 1 picks the message that also states the step; otherwise
                    // the message states only the limit.
                    if (optionBarItem!!.mltSellQty > 1) {
                        ViewUtils.showPDToastNormal(
                            parent.context.getString(
                                R.string.option_toast_limit_max_count_option,
                                optionBarItem!!.maxOnetOrdPsblQty,
                                optionBarItem!!.mltSellQty
                            )
                        )
                    } else {
                        ViewUtils.showPDToastNormal(
                            parent.context.getString(
                                R.string.deal_option_toast_limit_max_count_option,
                                optionBarItem!!.maxOnetOrdPsblQty
                            )
                        )
                    }
                }
                CNT_INVALID_NO_STOCK -> {
                    if (optionBarItem!!.mltSellQty > 1) {
                        ViewUtils.showPDToastNormal(
                            parent.context.getString(
                                R.string.option_toast_limit_usablinvqty,
                                optionBarItem!!.usablInvQty,
                                optionBarItem!!.mltSellQty
                            )
                        )
                    } else {

                        ViewUtils.showPDToastNormal(
                            parent.context.getString(
                                R.string.deal_option_toast_limit_usablinvqty,
                                optionBarItem!!.usablInvQty
                            )
                        )
                    }
                }
                else -> {
                    // For example, with mltSellQty 2 a count of 2 becomes 4.
                    dealOptListItem.count += optionBarItem!!.mltSellQty
                    onCountChanged(dealOptListItem.count)
                }
            }

        } else { // check for minCount, add step count
            // A step down removes mltSellQty, so counts stay on multiples of it. When the result
            // would fall below minCount, the count is left as is, and a toast is shown only when
            // minCount is above 1.
            val countMayBe = dealOptListItem.count - optionBarItem!!.mltSellQty
            // For example, with minCount 2, mltSellQty 2 and count 2, the candidate 0 is below 2.
            // The count stays 2 and option_toast_limit_min_count is shown. With minCount 1, the
            // same case changes nothing and shows no toast.
            if (countMayBe < optionBarItem!!.minCount) {
                if (optionBarItem!!.minCount > 1) {
                    if (optionBarItem!!.mltSellQty > 1) {
                        // The message is built with String.format on the resource text rather than
                        // with format arguments to getString.
                        ViewUtils.showPDToastNormal(
                            String.format(
                                parent.context.getString(
                                    R.string.option_toast_limit_min_count
                                )
                                , optionBarItem!!.minCount
                                , optionBarItem!!.mltSellQty
                            )
                        )
                    } else {
                        ViewUtils.showPDToastNormal(
                            String.format(
                                parent.context.getString(
                                    R.string.product_detail_toast_limit_min_count
                                )
                                , optionBarItem!!.minCount
                            )
                        )
                    }
                }
                return
            }

            dealOptListItem.count = countMayBe
            onCountChanged(dealOptListItem.count)
        }
    }

}
