/*
 * A FrameLayout cart button that shows one add-to-cart button and, once the item's cart count is
 * above zero, expands into a minus/count/plus stepper. Counts are read from CartItemStore into
 * UiData, which clamps each requested change against the item's minimum, maximum and step
 * quantities and keeps the running result in currentCartCnt. Results go out through applyState and
 * sendCartUpdate, which pass uiData and the bridge callback to StateAction and UpdateCountAction.
 * Drawing is posted through two main-thread handlers that drop pending posts, so only the latest
 * count is shown. setCartData must run before any tap has an effect, and while attached the view
 * listens on RxEventBus and re-reads the store.
 */
package com.minolio.base.presentation.common.widget.component.button.expcart

import unnamed.isDetailItem

import unnamed.isCartInsertable

import unnamed.checkDetailItemAndAndGoDetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.tool.component.ButtonComponent

import unnamed.AccessibilityUtils
import unnamed.AdItemSource
import unnamed.BridgeCallback
import unnamed.ButtonComponentProvider
import unnamed.RxEventBus
import unnamed.CartItemStore
import unnamed.CartShareState
import unnamed.DoubleClickGuard
import unnamed.ColorRes
import unnamed.CountButtonController
import unnamed.DimenRes
import unnamed.ExpandAnimator
import unnamed.ExpandableCartBinding
import unnamed.EventTag
import unnamed.IReacting
import unnamed.onPreActionCart
import unnamed.CartAndLikeListener
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.getInflater
import unnamed.setRoundCorner
import unnamed.toIntDef
import unnamed.toPx
import unnamed.onActionCart

/**
 * 확장 장바구니 버튼
 */
class ExpandableCartButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CartAndLikeListener, ButtonComponentProvider.ProgressIndicator {

    /**
     * Set by setCartData; while it is null every click, hold and count update does nothing.
     */
    internal var uiData : UiData? = null
    internal var bridgeCallback : BridgeCallback? = null
    internal var reacting : IReacting? = null
    internal var logData : ReactingLogData? = null

    internal val binding = ExpandableCartBinding.inflate(getInflater(), this)
    override val component: ButtonComponent
        get() = binding.vCartBtn

