/*
 * A search bar for the global navigation area that wraps an editable query field, back, search
 * tool, clear and cart buttons, plus delivery and keep-filter labels. Callers first pass
 * setProperties a bridge callback, search info and listener, then drive animateEnter and
 * animateDismiss. These either run the bar animator or switch state at once, based on the fragment
 * below the current screen. The bridgeCallback and searchInfo fields are shared state read by
 * theming, logging, navigation and the animation decision. They stay null until setProperties
 * runs, and bridgeCallback is cleared again on detach.
 */
package com.minolio.base.presentation.gnb

import unnamed.UnaryCallback
import unnamed.loadCartPage

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.SearchHomeFragment
import com.minolio.feature.search.module.abcmm.presentation.SearchResultModuleContainerFragment
import unnamed.BuildConfig
import unnamed.BridgeCallback
import unnamed.DisplayMall
import unnamed.DisplayMallProvider
import unnamed.DrawableIds2
import unnamed.FilterManager2
import unnamed.FragmentManagerUtils
import unnamed.GnbSearchBarAnimator
import unnamed.GnbSearchBinding
import unnamed.GnbSearchHelper
import unnamed.KeepFilterLabelController
import unnamed.KeyboardUtils
import unnamed.LogBuilders
import unnamed.PopupManager
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.SearchMode
import unnamed.SearchNavigator
import unnamed.ShopLinkType
import unnamed.StringResourceIds
import unnamed.ToastManager
import unnamed.TrackingParams
import unnamed.UnitTextInfo
import unnamed.getColor
import unnamed.getInflater
import unnamed.isGnbVisible
import unnamed.toColorIntSafe

class GNBSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 검색 화면 종료/검색 실행 시 화면 종료에 대한 이벤트 콜백.
     */
    interface SearchListener {
        /**
         * Has an empty default, so implementers only need onDismiss; it is called only when the
         * trimmed text is non-empty, and it receives the untrimmed field text.
         */
        fun onSearchQuery(query: String) {}
        /**
         * True when dismissal ran through animator.dismiss, false when the listener is told at
         * once without animation.
         */
        fun onDismiss(isAnimated: Boolean)
    }

    private val binding: GnbSearchBinding

    private val animator: GnbSearchBarAnimator

    /**
     * Null until setProperties and reset in onDetachedFromWindow, which is why every use goes
     * through a safe call.
     */
    private var bridgeCallback: BridgeCallback? = null
    private var searchInfo: SearchInfo? = null
    private var customTextWatcher: TextWatcher? = null
    private var listener: SearchListener? = null

    private val filterHolder: KeepFilterLabelController

    /**
     * Kotlin lazy caches the first result, including null, so the builder depends on
     * bridgeCallback and the filter label at first access. Normally that is the enqueueImpression
     * call at the end of setProperties, or an earlier click.
     */
    private val logData by lazy {
        bridgeCallback?.let {
            LogBuilders.createBuilder(
                it, "00003_000000001", null, "", ReactingLogData.DtlInfo("text")
            ).setImpression(
                isAlwaysSend = true, volatileInfo = TrackingParams(
                    TrackingParams.DtlInfo(
                        ReactingLogData.DtlInfo("text").apply {
                            filterHolder.getLogUnitText()?.let { logUnitText ->
                                setUnitText(UnitTextInfo("text", logUnitText))
                            }
                        }
                    )
                )
            ).get()
        }
    }

    private val queryTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The field is disabled from initViews until showSearchBox and again after
            // animateDismiss, so text set in those states does not swap the buttons.
            if (binding.etSearchQuery.isEnabled.not()) {
                return
            }

            // Empty text shows the search tool button and hides the clear button; any text, for
            // example "a", does the reverse.
            if (s.isNullOrEmpty()) {
                binding.btnQueryRemove.isVisible = false
                binding.btnSearchTool.isVisible = true
            } else {
                binding.btnQueryRemove.isVisible = true
                binding.btnSearchTool.isVisible = false
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    val searchBoxView: View
        get() = binding.etSearchQuery

    /**
     * Uses the bridge callback's mall when one is set, otherwise the top mall from
     * DisplayMallProvider.
     */
    private val displayMall: DisplayMall
        get() = (bridgeCallback?.displayMall ?: DisplayMallProvider.getTopDisplayMall())

    init {
        binding = GnbSearchBinding.inflate(getInflater(), this)
        animator = GnbSearchBarAnimator(binding)

        // When the keep-filter label controller reports a label text, it is sent as a reacting log
        // using the lazy logData.
        filterHolder = KeepFilterLabelController(binding.lcKeepFilter, object : UnaryCallback<String?, Unit> {
            override fun invoke(p1: String?) {
                ReactingLogger.sendReacting(
                    "t00060",
                    logData,
                    "",
                    "",
                    UnitTextInfo("text", p1)
                )
            }
        })

        // A clickable view consumes touches, so taps on empty parts of the bar do not reach views
        // underneath; disabled clipping lets children draw outside the bar's bounds.
        isClickable = true
        clipToPadding = false
        clipChildren = false

        bindListeners()
        initViews()
        // Calls super directly because the overridden setTag discards values; getTag casts to
        // String, so this must run before any getTag call.
        super.setTag("GNB_TAG_ID")
    }

    override fun getTag(): String {
        return super.getTag() as String
    }

    /**
     * Ignores every tag passed here and only shows a toast in debug builds; keyed setTag(key,
     * value) is not overridden.
     */
    override fun setTag(tag: Any?) {
        if (BuildConfig.DEBUG) {
            Toast.makeText(context, "GNBView\ub294 Tag Setting\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4. setTag(key)\ub97c \uc0ac\uc6a9\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides the keyboard and disables the field before exiting, so no typing happens during the
     * exit and the query watcher stops toggling buttons.
     */
    fun animateDismiss(onEnd: () -> Unit = {}) {
        KeyboardUtils.hide(context, binding.etSearchQuery, null)
        binding.etSearchQuery.isEnabled = false
        if (shouldAnimateTransition()) {
            animator.dismiss {
                onEnd()
                listener?.onDismiss(true)
            }
        } else {
            onEnd()
            listener?.onDismiss(false)
        }
    }

    /**
     * showSearchBox runs only after the show animation finishes, so the keyboard or overlay
     * appears once the bar is in place.
     */
    fun animateEnter(onEnd: () -> Unit = {}) {
        if (shouldAnimateTransition()) {
            animator.show {
                showSearchBox()
                onEnd()
            }
        } else {
            showSearchBox()
            onEnd()
        }
    }

    private fun bindListeners() {
        binding.btnGnbBack.setOnClickListener {
            ReactingLogger.sendReacting(
                "t00060",
                logData,
                "",
                "",
                UnitTextInfo("tarea_addt_val", "\ub4a4\ub85c\uac00\uae30")
            )
            animateDismiss()
        }
        binding.btnSearchTool.setOnClickListener { v ->
            ReactingLogger.sendReacting(
                "t00060",
                logData,
                "",
                "",
                UnitTextInfo("tarea_addt_val", "\uac80\uc0c9\ub3c4\uad6c")
            )
            // Disabled and selected state blocks repeated taps while the popup opens; PopupManager
            // receives enableLens to restore the button 50 ms after it is called.
            v.isEnabled = false
            v.isSelected = true
            val enableLens: () -> Unit = {
                v.postDelayed({
                    v.isSelected = false
                    v.isEnabled = true
                }, 50)
            }
            PopupManager.show(this, bridgeCallback, enableLens)
        }
        // Only the IME search action is consumed. Whitespace-only text such as "   " shows a
        // 3-second toast and clears the field; otherwise the keyboard is hidden and the listener
        // gets the query.
        binding.etSearchQuery.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val textContent = view.text

                if (textContent.trim().isEmpty()) {
                    val getString = context.getString(StringResourceIds.gnb_search_tool_keyword_empty)
                    ToastManager.getInstance().showToast(context, getString, 3000L)
                    setQuery("")
                } else {
                    KeyboardUtils.hide(context, binding.etSearchQuery, null)
                    listener?.onSearchQuery(binding.etSearchQuery.text.toString())
                }

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Because initViews turns off showSoftInputOnFocus, the keyboard is shown explicitly on
        // finger lift, posted so it runs after the touch is handled. Returning false lets the
        // field still process the touch.
        binding.etSearchQuery.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                post {
                    KeyboardUtils.show(context, binding.etSearchQuery, null)
                }
            }
            return@setOnTouchListener false
        }
        binding.btnQueryRemove.setOnClickListener {
            // Setting empty text fires the watchers, so queryTextWatcher switches back to the
            // search tool button.
            binding.etSearchQuery.setText("")
        }
        // This overlay is visible only when the screen is not SearchHomeFragment. Tapping it opens
        // search home with the current text, cloning the existing info in MODULE mode or building
        // a new SearchInfo for the current mall otherwise.
        binding.vSearchQuery.setOnClickListener {

            val text = binding.etSearchQuery.text.toString()
            ReactingLogger.sendReacting(
                "t00060", logData, TrackingParams(
                    TrackingParams.CommInfo(
                        ShopLinkType.SRCHWD,
                        text
                    )
                ), "", "", UnitTextInfo(
                    "tarea_addt_val", "\uac80\uc0c9\ucc3d"
                )
            )

            val nullableSearchInfo = searchInfo
            if (nullableSearchInfo != null && nullableSearchInfo.mode == SearchMode.MODULE) {
                SearchNavigator.addSearchHomeFragment(
                    displayMall = displayMall,
                    searchInfo = nullableSearchInfo.clone(text),
                )
            } else {
                SearchNavigator.addSearchHomeFragment(
                    displayMall = displayMall,
                    searchInfo = SearchInfo(text, displayMall = displayMall),
                )
            }
        }
        binding.vCart.setOnClickListener {
            loadCartPage()
        }
    }

    /**
     * Drops the screen reference and releases the animator and filter controller before the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        bridgeCallback = null

        // 혹시 모를 상황을 대비하여 onDetachedFromWindow 시점에 키보드를 숨겨줌
        KeyboardUtils.hide(context, binding.etSearchQuery, null)

        animator.release()
        filterHolder.release()
        super.onDetachedFromWindow()
    }

    fun onFilterChanged() {
        filterHolder.onChanged()
    }

    /**
     * Clears the hint and detaches queryTextWatcher, so later text changes no longer swap the
     * clear and search tool buttons.
     */
    fun onKeywordMoveTop() {
        binding.etSearchQuery.hint = ""
        binding.etSearchQuery.removeTextChangedListener(queryTextWatcher)
    }

    /**
     * The field starts disabled and without the soft keyboard on focus; it is enabled only by
     * showSearchBox on SearchHomeFragment, and the overlay stays hidden until then.
     */
    private fun initViews() {
        with(binding.etSearchQuery) {
            isEnabled = false
            isFocusable = true
            isFocusableInTouchMode = true
            showSoftInputOnFocus = false
            setHint(StringResourceIds.gnb_search_tool_keyword_empty)
            this@GNBSearchView.binding.etSearchQuery.addTextChangedListener(this@GNBSearchView.queryTextWatcher)
        }
        binding.vSearchQuery.isVisible = false
        updateSearchToolButton()
    }

    /**
     * Only AD mode hides the button; a null searchInfo or any other mode shows it.
     */
    fun setBackButtonVisibility() {
        // 현재 광고 페이지에서만 backButton이 보이지 않도록 적용되어 있으므로, 광고 Mode인 경우만 체크하도록 처리
        binding.btnGnbBack.isVisible = searchInfo?.mode != SearchMode.AD
    }

    fun setFilterManager(filterManager: FilterManager2) {
        filterHolder.setFilterManager(filterManager)
    }

    /**
     * Fields are assigned first because the update calls read searchInfo, bridgeCallback and
     * displayMall. enqueueImpression comes last and usually builds the lazy logData with this
     * bridge callback.
     */
    fun setProperties(
        bridgeCallback: BridgeCallback, searchInfo: SearchInfo, callback: SearchListener?
    ) {
        this.bridgeCallback = bridgeCallback
        this.searchInfo = searchInfo
        listener = callback

        updateSearchToolButton()
        applyTheme()
        updateDeliveryLabel()
        animator.setFragment(bridgeCallback)
        ReactingLogger.enqueueImpression(bridgeCallback, logData)
    }

    /**
     * With a custom watcher and removeTextWatcher true, that watcher is detached around setText so
     * it does not see the change, while queryTextWatcher still fires. The cursor goes to the end,
     * for example "abc" gives 3 and null gives 0.
     */
    @JvmOverloads
    fun setQuery(query: CharSequence?, removeTextWatcher: Boolean = true) {
        customTextWatcher?.let { textChangeListener ->
            if (removeTextWatcher) {
                binding.etSearchQuery.apply {
                    removeTextChangedListener(textChangeListener)
                    setText(query)
                    setSelection(query?.length ?: 0)
                    addTextChangedListener(customTextWatcher)
                }
                return
            }
        }

        binding.etSearchQuery.apply {
            setText(query)
            setSelection(query?.length ?: 0)
        }
    }

    /**
     * Each call adds another watcher but only the latest is remembered, so setQuery detaches only
     * that one.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        customTextWatcher = textWatcher
        binding.etSearchQuery.addTextChangedListener(textWatcher)
    }

    /**
     * Looks up the fragment below the current screen. There is no animation when it is a search
     * result module container or search home; otherwise both screens must show the GNB and
     * GnbSearchHelper must allow animation.
     */
    private fun shouldAnimateTransition(): Boolean {
        val activity = SsgApplication.sActivityContext
        val belowScreen = FragmentManagerUtils.getBelowFragmentInStack(
            activity,
            bridgeCallback?.screen
        )

        if (belowScreen is SearchResultModuleContainerFragment || belowScreen is SearchHomeFragment) {
            return false
        }

        return bridgeCallback?.screen.isGnbVisible()
                && (belowScreen as? BaseFragment).isGnbVisible()
                && GnbSearchHelper.isAnimatable(belowScreen)
    }

    /**
     * On SearchHomeFragment the field is enabled first, so re-setting its own text fires
     * queryTextWatcher and syncs the buttons before the keyboard is posted. Other screens get the
     * tappable overlay instead.
     */
    private fun showSearchBox() {

        if (bridgeCallback?.screen is SearchHomeFragment) {

            binding.etSearchQuery.isEnabled = true

            setQuery(binding.etSearchQuery.text)
            post {
                KeyboardUtils.show(context, binding.etSearchQuery, null)
            }
        } else {
            binding.vSearchQuery.isVisible = true
        }
    }

    /**
     * Only MODULE mode with non-empty delivery text swaps the hint and shows a label colored from
     * deliveryColor via toColorIntSafe. The filter label data is refreshed in every case.
     */
    private fun updateDeliveryLabel() {
        val label = searchInfo?.moduleInfo?.deliveryText
        if (searchInfo?.mode == SearchMode.MODULE && !label.isNullOrEmpty()) {
            binding.etSearchQuery.hint =
                SsgApplication.getContext().resources.getString(StringResourceIds.search_module_gnb_hint)
            binding.lcDeliveryLabel.isVisible = true
            binding.lcDeliveryLabel.setText(label)
            val color: Int = (searchInfo?.moduleInfo
                ?.deliveryColor).toColorIntSafe()
            binding.lcDeliveryLabel.setTextColor(color)
            binding.lcDeliveryLabel.setBackgroundColor(color)
        } else {
            binding.lcDeliveryLabel.isVisible = false
        }

        filterHolder.setData(searchInfo)
    }

    /**
     * Background color and cart icon tint both come from the current display mall's theme data.
     */
    private fun applyTheme() {
        val data = displayMall.themeData
        setBackgroundColor(data.bgResId.getColor())
        val cartIconColor = data.colorResId.getColor()
        binding.vCart.setCartDrawableTintList(ColorStateList.valueOf(cartIconColor))
    }

    /**
     * Only DEFAULT mode shows and enables the lens button; a null searchInfo or any other mode
     * hides and disables it.
     */
    private fun updateSearchToolButton() {
        if (searchInfo?.mode == SearchMode.DEFAULT) {
            binding.btnSearchTool.setImageResource(DrawableIds2.selector_search_tool_lens)
            binding.btnSearchTool.contentDescription =
                context.getString(StringResourceIds.accessibility_gnb_search_tool)
            binding.btnSearchTool.isVisible = true
            binding.btnSearchTool.isEnabled = true
        } else {
            binding.btnSearchTool.isVisible = false
            binding.btnSearchTool.isEnabled = false
        }
    }
}
