/*
 * Builds a title bar from an inflated layout with a back arrow, a title, a dim view and a button
 * container run by TitleBarButtons. Taps on the back arrow, the title and the managed buttons all
 * go through one shared CallbackList, so listeners added with addCallback see every button type.
 * Back and title taps also send a reaction log. Once the view has been laid out, it fetches a
 * bridge callback, takes its display mall, passes the callback to the button manager and tints
 * everything with applyTheme.
 */
package com.minolio.base.presentation.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.tool.component.GlobalComponent
import kotlin.math.max
import unnamed.BridgeCallback
import unnamed.ButtonClickListener
import unnamed.CallbackList
import unnamed.DisplayMall
import unnamed.DisplayMallProvider
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.LogBuilderProvider
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.StyleableAttrs
import unnamed.TitleBarButtons
import unnamed.TitleReactionSender
import unnamed.ViewIds
import unnamed.applyMedium
import unnamed.getColor

open class GlobalTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    enum class CornerMode {
        RECT,
        ROUND
    }

    /**
     * Shared with buttonManager in init, so the built-in and managed buttons all reach the same
     * listeners.
     */
    private val callbacks = CallbackList()
    private val logHelper = LogBuilderProvider(this, "00013_000000498")
    /**
     * Rebuilt on every read. It is null when the helper has no log builder, and the reaction log
     * then gets null.
     */
    private val logData: ReactingLogData?
        get() = logHelper.getLogBuilder()?.setTareaCdOld(ReactingDepths("공통", "타이틀바"))
            ?.setDtlInfo(ReactingLogData.DtlInfo("text"))?.get()
    var bridgeCallback: BridgeCallback? = null

    /**
     * Replaced by the bridge callback's mall once that is fetched. applyTheme reads it.
     */
    var displayMall: DisplayMall = DisplayMallProvider.getTopDisplayMall()

    val btnArrowBack: GlobalComponent
    private val tvTitle: TextView
    private val vDim: View

    val lyBtnContainer: ViewGroup
    private val buttonManager: TitleBarButtons

    init {
        inflate(context, LayoutIds.view_global_titlebar, this)

        btnArrowBack = findViewById(ViewIds.btnArrowBack)
        tvTitle = findViewById(ViewIds.tvTitle)
        vDim = findViewById(ViewIds.vDim)

        lyBtnContainer = findViewById(ViewIds.lyBtnContainer)
        buttonManager = TitleBarButtons(lyBtnContainer)
        buttonManager.setCallback(callbacks)

        applyAttributes(attrs)

        btnArrowBack.setOnClickListener {
            callbacks.onClickButton("BACK")

            TitleReactionSender.sendTitleReacting("뒤로가기_클릭", "뒤로가기", null, logData)
        }

        tvTitle.setOnClickListener {
            callbacks.onClickButton("TITLE")
            TitleReactionSender.sendTitleReacting("타이틀_클릭", "타이틀", null, logData)
        }

        isClickable = true
        isFocusable = true
        clipChildren = false
        clipToPadding = false

        // Posted to the main looper so it runs after construction, when parent is set. The parent
        // stops clipping, so content past this view's bounds can show. bringToFront is skipped
        // inside a LinearLayout, where it would move this view to the end of the child order.
        Handler(Looper.getMainLooper()).post {
            val p = parent
            if (p is ViewGroup) {
                p.clipChildren = false
            }
            if (p !is LinearLayout) {
                bringToFront()
            }
        }

        // Pads the title the same on both sides, using the wider of the visible arrow's right edge
        // or the space from the container's left edge to the bar's end. For example, width 1080,
        // container left 840 and arrow right 144 give max(144, 240) = 240 on each side. A hidden
        // arrow counts as 0.
        lyBtnContainer.addOnLayoutChangeListener { _, left, _, _, _, _, _, _, _ ->
            val defaultMargin =
                btnArrowBack.takeIf { it.visibility == View.VISIBLE }?.right ?: 0
            val buttonMargin = width - left

            val titleMargin = max(defaultMargin, buttonMargin)

            tvTitle.setPadding(titleMargin, 0, titleMargin, 0)
        }

        // check view's boundaries is allocated
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            // Removes itself on the first layout, so the bridge setup and theme run only once.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)

                    bridgeCallback = logHelper.getBridgeCallback()
                    bridgeCallback?.let { displayMall = it.displayMall }

                    buttonManager.setBridgeCallback(bridgeCallback)

                    applyTheme()
                }
            })
        } else {
            bridgeCallback = logHelper.getBridgeCallback()
            bridgeCallback?.let { displayMall = it.displayMall }

            buttonManager.setBridgeCallback(bridgeCallback)

            applyTheme()
        }
    }

    /**
     * BACK and X exclude each other: adding one removes the other. BACK only shows the built-in
     * arrow, and every other type goes to the button manager with the current log data.
     */
    @JvmOverloads
    fun addButton(
        btnType: String, data: Any? = null, sceenNm: String? = ""
    ) {
        if (btnType == "BACK") {
            btnArrowBack.visibility = View.VISIBLE
            removeButton("X")
        } else {
            if (btnType == "X") {
                removeButton("BACK")
            }
            buttonManager.addButton(btnType, data, logData, sceenNm)
        }
    }

    fun addCallback(callback: ButtonClickListener) {
        callbacks.addCallback(callback)
    }

    val dimLayerHeight: Int
        get() = vDim.height

    private fun applyAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, StyleableAttrs.GlobalTitleBarView
        ).apply {
            // 1 selects ROUND. 0, a missing attribute or any other value falls back to RECT.
            when (getInteger(
                StyleableAttrs.GlobalTitleBarView_tbv_cornerMode,
                0
            )) {
                0 -> CornerMode.RECT
                1 -> CornerMode.ROUND
                else -> CornerMode.RECT
            }.let { setCornerMode(it) }

            getString(StyleableAttrs.GlobalTitleBarView_android_text).let {
                setTitle(it)
            }
            recycle()
        }
    }

    /**
     * Tints the background with the theme's title background colour. One title colour is used for
     * the arrow's compound drawables, the title text and the managed buttons' drawables. Call it
     * again after changing displayMall.
     */
    fun applyTheme() {
        val themeData = displayMall.themeData
        backgroundTintList = ColorStateList.valueOf(themeData.titleBgResId.getColor())
        themeData.titleColorResId.getColor().let {
            TextViewCompat.setCompoundDrawableTintList(btnArrowBack, ColorStateList.valueOf(it))
            tvTitle.setTextColor(it)
            buttonManager.setButtonDrawableTintList(ColorStateList.valueOf(it))
        }
    }

    fun removeAllButtons() {
        buttonManager.removeAllButtons()
    }

    fun removeButton(btnType: String) {
        if (btnType == "BACK") {
            btnArrowBack.visibility = View.GONE
        } else {
            buttonManager.removeButton(btnType)
        }
    }

    fun removeCallback(callback: ButtonClickListener) {
        callbacks.removeCallback(callback)
    }

    /**
     * ROUND sets the round shape drawable and RECT sets plain white. applyTheme's background tint
     * then applies over either one.
     */
    fun setCornerMode(mode: CornerMode) {
        when (mode) {
            CornerMode.ROUND -> {
                super.setBackgroundResource(DrawableIds.shape_global_titlebar_round_bg)
            }

            else -> {
                super.setBackgroundColor(Color.WHITE)
            }
        }
    }

    @CallSuper
    public open fun setTitle(title: CharSequence?) {
        // A null title clears the text. Any other title is converted to a SpannableString and has
        // applyMedium applied.
        tvTitle.text = title?.let { SpannableString.valueOf(title)?.applyMedium() }
    }

    @CallSuper
    public open fun setTitle(@StringRes resId: Int) {
        setTitle(context.getString(resId))
    }
}
