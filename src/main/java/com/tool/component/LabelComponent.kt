/*
 * Builds a single-line label as a frame holding one GlobalComponent text view, with a
 * GradientDrawable behind it whose fill, stroke and corner radius follow three style properties.
 * Changing size, backgroundType or cornerType calls updateLayout. That recomputes the corner
 * radius and reapplies the remembered background colors, then the text size, weight, icon size and
 * horizontal padding, then the gap between icon and text. onMeasure forces the height to a
 * per-size dimension. The platform background and padding setters are no-ops, and the frame keeps
 * only its first child.
 */
package com.tool.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.widget.TextViewCompat
import unnamed.BuildConfig
import unnamed.ColorRes2
import unnamed.DimenRes2
import unnamed.CornerType
import unnamed.IconSize
import unnamed.MathUtils2
import unnamed.StyleableAttrs
import unnamed.ToggleState
import unnamed.UiState2
import unnamed.applyMedium
import unnamed.toRippleDrawable

/**
 * 공용 레이블(Label) UI Component
 * ```
 * [+]  텍스트
 * ```
 */
class LabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every per-size when below maps Hidden, Loading and Empty to the small, medium and large
     * dimension resources.
     */
    var size: UiState2 = UiState2.UiStateLoading
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * On fills the background with the stored colors. Off draws a white fill with a 1dp outline in
     * those colors.
     */
    var backgroundType: ToggleState = ToggleState.On
        set(value) {
            field = value
            updateLayout()
        }

    var cornerType: CornerType = CornerType.RADIUS
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Kept so updateCornerRadius can reapply the fill or stroke after backgroundType changes. It
     * stays null until readAttributes sets it.
     */
    private var backgroundColors: ColorStateList? = null

    private val textView = GlobalComponent(context).apply {
        includeFontPadding = false
        // Lets the frame's pressed or selected state reach the text view, so state-based text and
        // tint colors react to touches anywhere on the label.
        isDuplicateParentStateEnabled = true
        maxLines = 1
    }

    private val backgroundDrawable = GradientDrawable()

    init {
        // Added before readAttributes, so the one-child guard in addView rejects anything added
        // later, including children inflated from XML.
        addView(
            textView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        )
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableAttrs.LabelComponent).apply {
            // Each setter here triggers updateLayout, so the layout is recomputed several times
            // during construction. The default 110 gives Loading.
            size = when (getInteger(StyleableAttrs.LabelComponent_lc_size, 110)) {
                100 -> UiState2.UiStateHidden
                110 -> UiState2.UiStateLoading
                else -> UiState2.UiStateEmpty
            }
            // The default 210 is not 200, so a label without this attribute gets Off, unlike the
            // property's initial On.
            backgroundType = when (getInteger(StyleableAttrs.LabelComponent_lc_backgroundType, 210)) {
                200 -> ToggleState.On
                else -> ToggleState.Off
            }
            // The default 310 gives RADIUS, and any value other than 300 or 310 gives OVAL.
            cornerType = when (getInteger(StyleableAttrs.LabelComponent_lc_cornerType, 310)) {
                300 -> CornerType.RECT
                310 -> CornerType.RADIUS
                else -> CornerType.OVAL
            }
            // background
            try {
                // getColorStateListOrThrow throws when the attribute is absent, which leads to the
                // fallback to the primary color.
                setBackgroundColor(
                    getColorStateListOrThrow(StyleableAttrs.LabelComponent_android_background)
                )
            } catch (e: Exception) {
                setBackgroundColor(ResourcesCompat.getColor(resources, ColorRes2.primary, null))
            }
            // text
            setText(getString(StyleableAttrs.LabelComponent_android_text))
            // textColor
            setTextColor(
                getColor(
                    StyleableAttrs.LabelComponent_android_textColor,
                    when (backgroundType) {
                        ToggleState.On -> Color.WHITE
                        else -> Color.BLACK
                    }
                )
            )
            // compound drawables
            setCompoundDrawables(
                left = getDrawable(StyleableAttrs.LabelComponent_android_drawableLeft),
                right = getDrawable(StyleableAttrs.LabelComponent_android_drawableRight)
            )
            // compoundDrawableTint
            setCompoundDrawableTintList(
                if (hasValue(StyleableAttrs.LabelComponent_android_drawableTint)) {
                    // Without the attribute a null tint is applied, which clears any earlier tint.
                    ColorStateList.valueOf(getColor(StyleableAttrs.LabelComponent_android_drawableTint, Color.BLACK))
                } else {
                    null
                }
            )
            // ripple
            super.setBackground(
                when (getBoolean(StyleableAttrs.LabelComponent_lc_isRipple, false)) {
                    // Calls the superclass directly because this class's own setBackground is a
                    // no-op. Later color and radius updates modify backgroundDrawable itself.
                    true -> backgroundDrawable.toRippleDrawable(context)
                    else -> backgroundDrawable
                }
            )
            // gravity
            setGravity(
                when (getInt(StyleableAttrs.LabelComponent_lc_gravity, -1)) {
                    // 0 selects LEFT and 1 selects RIGHT. The default -1 and any other value give
                    // CENTER.
                    0 -> Alignment.LEFT
                    1 -> Alignment.RIGHT
                    else -> Alignment.CENTER
                }
            )
            // ellipsize
            when (getInt(StyleableAttrs.LabelComponent_android_ellipsize, -1)) {
                // Values outside 1 to 4, including the default -1, leave the text view's ellipsize
                // unchanged.
                1 -> setEllipsize(TextUtils.TruncateAt.START)
                2 -> setEllipsize(TextUtils.TruncateAt.MIDDLE)
                3 -> setEllipsize(TextUtils.TruncateAt.END)
                4 -> setEllipsize(TextUtils.TruncateAt.MARQUEE)
            }
            recycle()
        }
        // Runs once more after all attributes are applied, so the drawable padding reflects the
        // final text and icons.
        updateLayout()
    }

    /**
     * Delegates unchanged. The platform's two-argument addView forwards to the three-argument
     * overload below, where the one-child guard applies.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
    }

    fun updateLayout() {
        // updateCornerRadius also reapplies backgroundColors, which is how a backgroundType change
        // reaches the drawable.
        updateCornerRadius()
        updateTextStyle()
        updateDrawablePadding()
    }

    fun updateCornerRadius() {
        // RECT is square, RADIUS uses the per-size radius dimension, and OVAL uses half the
        // per-size height. With lc_size_m at 32px the radius is 16f, matching the height forced in
        // onMeasure, so the ends are semicircles.
        val radius = when (cornerType) {
            CornerType.RECT -> 0f
            else -> when (size) {
                UiState2.UiStateHidden -> {
                    when (cornerType) {
                        CornerType.RADIUS -> resources.getDimensionPixelSize(DimenRes2.lc_radius_s).toFloat()
                        else -> resources.getDimensionPixelSize(DimenRes2.lc_size_s) / 2f
                    }
                }
                UiState2.UiStateLoading -> {
                    when (cornerType) {
                        CornerType.RADIUS -> resources.getDimensionPixelSize(DimenRes2.lc_radius_m).toFloat()
                        else -> resources.getDimensionPixelSize(DimenRes2.lc_size_m) / 2f
                    }
                }
                UiState2.UiStateEmpty -> {
                    when (cornerType) {
                        CornerType.RADIUS -> resources.getDimensionPixelSize(DimenRes2.lc_radius_l).toFloat()
                        else -> resources.getDimensionPixelSize(DimenRes2.lc_size_l) / 2f
                    }
                }
            }
        }
        backgroundDrawable.cornerRadius = radius
        setBackgroundColor(backgroundColors)
    }

    fun updateTextStyle() {
        val textSize = when (size) {
            // The float resource is applied in dp units, not sp, so the text size does not follow
            // the system font scale.
            UiState2.UiStateHidden -> ResourcesCompat.getFloat(resources, DimenRes2.lc_font_size_s)
            UiState2.UiStateLoading -> ResourcesCompat.getFloat(resources, DimenRes2.lc_font_size_m)
            UiState2.UiStateEmpty -> ResourcesCompat.getFloat(resources, DimenRes2.lc_font_size_l)
        }
        val typeface = when (size) {
            // Only Loading uses normal weight; Hidden and Empty are bold.
            UiState2.UiStateLoading -> Typeface.NORMAL
            else -> Typeface.BOLD
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        textView.setTypeface(null, typeface)
        // Resizes the text view's current icons immediately through refreshCompoundDrawables.
        textView.setComponentIconSize(
            when (size) {
                UiState2.UiStateHidden -> IconSize.XXS
                else -> IconSize.XS
            }
        )
        val padding = when (size) {
            UiState2.UiStateHidden -> resources.getDimensionPixelSize(DimenRes2.lc_padding_s)
            UiState2.UiStateLoading -> resources.getDimensionPixelSize(DimenRes2.lc_padding_m)
            UiState2.UiStateEmpty -> resources.getDimensionPixelSize(DimenRes2.lc_padding_l)
        }
        // The super call is needed because this class's own setPadding is a no-op. It also
        // overwrites any value given to setHPadding whenever the layout is updated.
        super.setPadding(padding, 0, padding, 0)
    }

    fun updateDrawablePadding() {
        val hasText = textView.text.isNullOrEmpty().not()
        val hasCompoundDrawable = textView.compoundDrawables.any { it != null }
        // An icon with no text gets no gap, so it sits centered. Otherwise the per-size gap
        // applies.
        if (!hasText && hasCompoundDrawable) {
            textView.compoundDrawablePadding = 0
            return
        }

        val padding = when (size) {
            UiState2.UiStateHidden -> resources.getDimensionPixelSize(DimenRes2.lc_compound_drawable_padding_s)
            UiState2.UiStateLoading -> resources.getDimensionPixelSize(DimenRes2.lc_compound_drawable_padding_m)
            UiState2.UiStateEmpty -> resources.getDimensionPixelSize(DimenRes2.lc_compound_drawable_padding_l)
        }

        textView.compoundDrawablePadding = padding
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always exact, whatever the parent asks, while the width spec passes
        // through unchanged.
        val minHeight = when (size) {
            UiState2.UiStateHidden -> resources.getDimensionPixelSize(DimenRes2.lc_size_s)
            UiState2.UiStateLoading -> resources.getDimensionPixelSize(DimenRes2.lc_size_m)
            UiState2.UiStateEmpty -> resources.getDimensionPixelSize(DimenRes2.lc_size_l)
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY)
        )
    }

    fun setHPadding(paddingPx: Int) {
        // The padding set here lasts only until the next updateLayout, which resets horizontal
        // padding from size.
        super.setPadding(paddingPx, 0, paddingPx, 0)
    }

    fun setText(text: CharSequence?) {
        // Only Loading passes the text through applyMedium, first wrapping plain text, or an empty
        // string for null, in a SpannableString. The style is applied at call time, so changing
        // size later does not restyle existing text.
        textView.text = when (size) {
            UiState2.UiStateLoading -> {
                when (text is Spannable) {
                    true -> text.applyMedium()
                    else -> SpannableString(text ?: "").applyMedium()
                }
            }
            else -> text
        }
        // Whether text is present decides if the icon gap is kept.
        updateDrawablePadding()
    }

    fun setText(@StringRes resId: Int) {
        setText(context.getString(resId))
    }

    fun setTextColor(@ColorInt color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    fun setTextColor(colors: ColorStateList) {
        textView.setTextColor(colors)
    }

    fun setCompoundDrawables(@DrawableRes left: Int, @DrawableRes right: Int) {
        // The platform routes this through the text view's setCompoundDrawables, so
        // GlobalComponent rescales the icons to the current icon size. A resource id of 0 leaves
        // that side empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ left,
            /* top = */ 0,
            /* right = */ right,
            /* bottom = */ 0
        )
        updateDrawablePadding()
    }

    fun setCompoundDrawables(left: Drawable?, right: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ left,
            /* top = */ null,
            /* right = */ right,
            /* bottom = */ null
        )
        updateDrawablePadding()
    }

    fun setCompoundDrawableTintList(tint: ColorStateList?) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint)
    }

    fun setEllipsize(where: TextUtils.TruncateAt) {
        textView.ellipsize = where
    }

    fun setGravity(gravity: Alignment) {
        textView.gravity = gravity.value
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        // Redirects the platform color setter to the state-list version, so the color is
        // remembered and follows backgroundType.
        setBackgroundColor(ColorStateList.valueOf(color))
    }

    fun setBackgroundColor(colors: ColorStateList?) {
        backgroundColors = colors
        when (backgroundType) {
            ToggleState.On -> {
                backgroundDrawable.color = backgroundColors
                // A zero-width stroke removes any outline left from the Off style.
                backgroundDrawable.setStroke(0, 0)
            }
            else -> {
                backgroundDrawable.setColor(Color.WHITE)
                // The outline is 1dp rounded to whole pixels, for example 3px on a density-3.0
                // display.
                backgroundDrawable.setStroke(
                    MathUtils2.roundToInt(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            1f,
                            resources.displayMetrics
                        )
                    ),
                    backgroundColors
                )
            }
        }
        invalidate()
    }

    /**
     * Outside background, tint and padding changes are ignored; this class sets them only through
     * super calls.
     */
    override fun setBackground(background: Drawable?) = Unit
    override fun setBackgroundTintList(tint: ColorStateList?) = Unit
    override fun setBackgroundResource(@DrawableRes resid: Int) = Unit
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The text view added in init is the only child allowed. A second child throws in debug
        // builds and is dropped without notice in release builds.
        if (childCount > 0) {
            if (BuildConfig.DEBUG) {
                throw IllegalStateException("1개의 Child View만 허용됩니다.")
            }
            return
        }
        super.addView(child, index, params)
    }

    enum class Alignment(val value: Int) {
        /**
         * Each value pairs a horizontal edge with vertical centering and is applied to the text
         * view's gravity.
         */
        LEFT(Gravity.LEFT or Gravity.CENTER_VERTICAL),
        RIGHT(Gravity.RIGHT or Gravity.CENTER_VERTICAL),
        CENTER(Gravity.CENTER);
    }
}
