/*
 * Shows a bottom option-selection layer that slides up over its container and holds a searchable
 * option list. It also switches between a normal layout and a compact "focused" layout whenever
 * the soft keyboard appears or disappears. openSelectBoxLayout sizes the sheet and slides it in,
 * and only after that does it attach the search watcher that feeds the adapter's filter. Keyboard
 * and focus callbacks swap constraint sets through resizeSelectBoxLayout. Closing, either by swipe
 * (onFinish) or by closeSelectBoxLayout, restores the closed constraints, clears the query,
 * detaches the watcher and hides the views. While the keyboard is up, a touch-detector view sends
 * taps on the list through a GestureDetector, so a single tap both hides the keyboard and clicks
 * the row.
 */
package com.minolio.feature.product.detail.presentation.optionbar.common.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeBackLayout
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeContainer
import unnamed.AccessibilityUtils
import unnamed.BaseOptSelectBinding
import unnamed.BindingVariables
import unnamed.DisplayUtils
import unnamed.KeyboardDetector
import unnamed.LayoutIds
import unnamed.LiveOptionView
import unnamed.MathUtils2
import unnamed.ScreenDensityManager
import unnamed.SelectBoxAdapter
import unnamed.SelectBoxListener
import unnamed.StringResourceIds
import unnamed.ViewIds2

abstract class BaseOptSelectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SwipeBackLayout.SwipeBackListener, SelectBoxListener {
    companion object {
        /**
         * Slide duration for the open and close animations; the constraint transition uses 100 ms
         * less.
         */
        const val ANIMATION_TIME = 300L
    }

    lateinit var optionBarViewHelper: LiveOptionView
    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; initView touches it from init, so inflation happens during construction.
     */
    val binding: BaseOptSelectBinding by lazy {
        requireNotNull(
            DataBindingUtil.inflate<BaseOptSelectBinding>(
                LayoutInflater.from(context), LayoutIds.layout_base_opt_select, this, true
            )
        )
    }
    // 0: 옵션 레이어 열림, 1: 닫힘
    var optBarStateType = 1

    var onSelectBoxEventListener: SelectBoxListener? = null
    /**
     * When true, openSelectBoxLayout ignores the requested list height and uses the full content
     * height minus 39dp.
     */
    var isCalendarType: Boolean = false

    /**
     * Re-cloned from the live rootLayout on every open, so resizing back to "closed" returns to
     * the sheet height chosen by that open.
     */
    private var closedConstraints: ConstraintSet? = null
    private var openedConstraints: ConstraintSet? = null
    private var boxTransition: AutoTransition? = null
    /**
     * Reused on every touch to avoid allocating a Rect per event.
     */
    private val optionListRect = Rect()
    private val searchTextWatcher = SearchTextWatcher()
    /**
     * Attached to the list only while a constraint transition runs.
     */
    private val touchInterceptor = RecyclerTouchInterceptor()
    private val gestureDetector = GestureDetector(context, GestureListener())

    private lateinit var swipeContainer: SwipeContainer

    abstract fun onSearchFocused()
    abstract fun onCloseFinished(isClose: Boolean)
    abstract fun selectOption(index: Int)
    /**
     * Called from the base constructor (setupOptionList) before subclass properties are
     * initialized, so the returned adapter must not depend on them; it is queried again on every
     * search text change.
     */
    abstract fun getSelectBoxAdapter(): SelectBoxAdapter<*>?

    init {
        initView()
    }

    private fun initView() {
        // The controllers add this layer with no params; it covers their container.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Binds this layout to the layout's vm variable.
        binding.setVariable(BindingVariables.vm, this)

        // Both stay hidden until openSelectBoxLayout's start action makes rootLayout visible.
        binding.rootLayout.visibility = GONE
        binding.vTouchDetector.visibility = GONE

        setupSwipeContainer()
        setSearchBoxIconVisibility(true)
        setupConstraintSets()
        setupOptionList()
        setupSearchListeners()

        AccessibilityUtils.setContentDescription(
            binding.ivClear,
            context.getString(StringResourceIds.optionbar_rplc_query_clear)
        )
    }