    /**
     * Takes the cart button's left compound drawable; construction throws if the layout gives that
     * button none.
     */
    override val iOriginalDrawable: Drawable = binding.vCartBtn.compoundDrawables[0]!!
    /**
     * Spinner drawable tinted with the primary color, with a 2dp stroke and no arrow.
     */
    override val iProgressDrawable: CircularProgressDrawable = run {
        val progressDrawable = CircularProgressDrawable(context)
        progressDrawable.setColorSchemeColors(ContextCompat.getColor(context, ColorRes.primary))
        progressDrawable.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics))
        progressDrawable.setArrowEnabled(false)
        progressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
        progressDrawable
    }
    override fun getObject(): Any = this

    private val expandAnimator = ExpandAnimator(binding)

    /**
     * 초기 설정
     */
    init {
        // Clipping is off so that children can draw past this view's bounds.
        clipToPadding = false
        clipChildren = false
        binding.flContainer.setRoundCorner(8.toPx(), Color.WHITE)
        // The stepper stays hidden until setExpanded opens it.
        binding.lyCount.visibility = View.GONE
        binding.vCartBtn.setOnClickListener {
            onCartClick(context, it)
        }

        binding.btnMinus.setOnClickListener {
            onMinusClick(it)
        }

        binding.btnPlus.setOnClickListener {
            onPlusClick(it)
        }

        // The controller reports holds and taps on minus/plus with a Boolean that onCountHold and
        // onCountClick read as isPlus.
        CountButtonController(binding.root, binding.btnMinus, binding.btnPlus,
            { onCountHold(it) }, { onCountClick(it) })

        // After the first layout, the stepper is made as wide as this view so it covers the same
        // width as the cart button.
        doOnLayout {
            binding.lyCount.updateLayoutParams<ViewGroup.LayoutParams> {
                width = it.measuredWidth
            }
        }
    }

    /**
     * Height is always forced to exactly the bc_size_s_old dimension; the width spec passes
     * through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(context.resources.getDimensionPixelSize(
                DimenRes.bc_size_s_old), View.MeasureSpec.EXACTLY))
    }

    private var animatorSet : AnimatorSet? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A separate handler lets scheduleCountUpdate clear its own pending work without cancelling a
     * text update queued here, and the reverse.
     */
    private val countHandler = Handler(Looper.getMainLooper())

    /**
     * 변경할 숫자를 찾아서 갱신을 요청
     */
    fun updateCartCount() {
        uiData?.updateCartCount()
        // The store, not the count in UiData, decides the expanded state and the shown number.
        scheduleCountUpdate(CartItemStore.getCartCount(uiData?.origin?.itemUnit))
    }

    /**
     * view 갱신을 함
     */
    private fun scheduleCountUpdate(count : Int?, isClick : Boolean = false) {
        // Dropping pending posts merges bursts: three updates in one frame draw only the last. A
        // count of null or 0 collapses, anything above 0 expands, and the text is always set
        // without the slide.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.post {
            setExpanded((count ?: 0) > 0, isClick)
            scheduleCountText(count, false, true)
        }
    }

    /**
     * 현재 카운트값을 갱신
     */
    private fun scheduleCountText(count : Int?, isClick : Boolean = false, isPlus : Boolean = true) {
        // A null count shows as empty text.
        val countText = count?.toString() ?: ""
        countHandler.removeCallbacksAndMessages(null)
        countHandler.post {
            binding.tvCurrentCount.apply {
                // An unchanged number starts no animation.
                if(text != countText) {
                    animateCountText(this, countText, isClick, isPlus)
                }
            }
        }
    }

    /**
     * 구매 수 버튼 애니메이션
     */
    private fun animateCountText(tv : TextView, countText : String, isClick : Boolean, isSlideUp: Boolean) {
        // end() jumps the previous set to its final state and runs its end listeners, so the old
        // number is committed before the new one starts.
        animatorSet?.end()
        val set = AnimatorSet()
        if(isClick) {
            val animators = mutableListOf<Animator>()
            // For a slide up on a 40px view, the text moves 0 to -40, snaps to +40 with the new
            // number, then slides back to 0, so the old number leaves upward and the new one
            // enters from below.
            val defaultY = tv.height.toFloat()
            if (isSlideUp) {
                // 위로 슬라이드
                ObjectAnimator.ofFloat(tv, TRANSLATION_Y, 0f, -defaultY).apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            tv.translationY = defaultY
                            tv.text = countText
                        }
                    })
                }.also { animators.add(it) }
                ObjectAnimator.ofFloat(tv, TRANSLATION_Y, defaultY, 0f).apply { }.also { animators.add(it) }
            } else {
                // 아래로 슬라이드
                ObjectAnimator.ofFloat(tv, TRANSLATION_Y, 0f, defaultY).apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            tv.translationY = -defaultY
                            tv.text = countText
                        }
                    })
                }.also { animators.add(it) }
                ObjectAnimator.ofFloat(tv, TRANSLATION_Y, -defaultY, 0f).apply { }.also { animators.add(it) }
            }
            set.playSequentially(animators)
        }
        // Whether the set finishes or is ended early, this resets translation and leaves the final
        // number in place.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(p0: Animator) {
                tv.translationY = 0f
                tv.text = countText
            }
        })
        // AnimatorSet gives this duration to each child, so a tap slide lasts two steps of 130ms;
        // without a tap the set is empty and applies the text right away.
        set.duration = if(isClick) 130 else 0L
        set.start()
        animatorSet = set
    }

    /**
     * 최종 장바구니 개수 계산
     */
    private fun getFutureCount(updateType : UiData.UpdateType, currentCount : Int? = null) = uiData?.getFutureCount(updateType, currentCount)

    /**
     * 장바구니 버튼 UI 데이터
     */
    data class UiData(val origin : AdItemSource) {

        // NONE both asks for a plain range check and reports that a request left the count
        // unchanged.
        enum class UpdateType { PLUS, MINUS, NONE }
        enum class CartState {
            OK, WARNING_MIN, WARNING_MAX
        }
        data class Result (
            val state : CartState,
            val cnt : Int,
            val resUpdateType : UpdateType
        )

        // The minimum, maximum and step come from the item unit, with 1, 999 and 1 passed to
        // toIntDef.
        val minCartableCnt: Int = origin.itemUnit.minOnetOrdPsblQty.toIntDef(1)
        val maxCartableCnt: Int = origin.itemUnit.maxOnetOrdPsblQty.toIntDef(999)
        private val multiple: Int = origin.itemUnit.mltSellQty.toIntDef(1)

        // Starts from the store, and getFutureCount overwrites it with each clamped result, so it
        // can differ from the store until updateCartCount re-reads it.
        var currentCartCnt: Int = CartItemStore.getCartCount(origin.itemUnit)

        // compare count..
        private fun compareCount(currentCount: Int, newCount: Int) = when {
            currentCount < newCount -> UpdateType.PLUS
            currentCount == newCount -> UpdateType.NONE
            else -> UpdateType.MINUS
        }

        // check quantity
        fun checkCartCount(currentCount: Int, reqUpdateType: UpdateType): Result {
            // With minimum 2, maximum 10 and step 2: PLUS from 0 gives 2 OK; PLUS from 10 gives
            // 12, clamped to WARNING_MAX 10; MINUS from 2 gives 0, below 2, so WARNING_MIN 0.
            val checkedCount = when (reqUpdateType) {
                UpdateType.PLUS -> {
                    // The first add jumps straight to the minimum order quantity; later adds move
                    // by the step.
                    val newCount = currentCount + if (currentCount == 0) minCartableCnt else multiple
                    if (newCount > maxCartableCnt) CartState.WARNING_MAX to maxCartableCnt else CartState.OK to newCount
                }

                UpdateType.MINUS -> {
                    val newCount = currentCount - multiple
                    // Falling below the minimum removes the item fully, giving 0 rather than a
                    // partial count.
                    if (newCount < minCartableCnt) CartState.WARNING_MIN to 0 else CartState.OK to newCount
                }

                UpdateType.NONE -> {
                    if (currentCount > maxCartableCnt) CartState.WARNING_MAX to maxCartableCnt
                    else if (currentCount < minCartableCnt) CartState.WARNING_MIN to 0
                    else CartState.OK to currentCount
                }
            }

            // The type compares input with the clamped output, so PLUS at the maximum reports
            // NONE.
            return Result(checkedCount.first, checkedCount.second, compareCount(currentCount, checkedCount.second))
        }

        // calculate future count
        fun getFutureCount(reqUpdateType: UpdateType, currentCount : Int? = null) : Result {
            // Besides returning the result, this stores the clamped count in currentCartCnt, which
            // the callers then read.
            checkCartCount(currentCount ?: currentCartCnt, reqUpdateType).also {
                currentCartCnt = it.cnt
                return Result(it.state, it.cnt, it.resUpdateType)
            }
        }

        // update cart count from source
        fun updateCartCount() {
            currentCartCnt = CartItemStore.getCartCount(origin.itemUnit)
        }

    }

    /**
     * Does nothing when already in the asked state; otherwise it ends any running expand or
     * collapse first, so the two never overlap.
     */
    fun setExpanded(isExpand : Boolean, isClick : Boolean) {
        if(isExpand == expandAnimator.isExpandStatus) {
            return
        }
        expandAnimator.end()
        when {
            isExpand -> expandAnimator.expand(isClick)
            else -> expandAnimator.collapse(isClick)
        }
    }

    // set values
    fun setCartData(
        iPU: AdItemSource,
        iReacting: IReacting?,
        logData: ReactingLogData?,
        bridgeCallback: BridgeCallback
    ) {
        this.reacting = iReacting
        this.logData = logData
        this.bridgeCallback = bridgeCallback
        // An identity check: UiData, and the count it holds, is kept only while the same source
        // object is passed in again.
        if(uiData == null || uiData?.origin !== iPU) {
            uiData = UiData(iPU)
        }
        val itemUnit = uiData?.origin?.itemUnit
        scheduleCountUpdate(CartItemStore.getCartCount(itemUnit))
    }

    /**
     * 장바구니 변경 통보
     */
    private fun sendCartUpdate(updateCount : Int) {
        // Nothing is sent unless both uiData and the bridge callback are set.
        uiData?.let { data ->
            bridgeCallback?.let { callback -> UpdateCountAction(updateCount, this).invoke(data, callback) }
        }
    }

    /**
     * 장바구니 상태 변경
     */
    private fun applyState(state : UiData.CartState) {
        uiData?.let { data ->
            bridgeCallback?.let { callback -> StateAction(state, this).invoke(data, callback) }
        }
    }

    /**
     * 장바구니 클릭시
     */
    private fun onCartClick(context : Context, it : View?) {
        // Taps are ignored inside the double-click window and while the expand or count animation
        // runs.
        if(DoubleClickGuard.checkDoubleClick() || isAnimating()) {
            return
        }
        uiData?.let {  data ->
            bridgeCallback?.let { callback ->
                if(!AccessibilityUtils.checkAccessibilityPermissions(context) && !CartShareState.getIsSharedCart()) {
                    onPreActionCart(data.origin, logData, reacting)
                    if(isCartInsertable(data.origin.itemUnit, "10", callback, false)
                        && !checkDetailItemAndAndGoDetail(data.origin.itemUnit)) {
                        // PLUS from 0 gives the minimum quantity, for example 3 with minimum 3,
                        // and scheduleCountUpdate then expands with isClick set.
                        val futureCount = getFutureCount(UiData.UpdateType.PLUS, 0) ?: return
                        applyState(futureCount.state)
                        scheduleCountUpdate(data.currentCartCnt, true)
                        sendCartUpdate(data.currentCartCnt)
                    }
                } else {
                    onActionCart(data.origin, reacting, logData, callback, this)
                }
            }
        }
    }

    private fun onMinusClick(it: View?) {
        if(DoubleClickGuard.checkDoubleClick() || isAnimating()) {
            return
        }
        decreaseCount()
    }

    private fun onPlusClick(it: View?) {
        if(DoubleClickGuard.checkDoubleClick() || isAnimating()) {
            return
        }
        increaseCount()
    }

    /**
     * 수량 증가
     */
    private fun increaseCount() {
        uiData?.let { data ->
            if(bridgeCallback == null) {
                return
            }
            // Logged before the detail check, so the event is sent even when that check returns
            // early.
            ReactingLogger.sendReacting("t00141", logData)
            if(checkDetailItemAndAndGoDetail(data.origin.itemUnit)) {
                return
            }
            val futureCount = getFutureCount(UiData.UpdateType.PLUS)?: return
            applyState(futureCount.state)
            // At the maximum the type is NONE, so no slide or update is sent, though applyState
            // still gets WARNING_MAX.
            if(futureCount.resUpdateType != UiData.UpdateType.NONE) {
                scheduleCountText(data.currentCartCnt, true, true)
                sendCartUpdate(data.currentCartCnt)
            }
        }
    }

    /**
     * 수량 감소
     */
    private fun decreaseCount() {
        uiData?.let { data ->
            if(bridgeCallback == null) {
                return
            }
            ReactingLogger.sendReacting("t00140", logData)
            if(checkDetailItemAndAndGoDetail(data.origin.itemUnit)) {
                return
            }
            val futureCount = getFutureCount(UiData.UpdateType.MINUS)?: return
            applyState(futureCount.state)
            when {
                // Stepping below the minimum yields 0, which collapses the stepper and sends 0.
                data.currentCartCnt == 0 -> {
                    scheduleCountUpdate(0, true)
                    sendCartUpdate(0)
                }
                futureCount.resUpdateType != UiData.UpdateType.NONE -> {
                    scheduleCountText(data.currentCartCnt, true, false)
                    sendCartUpdate(data.currentCartCnt)
                }
                else -> {
                    // When the count did not change, the store value is read again and redrawn.
                    updateCartCount()
                }
            }
        }
    }

    private fun onCountHold(isPlus: Boolean) {
        uiData?.let { data ->
            if(bridgeCallback == null) {
                return
            }
            if(isDetailItem(data.origin.itemUnit)) {
                return
            }
            // A hold steps from the number on screen, not from currentCartCnt, and draws the
            // result without a slide.
            val result = data.checkCartCount(binding.tvCurrentCount.text.toString().toInt(), if(isPlus) UiData.UpdateType.PLUS else UiData.UpdateType.MINUS)
            scheduleCountText(result.cnt, false, true)
            applyState(result.state)
            // 경계값에 도달하면 drag 상태 해지
            if(result.state == UiData.CartState.WARNING_MAX || result.state == UiData.CartState.WARNING_MIN) {
                // At a bound, currentCartCnt is set one step back from the bound (holding plus at
                // max 10 with step 2 stores 8), and a cancel event sent to the held button ends
                // the hold.
                getFutureCount((if(isPlus) UiData.UpdateType.MINUS else UiData.UpdateType.PLUS), result.cnt)
                (if(isPlus) binding.btnPlus else binding.btnMinus).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
            } else {
                // Checks the stepped count again and stores it in currentCartCnt.
                getFutureCount(UiData.UpdateType.NONE, result.cnt)
            }
        }
    }

    /**
     * 구매 수 변경 애니메이션 상태인지 확인
     */
    private fun isAnimating() : Boolean {
        // Either the expand/collapse or the count slide blocks taps.
        if(expandAnimator.isRunning) {
            return true
        }
        if(animatorSet?.isRunning == true) {
            return true
        }
        return false
    }

    private fun onCountClick(isPlus: Boolean) {
        when(isPlus) {
            true -> increaseCount()
            false -> decreaseCount()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-reading on attach picks up changes made while the view was off screen.
        RxEventBus.get().register(this)
        updateCartCount()
    }

    // CartActions and CartItemStore post CART_ITEM_INFO_CHANGE when a line is added, updated or
    // removed anywhere in the app.
    @EventTag(eventTag = "CART_ITEM_INFO_CHANGE")
    override fun onCartCountChanged() {
        // Refreshes from the store when the bus delivers this tag.
        updateCartCount()
    }

    override fun onDetachedFromWindow() {
        // Unregistering first stops bus events from reaching a detached view.
        RxEventBus.get().unRegister(this)
        super.onDetachedFromWindow()
    }

    /**
     * These three only forward to the listener interface's default bodies.
     */
    override fun onAudioChanged() = super.onAudioChanged()

    override fun onLikeClicked() = super.onLikeClicked()

    override fun onVideoStopped() = super.onVideoStopped()

    /**
     * Picks up cart changes made while the screen was paused.
     */
    fun onResumeView() {
        updateCartCount()
    }
    /**
     * Nothing to stop on pause; the handlers and animations are left as they are.
     */
    fun onPauseView() { }

}
