/*
 * A FrameLayout that acts as a button around one GlobalComponent text view, centred, single-line
 * and ellipsized at the end, with its own GradientDrawable as background. Division, type and
 * corner type, read from XML in readAttributes or set later, drive corner radius, text size, icon
 * size, horizontal padding and a fixed exact height in onMeasure. Background and border colours
 * create the drawable lazily and wrap it for ripples when isRipple is on. For ErrorState with a
 * non-old division, colour calls clear the background instead. Public background and padding
 * setters do nothing, so appearance changes go through the component's own setters.
 */
package com.tool.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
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
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.widget.TextViewCompat
import kotlin.math.roundToInt
import unnamed.ActionState
import unnamed.AppPreferences2
import unnamed.ButtonDivision
import unnamed.ButtonStyleParser
import unnamed.ButtonType
import unnamed.ColorRes2
import unnamed.CornerType
import unnamed.StyleableAttrs
import unnamed.applyMedium
import unnamed.applyUnderLine
import unnamed.toRippleDrawable

open class ButtonComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each assignment re-runs updateLayout, so radius, text size and padding follow the new
     * division at once.
     */
    var buttonDivision: ButtonDivision = ButtonDivision.MD
        set(value) {
            field = value
            updateLayout()
        }
    var size: ActionState = ActionState.Retry
        set(value) {
            field = value
            updateLayout()
        }
    /**
     * Unlike the other three, changing type does not call updateLayout, so text size and padding
     * keep the old type until something else triggers an update; onMeasure reads type on its next
     * pass.
     */
    var type: ButtonType = ButtonType.EmptyState
        set(value) {
            field = value
        }
    var cornerType: CornerType = CornerType.RADIUS
        set(value) {
            field = value
            updateLayout()
        }

    private val textComponent = GlobalComponent(context)
    private var backgroundDrawable: GradientDrawable? = null
    var isUnderLine = false
    private var isRipple = false
    /**
     * -1 marks a padding as unset; all three values are passed together to
     * buttonDivision.getPadding.
     */
    private var padding = -1
    private var paddingLeft = -1
    private var paddingRight = -1
    private var fillPaint: Paint
    private var strokePaint: Paint

    private val colorSetLoader = ButtonStyleParser()

    val vComponent: View get() = textComponent
    /**
     * The first entry of getPadding is the left padding and the second the right, as used in
     * updatePaddingAndIcon.
     */
    val buttonPaddingLeft: Int get() = buttonDivision.getPadding(textComponent, padding, paddingLeft, paddingRight)[0]
    val compoundDrawables: Array<Drawable?>
        get() = textComponent.compoundDrawables

    /**
     * Both paints are used only by the debug overlay in onDraw.
     */
    init {
        fillPaint = Paint()
        fillPaint.color = ContextCompat.getColor(context, ColorRes2.color_0100ff_alpha20)
        fillPaint.style = Paint.Style.FILL

        strokePaint = Paint()
        strokePaint.color = ContextCompat.getColor(context, ColorRes2.color_0100ff_alpha40)
        strokePaint.style = Paint.Style.STROKE

        textComponent.gravity = Gravity.CENTER
        textComponent.includeFontPadding = false
        // The text view mirrors this layout's pressed and enabled states, so its text colour state
        // list follows the whole button.
        textComponent.isDuplicateParentStateEnabled = true
        textComponent.maxLines = 1
        textComponent.ellipsize = TextUtils.TruncateAt.END
        // MATCH_PARENT height lets the text centre vertically within the exact height that
        // onMeasure forces.
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.gravity = Gravity.CENTER
        addView(textComponent, lp)

        // Load the styled attributes and set their properties
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Division and type are read before the colours and the text, because isBackgroundEnabled
        // and setText depend on them; isUnderLine is read before the drawables and text so that
        // the underline applies.
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.ButtonComponent)
        readButtonDivision(attributes, ButtonDivision.MD)
        setType(attributes)
        readCornerType(attributes, StyleableAttrs.ButtonComponent_bc_cornerType, CornerType.RADIUS)

        // getColorStateListOrThrow throws when the attribute is absent; the empty catch makes a
        // missing colour a no-op.
        try {
            setBackgroundColor(attributes.getColorStateListOrThrow(StyleableAttrs.ButtonComponent_bc_bgColor))
        } catch (e: Exception) {
        }

        try {
            setBorderColor(attributes.getColorStateListOrThrow(StyleableAttrs.ButtonComponent_bc_bgBorderColor))
        } catch (e: Exception) {
        }

        setForcePadding(attributes)
        isUnderLine = attributes.getBoolean(StyleableAttrs.ButtonComponent_bc_isUnderLine, false)

        try {
            setTextColor(attributes.getColorStateListOrThrow(StyleableAttrs.ButtonComponent_android_textColor))
        } catch (e: Exception) {
        }

        setTextStyle(attributes.getInt(StyleableAttrs.ButtonComponent_android_textStyle, Typeface.NORMAL))
        setCompoundDrawables(
            attributes.getDrawable(StyleableAttrs.ButtonComponent_android_drawableLeft),
            attributes.getDrawable(StyleableAttrs.ButtonComponent_android_drawableRight)
        )
        setText(attributes.getString(StyleableAttrs.ButtonComponent_android_text))
        // hasValue guards the throwing getter, so an absent tint passes null instead.
        setCompoundDrawableTintList(
            if (attributes.hasValue(StyleableAttrs.ButtonComponent_drawableTintColor)) {
                attributes.getColorStateListOrThrow(StyleableAttrs.ButtonComponent_drawableTintColor)
            } else {
                null
            }
        )
        setCompoundDrawablePadding(attributes.getDimensionPixelSize(StyleableAttrs.ButtonComponent_android_drawablePadding, 0))

        setIsRipple(attributes)

        // Colour setters above may already have set the background through
        // ensureBackgroundDrawable before isRipple was read; setting it again here applies the
        // ripple wrapping.
        super.setBackground(getBackgroundDrawable(context))

        // All attributes have been retrieved, we can recycle
        attributes.recycle()
        updateLayout()
        // FrameLayout skips onDraw by default, and the debug overlay needs it.
        setWillNotDraw(false)
    }

    /**
     * Re-applies every size-dependent value; called after changes to division, corner type,
     * colours and background clearing.
     */
    private fun updateLayout() {
        updateCornerRadius()
        updateTextSize()
        updatePaddingAndIcon()
    }

    private fun setCompoundDrawablePadding(compoundDrawablePadding: Int) {
        textComponent.compoundDrawablePadding = compoundDrawablePadding
    }

    /**
     * -1 is kept when an attribute is absent, meaning that padding is not forced.
     */
    private fun setForcePadding(attributes: TypedArray): Unit = attributes.run {
        padding= getDimensionPixelSize(StyleableAttrs.ButtonComponent_bc_padding, -1)
        paddingLeft = getDimensionPixelSize(StyleableAttrs.ButtonComponent_bc_padding_left, -1)
        paddingRight = getDimensionPixelSize(StyleableAttrs.ButtonComponent_bc_padding_right, -1)
    }

    private fun setIsRipple(attributes: TypedArray): Unit = attributes.run {
        isRipple = getBoolean(StyleableAttrs.ButtonComponent_bc_isRipple, false)
    }

    /**
     * Only switches the underline on, never off, and only for ErrorState with no drawable on
     * either side.
     */
    fun updateUnderLineForNoDrawable(isNoDrawable: Boolean) {
        if (type == ButtonType.ErrorState && isNoDrawable && !isUnderLine)
            isUnderLine = true
    }

    /**
     * The drawable is created once; it goes through super because this class's setBackground
     * ignores calls.
     */
    fun ensureBackgroundDrawable() {
        if (backgroundDrawable == null) {
            backgroundDrawable = GradientDrawable()
            super.setBackground(getBackgroundDrawable(context))
        }
    }

    fun getBackgroundDrawable(context: Context): Drawable? {
        return if(isRipple) backgroundDrawable.toRippleDrawable(context) else backgroundDrawable
    }

    /**
     * After clearing, updateCornerRadius has no drawable to touch, but text size and padding are
     * still refreshed.
     */
    fun clearBackground() {
        backgroundDrawable = null
        super.setBackground(null)
        updateLayout()
    }

    fun isBackgroundEnabled(): Boolean {
        // For example, ErrorState with MD gives false unless MD.isOldSize() is true; any other
        // type always allows a background.
        return type != ButtonType.ErrorState || buttonDivision.isOldSize()
    }

    /**
     * bc_size wins over bc_size_old; the fallback integers never apply because hasValue is checked
     * first.
     */
    fun readButtonDivision(attributes: TypedArray, defaultValue: ButtonDivision) = attributes.run {
        val value =
                when {
                    hasValue(StyleableAttrs.ButtonComponent_bc_size) ->
                        ButtonDivision.getButtonDivision(getInteger(StyleableAttrs.ButtonComponent_bc_size, 6))
                    hasValue(StyleableAttrs.ButtonComponent_bc_size_old) ->
                        ButtonDivision.getButtonDivision(getInteger(StyleableAttrs.ButtonComponent_bc_size_old, 120))
                    else -> defaultValue
                }
        buttonDivision = value
    }

    /**
     * Values 1 to 8 map from XXS to XXXL in order; any other value, such as 0 or 9, gives XL.
     */
    fun readDivision(attributes: TypedArray, index: Int, default: ButtonDivision) = attributes.run {
        val value =
                when {
                    hasValue(index) -> {
                        when (getInteger(index, 6)) {
                            1 -> ButtonDivision.XXS
                            2 -> ButtonDivision.XS
                            3 -> ButtonDivision.SM
                            4 -> ButtonDivision.MD
                            5 -> ButtonDivision.LG
                            6 -> ButtonDivision.XL
                            7 -> ButtonDivision.XXL
                            8 -> ButtonDivision.XXXL
                            else -> ButtonDivision.XL
                        }
                    }
                    else -> default
                }
        buttonDivision = value
    }

    /**
     * When the attribute is absent, default picks the old division, e.g. Retry gives M_OLD; a
     * present value outside 100 to 130, such as 140, gives XL_OLD.
     */
    fun readDivisionOld(attributes: TypedArray, index: Int, default: ActionState) = attributes.run {
        val value =
                when {
                    hasValue(index) ->
                        when (getInteger(index, 100)) {
                            100 -> ButtonDivision.XS_OLD
                            110 -> ButtonDivision.S_OLD
                            120 -> ButtonDivision.M_OLD
                            130 -> ButtonDivision.L_OLD
                            else -> ButtonDivision.XL_OLD
                        }
                    default == ActionState.Close -> ButtonDivision.XS_OLD
                    default == ActionState.Refresh -> ButtonDivision.S_OLD
                    default == ActionState.Retry -> ButtonDivision.M_OLD
                    default == ActionState.Back -> ButtonDivision.L_OLD
                    else -> ButtonDivision.XL_OLD
                }
        buttonDivision = value
    }

    /**
     * hasValue separates an absent attribute from an explicit one, so default applies only when
     * the attribute is missing.
     */
    fun readPadding(attributes: TypedArray, index: Int, default: Int) = attributes.run {
        padding = if(hasValue(index)) getDimensionPixelSize(index, -1) else default
    }

    fun readPaddingLeft(attributes: TypedArray, index: Int, default: Int) = attributes.run {
        paddingLeft = if(hasValue(index)) getDimensionPixelSize(index, -1) else default
    }

    fun readPaddingRight(attributes: TypedArray, index: Int, default: Int) = attributes.run {
        paddingRight = if(hasValue(index)) getDimensionPixelSize(index, -1) else default
    }

    /**
     * 300 gives RECT, 310 or an absent value in the getter gives RADIUS, and any other present
     * value gives OVAL.
     */
    fun readCornerType(attributes: TypedArray, index: Int, default: CornerType) = attributes.run {
        val value =
                when {
                    hasValue(index) ->
                        when (getInteger(index, 310)) {
                            300 -> CornerType.RECT
                            310 -> CornerType.RADIUS
                            else -> CornerType.OVAL
                        }
                    else -> default
                }
        cornerType = value
    }

    fun updateCornerRadius() {
        backgroundDrawable?.cornerRadius = buttonDivision.getCornerRadius(context, cornerType)
    }

    fun updateTextSize() {
        // The size is in dp and depends on both division and type.
        textComponent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, buttonDivision.getTextSize(type))
    }

    final override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The overlay is a translucent fill plus both diagonals across the measured bounds.
        if(AppPreferences2.isShowBaseComponent() && canvas != null) {
            val w = measuredWidth.toFloat()
            val h = measuredHeight.toFloat()
            canvas.drawRect(0f, 0f, w, h, fillPaint)
            canvas.drawLine(0f, 0f, w, h, strokePaint)
            canvas.drawLine(w, 0f, 0f, h, strokePaint)
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is replaced by an EXACTLY spec from division and type, so the parent's
        // height constraint is ignored; the width spec passes through.
        val newHeight = buttonDivision.getViewHeight(this, type)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY))
    }

    fun updatePaddingAndIcon() {
        textComponent.componentIconSize = buttonDivision.getIconSize(textComponent)
        val paddings = buttonDivision.getPadding(textComponent, padding,paddingLeft,paddingRight)
        // Top and bottom padding are forced to 0; super is used because this class's setPadding
        // ignores calls.
        super.setPadding(paddings[0], 0, paddings[1], 0)
    }

    /**
     * The int overload wraps the colour and goes through the same enable check as the
     * ColorStateList version.
     */
    final override fun setBackgroundColor(@ColorInt color: Int) {
        setBackgroundColor(ColorStateList.valueOf(color))
    }

    fun setBorderColor(@ColorInt color: Int) {
        setBorderColor(ColorStateList.valueOf(color))
    }

    fun setColorSetStyle(@StyleRes massLoadStyle: Int) {
        // Each colour from the loaded style is applied only when present; a failing text colour is
        // logged and the rest still apply.
        colorSetLoader.load(context, massLoadStyle).apply {
            textColor?.toInt()?.let {
                try {
                    setTextColor(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            bgBorderColor?.let { setBorderColor(it.toInt()) }
            drawableTintColor?.let { setCompoundDrawableTintList(ColorStateList.valueOf(it.toInt())) }
            bgColor?.let { setBackgroundColor(it.toInt()) }
        }
    }

    fun setCompoundDrawableTintList(tint: ColorStateList?) {
        TextViewCompat.setCompoundDrawableTintList(textComponent, tint)
    }

    fun setCompoundDrawables(@DrawableRes left: Int, @DrawableRes right: Int) {
        // A resource id of 0 means no drawable on that side.
        updateUnderLineForNoDrawable(left == 0 && right == 0)
        textComponent.setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0)
        updatePaddingAndIcon()
    }

    fun setHint(text: CharSequence) {
        // DefaultState shows no hint; other types show the hint in black.
        if (type != ButtonType.DefaultState) {
            textComponent.setHintTextColor(Color.BLACK)
            textComponent.hint = text
        } else {
            textComponent.hint = ""
        }
    }

    fun setText(@StringRes resId: Int) = setText(context.getString(resId))

    fun setText(text: CharSequence?) {
        // Old-size divisions always show text; otherwise DefaultState blanks it, e.g. MD with
        // DefaultState shows "".
        if (buttonDivision.isOldSize() || type != ButtonType.DefaultState) {
            // A null text becomes an empty SpannableString; a text that is already Spannable is
            // used as given.
            var resultText = if (text is Spannable) text else SpannableString(text ?: "")
            resultText = resultText.applyMedium()

            if (isUnderLine)
                resultText.applyUnderLine()

            textComponent.text = resultText
            updatePaddingAndIcon()
        } else {
            textComponent.text = ""
            updatePaddingAndIcon()
        }
    }

    fun setTextColor(@ColorInt color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    fun setTextColor(colors: ColorStateList) {
        textComponent.setTextColor(colors)
    }

    fun setTextStyle(textStyle: Int) {
        // Keeps the current font family and changes only the style, e.g. Typeface.BOLD.
        textComponent.typeface = Typeface.create(textComponent.typeface, textStyle)
    }

    private fun setType(attributes: TypedArray) = attributes.run {
        // The default 200 and any unknown value give EmptyState.
        type =
                when(getInteger(StyleableAttrs.ButtonComponent_bc_type, 200)) {
                    200 -> ButtonType.EmptyState
                    201 -> ButtonType.ErrorState
                    202 -> ButtonType.DefaultState
                    else -> ButtonType.EmptyState
                }
    }

    /**
     * When enabled, a null colour leaves the background unchanged; when disabled, the background
     * is cleared whatever is passed.
     */
    fun setBackgroundColor(colors: ColorStateList?) {
        if(isBackgroundEnabled()) {
            if(colors != null) {
                ensureBackgroundDrawable()
                backgroundDrawable?.color = colors
                updateLayout()
            }
        } else {
            clearBackground()
        }
    }

    fun setBorderColor(borderColors: ColorStateList?) {
        if(isBackgroundEnabled()) {
            if(borderColors != null) {
                ensureBackgroundDrawable()
                // The stroke is 1dp rounded to whole pixels, e.g. density 2.0 gives 2 px.
                backgroundDrawable?.setStroke(
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                1f,
                                resources.displayMetrics
                        ).roundToInt(),
                        borderColors
                )
                updateLayout()
            }
        } else {
            clearBackground()
        }
    }

    fun setCompoundDrawables(left: Drawable?, right: Drawable?) {
        // Both sides null counts as having no drawable, which can turn the underline on for
        // ErrorState.
        updateUnderLineForNoDrawable(left == null && right == null)
        textComponent.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null)
        updatePaddingAndIcon()
    }

    // background and padding are only set internally through super
    final override fun setBackground(background: Drawable?) {}
    /**
     * Resource and tint backgrounds are ignored too; the drawable's colours come only from
     * setBackgroundColor and setBorderColor.
     */
    final override fun setBackgroundResource(resid: Int) {}
    final override fun setBackgroundTintList(tint: ColorStateList?) {}
    final override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}

    override fun getAccessibilityClassName(): CharSequence {
        // Accessibility services see this layout as a Button.
        return Button::class.java.name
    }
}