    /**
     * Replaces layoutOptLayer in its parent with a SwipeContainer wrapping it; swipe callbacks
     * (onFinish and the others) come back to this class.
     */
    private fun setupSwipeContainer() {
        // Captured before removal so the container takes over the layer's constraints and size.
        val layoutParams = binding.layoutOptLayer.layoutParams
        swipeContainer = SwipeContainer(context, null, 0, true).apply {
            id = ViewIds2.swipeContainer
            this.layoutParams = layoutParams
            setUseType(100)
            setDragDirection(SwipeBackLayout.SwipeDragDirection.TOP)
            setOnSwipeBackListener(this@BaseOptSelectLayout)
        }

        (binding.layoutOptLayer.parent as ViewGroup).apply {
            // A view must be detached from its parent before it can be added to another one;
            // Android throws otherwise.
            removeView(binding.layoutOptLayer)
            swipeContainer.addChild(binding.layoutOptLayer)
            addView(swipeContainer)
        }
    }


    fun setKeyboardDetector(keyboardDetector: KeyboardDetector?) {
        binding.etSearch.setKeyboardDetector(keyboardDetector)
    }


    /**
     * The closed set starts as the inflated rootLayout, and the opened set comes from the focused
     * layout resource.
     */
    private fun setupConstraintSets() {
        closedConstraints = ConstraintSet()
        openedConstraints = ConstraintSet()

        closedConstraints?.clone(binding.rootLayout)
        openedConstraints?.clone(context, LayoutIds.layout_pd_opt_select_focused)

        boxTransition = AutoTransition().apply {
            duration = ANIMATION_TIME - 100
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {
                    // Blocks row touches while rows are moving, so a tap cannot land on a row that
                    // is mid-animation.
                    binding.rvOption.addOnItemTouchListener(touchInterceptor)
                }

                override fun onTransitionEnd(transition: Transition) {
                    binding.rvOption.removeOnItemTouchListener(touchInterceptor)
                }
            })
        }

        // This view is visible only while the keyboard is shown (see onKeyboardVisibilityChanged).
        binding.vTouchDetector.setOnTouchListener { _, event ->
            handleOptionListTouch(event)
        }
    }

    private fun setupOptionList() {
        with(binding.rvOption) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = getSelectBoxAdapter()
        }
    }

    private fun setupSearchListeners() {
        binding.etSearch.apply {
            // Returning false leaves the default editor-action handling in place.
            setOnEditorActionListener { _, actionId, _ ->
                onSearchEditorAction(actionId)
            }

            setOnFocusChangeListener { v, hasFocus ->
                onSearchFocusChanged(v, hasFocus)
            }

            setKeyboardCallback { show, _, _ ->
                onKeyboardVisibilityChanged(show)
            }
        }
    }

    /**
     * In the close paths this runs before the watcher is removed, so the watcher still sees the
     * empty text, hides the clear icon and resets the adapter filter.
     */
    fun clearQuery() {
        binding.etSearch.setText("")
    }

    /**
     * Swipe-dismiss path: the same cleanup as closeSelectBoxLayout, done at once with no slide
     * animation and no onCloseFinished call.
     */
    override fun onFinish() {
        resizeSelectBoxLayout(false)
        clearQuery()
        optBarStateType = 1
        binding.etSearch.removeTextChangedListener(searchTextWatcher)
        binding.etSearch.hideKeyboard()
        binding.rootLayout.visibility = GONE
        binding.vTouchDetector.visibility = GONE
    }

    override fun onSelectedSelectBox(index: Int) {
        selectOption(index)
        binding.etSearch.hideKeyboard()
    }

    override fun onCloseBtnClick() {
    }

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
    }

    /**
     * Restores the closed constraints, then slides rootLayout down by this layout's height;
     * cleanup and onCloseFinished(isSelected) run only when the slide ends.
     */
    fun closeSelectBoxLayout(isSelected: Boolean = false) {
        resizeSelectBoxLayout(false)

        binding.rootLayout.post {
            binding.rootLayout
                .animate()
                .translationY(height.toFloat())
                .setDuration(ANIMATION_TIME)
                .withEndAction {
                    clearQuery()
                    optBarStateType = 1
                    binding.etSearch.removeTextChangedListener(searchTextWatcher)
                    binding.etSearch.hideKeyboard()
                    binding.rootLayout.visibility = GONE
                    binding.vTouchDetector.visibility = GONE
                    onCloseFinished(isSelected)
                }
                .start()
        }
    }

    /**
     * Passes index -1 to selectOption; what -1 means is up to the subclass.
     */
    fun clickInitName() {
        onSelectedSelectBox(-1)
    }

    /**
     * Compares raw screen coordinates with the list's global visible rect; touches outside the
     * list are not consumed, and touches inside go to the gesture detector.
     */
    private fun handleOptionListTouch(event: MotionEvent): Boolean {
        binding.rvOption.getGlobalVisibleRect(optionListRect)
        return if (optionListRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            gestureDetector.onTouchEvent(event)
        } else {
            false
        }
    }

    private fun onSearchEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.etSearch.hideKeyboard()
        }
        return false
    }

    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        // Only a focus gained through a press reports onSearchFocused. In multi-window mode, focus
        // changes also resize the sheet, in addition to keyboard callbacks.
        if (hasFocus && v.isPressed) {
            onSearchFocused()
            if (ScreenDensityManager.getInstance().isInMultiWindowMode) {
                resizeSelectBoxLayout(true)
            }
        } else if (!hasFocus && ScreenDensityManager.getInstance().isInMultiWindowMode) {
            resizeSelectBoxLayout(false)
        }
    }

    private fun onKeyboardVisibilityChanged(show: Boolean) {
        // Clearing focus here fires onSearchFocusChanged with hasFocus false.
        if (!show) {
            binding.etSearch.clearFocus()
        }
        resizeSelectBoxLayout(show)

        binding.vTouchDetector.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Worked example with rootHeight 1000: a list height of 400 is under 600, so the percent
     * becomes 0.6 and paintHeight becomes 600. A list height of 750 gives 0.75 × 100 = 75, which
     * is rounded and divided to give a percent of 0.75.
     */
    fun openSelectBoxLayout(optionListHeight: Int) {
        val mainLayoutParams =
            binding.layoutOptLayer.layoutParams as ConstraintLayout.LayoutParams
        var rootHeight = binding.rootLayout.measuredHeight
        // rootLayout 측정 높이가 0이면 콘텐츠 높이 기준으로 계산함.
        if (rootHeight == 0) {
            // Fallback for when rootLayout has not been measured yet, such as the first open.
            rootHeight = DisplayUtils.getContentHeight(context) - DisplayUtils.dpToPx(context, 39)
        }
        var paintHeight = optionListHeight
        // 달력의 경우 bottomSheet 전체 사이즈로 변경
        if (isCalendarType) {
            paintHeight = DisplayUtils.getContentHeight(context) - DisplayUtils.dpToPx(context, 39)
        }
        if (paintHeight < (rootHeight * 0.6f).toInt()) {
            mainLayoutParams.matchConstraintPercentHeight = 0.6f
            paintHeight = (rootHeight * 0.6f).toInt()
        } else {
            mainLayoutParams.matchConstraintPercentHeight =
                MathUtils2.roundToLong((paintHeight / rootHeight.toFloat()) * 100) / 100f
        }
        binding.layoutOptLayer.layoutParams = mainLayoutParams
        // Setting y sets translationY, so the sheet starts pushed down, and the animation below
        // brings translationY back to 0.
        binding.rootLayout.y = paintHeight.toFloat()

        // Captures the constraints after the height change, so later keyboard-hide resizes keep
        // this height.
        closedConstraints?.clone(binding.rootLayout)

        binding.rootLayout
            .animate()
            .translationY(0F)
            .setDuration(ANIMATION_TIME)
            .withStartAction {
                binding.rootLayout.visibility = VISIBLE
            }
            .withEndAction {
                // 0 marks the layer as open, and the watcher is attached only now, so text set
                // during the animation does not filter.
                optBarStateType = 0
                binding.etSearch.addTextChangedListener(searchTextWatcher)
                if (AccessibilityUtils.checkAccessibilityPermissions(context)) {
                    // When accessibility is enabled, the first visible row gets accessibility
                    // focus 500 ms after the sheet opens.
                    binding.rvOption.postDelayed({
                        val v: View? = binding.rvOption.getChildAt(0)
                        v?.performAccessibilityAction(
                            AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null
                        )
                    }, 500)
                }
            }.start()
    }

    fun resizeSelectBoxLayout(showKeyboard: Boolean) {
        // Stops any fling so the list is not scrolling while its bounds animate.
        binding.rvOption.stopScroll()
        // Must come before applyTo so the constraint change is animated with boxTransition rather
        // than jumping.
        TransitionManager.beginDelayedTransition(binding.rootLayout, boxTransition)
        if (showKeyboard) {
            openedConstraints?.applyTo(binding.rootLayout)
        } else {
            closedConstraints?.applyTo(binding.rootLayout)
        }
    }

    private fun setSearchBoxIconVisibility(isTextEmpty: Boolean) {
        if (isTextEmpty) {
            binding.ivClear.visibility = GONE
        } else {
            binding.ivClear.visibility = VISIBLE
        }
    }

    private inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            setSearchBoxIconVisibility(s.isNullOrEmpty())
        }

        override fun afterTextChanged(s: Editable?) {
            // Passes the current query to the adapter's Filter, which updates the list when
            // filtering completes.
            getSelectBoxAdapter()?.filter?.filter(s.toString())
        }
    }


    private inner class GestureListener : GestureDetector.OnGestureListener {
        /**
         * Turns the raw screen point into list-local coordinates and hit-tests the visible
         * children. Example: with the list at screen (0, 800), a tap at (120, 950) is tested as
         * (120, 150) against each child's hit rect.
         */
        private fun findOptionAt(e: MotionEvent?): View? {
            if (e == null) return null

            val childRect = Rect()
            val childCount = binding.rvOption.childCount

            val locationArray = IntArray(2)
            binding.rvOption.getLocationOnScreen(locationArray)

            val pointX = e.rawX.toInt() - locationArray[0]
            val pointY = e.rawY.toInt() - locationArray[1]

            for (i in 0 until childCount) {
                val childView = binding.rvOption.getChildAt(i)
                childView.getHitRect(childRect)
                if (childRect.contains(pointX, pointY)) {
                    return childView
                }
            }
            return null
        }

        /**
         * Returning true is required for the detector to go on to report taps, scrolls and flings.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onShowPress(e: MotionEvent) {}

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Hiding the detector lets later touches reach the list directly. The tapped row gets
            // a programmatic click, and the keyboard is hidden.
            binding.vTouchDetector.visibility = GONE
            val targetOption = findOptionAt(e)
            if (e.action == MotionEvent.ACTION_UP && targetOption != null) {
                targetOption.performClick()
            }
            binding.etSearch.hideKeyboard()
            return true
        }

        /**
         * Scrolls and flings only hide the keyboard and the detector; the gesture itself is not
         * passed to the list.
         */
        override fun onScroll(
            e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float
        ): Boolean {
            binding.vTouchDetector.visibility = GONE
            binding.etSearch.hideKeyboard()
            return true
        }

        override fun onLongPress(e: MotionEvent) {}

        override fun onFling(
            e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            binding.vTouchDetector.visibility = GONE
            binding.etSearch.hideKeyboard()
            return true
        }
    }

    /**
     * Intercepts every event and does nothing with it, so rows receive no touches while it is
     * attached.
     */
    private class RecyclerTouchInterceptor : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return true
        }
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

        }
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }
    }

}
