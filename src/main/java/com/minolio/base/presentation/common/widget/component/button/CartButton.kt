/*
 * A cart icon button that overlays a small badge with the cart count for the item unit it is bound
 * to. Construction reads the XML attributes, installs a state-list cart icon and adds a hidden
 * count view as a child. Attaching to the window refreshes the badge and registers with
 * RxEventBus, and detaching unregisters, so cart change events only reach a button that is on
 * screen. The progress and original drawables are handed to the ProgressIndicator defaults, and
 * clickability is switched off while progress shows and restored when it hides.
 */
package com.minolio.base.presentation.common.widget.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.minolio.base.data.entity.ItemUnit
import com.tool.component.ButtonComponent
import kotlin.math.roundToInt
import unnamed.ActionState
import unnamed.AdItemSource
import unnamed.ButtonComponentProvider
import unnamed.CartAndLikeListener
import unnamed.CartItemStore
import unnamed.ColorRes
import unnamed.CornerType
import unnamed.EventTag
import unnamed.DrawableIds
import unnamed.RxEventBus
import unnamed.ButtonDivision
import unnamed.StringResourceIds
import unnamed.StyleableAttrs
import unnamed.setAsCircle
import unnamed.toPx

class CartButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ButtonComponent(context, attrs, defStyleAttr), ButtonComponentProvider.ButtonTintProvider, CartAndLikeListener, ButtonComponentProvider.ProgressIndicator {

    /**
     * Both states use the same cart vector, but each copy is mutated so that tinting one does not
     * change the shared constant state of the other or of other cart icons.
     */
    private val originalDrawable: StateListDrawable = StateListDrawable().apply {
        addState(
                intArrayOf(-android.R.attr.state_enabled),
                AppCompatResources.getDrawable(context, DrawableIds.svg_cart)
                        ?.mutate()
        )

        addState(
                StateSet.WILD_CARD,
                AppCompatResources.getDrawable(context, DrawableIds.svg_cart)
                        ?.mutate()
        )
    }
    /**
     * Exposed as iProgressDrawable; the 2dp stroke is converted to pixels with the display
     * metrics, and the arrow is turned off so only the spinning arc is drawn.
     */
    private val progressDrawable = CircularProgressDrawable(context)
        .apply {
            setColorSchemeColors(ContextCompat.getColor(context, ColorRes.primary))
            strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    resources.displayMetrics
            )
            arrowEnabled = false
            setStyle(CircularProgressDrawable.DEFAULT)
        }
    private val countView = AppCompatTextView(context)
    private var itemUnit: ItemUnit? = null

    init {
        initAttributes(context, attrs)

        setCompoundDrawables(originalDrawable, null)
        createCountView()

        // The badge uses negative top and right margins so it sticks out past the button's corner;
        // turning off clipping for children and padding lets that overflow be drawn.
        clipChildren = false
        clipToPadding = false

        contentDescription = context.resources.getString(StringResourceIds.accessibility_cart)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.CartButton)

        // The newer bc_size attribute wins; the older bc_size_old is read only when bc_size is
        // absent.
        if (ta.hasValue(StyleableAttrs.CartButton_bc_size)) {
            readDivision(ta, StyleableAttrs.CartButton_bc_size, ButtonDivision.SM)
        } else {
            readDivisionOld(ta, StyleableAttrs.CartButton_bc_size_old, ActionState.Refresh)
        }

        // -1 is the value passed for each padding attribute that is not set in XML.
        readPadding(ta, StyleableAttrs.CartButton_bc_padding, -1)
        readPaddingRight(ta, StyleableAttrs.CartButton_bc_padding_right, -1)
        readPaddingLeft(ta, StyleableAttrs.CartButton_bc_padding_left, -1)

        readCornerType(ta, StyleableAttrs.CartButton_bc_cornerType, CornerType.RECT)

        setBackgroundColor(ta.getColorStateList(StyleableAttrs.CartButton_android_background)) // StateList

        setBorderColor(ta.getColorStateList(StyleableAttrs.CartButton_bc_bgBorderColor))

        // Maps the integer to a tint name: 0, or a missing attribute, gives "CLEAR", 1 gives
        // "WHITE", and any other value, such as 5, gives "GRAY".
        when (ta.getInteger(StyleableAttrs.CartButton_offButtonTint, 0)) {
            0 -> "CLEAR"
            1 -> "WHITE"
            else -> "GRAY"
        }.apply {
            setButtonTint(this)
        }

        // Recycled only after the last read; the TypedArray must not be touched after this.
        ta.recycle()
    }

    override val iProgressDrawable: CircularProgressDrawable
        get() = progressDrawable

    override val iOriginalDrawable: Drawable
        get() = originalDrawable

    /**
     * Taps are ignored while the spinner is shown.
     */
    override fun onShowProgress() {
        isClickable = false
    }

    override fun onHideProgress() {
        // Clickability comes back only if a click listener is set, so a button with no listener
        // stays non-clickable.
        isClickable = hasOnClickListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Recomputed on attach because a listener may have been set after construction, and the
        // cart may have changed while the button was detached and not receiving events.
        isClickable = hasOnClickListeners()

        updateCountView()
        RxEventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistered before super, the reverse of attach, which registers after super.
        RxEventBus.get().unRegister(this)
        super.onDetachedFromWindow()
    }

    /**
     * A disabled button never shows the badge. When enabled, a count of 0 or less hides it, 1 to
     * 99 shows the number, and 100 or more shows "99+".
     */
    private fun updateCountView() {
        if (isEnabled) {
            // itemUnit stays null until setCartData is called, and it is passed to CartItemStore
            // as it is.
            val count = CartItemStore.getCartCount(itemUnit)

            if (count > 0) {
                countView.text = if (count > 99) "99+" else count.toString()
                countView.isVisible = true
            } else {
                countView.isGone = true
            }
        } else {
            countView.isGone = true
        }
    }

    private fun createCountView() {
        // The badge is 16dp high with a 16dp minimum width, is shifted 4dp out of the corner and
        // has 4dp horizontal padding.
        val size = 16.toPx()
        val halfOfSize = 4.toPx()
        val padding = 4.toPx().roundToInt()

        countView.minimumWidth = size.roundToInt()
        countView.gravity = Gravity.CENTER
        countView.setTextColor(Color.WHITE)
        countView.setTypeface(Typeface.DEFAULT_BOLD);
        countView.includeFontPadding = false

        countView.setPadding(padding, 0, padding, 0)
        countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)

        // The height is fixed, but the width wraps so that "99+" can grow past the 16dp minimum.
        // Right gravity with no vertical gravity places it in the top-right corner.
        countView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, size.roundToInt()).apply {
            gravity = Gravity.RIGHT
            topMargin = -halfOfSize.roundToInt()
            rightMargin = -halfOfSize.roundToInt()
        }

        // Uses the same primary color as the progress spinner.
        countView.setAsCircle(ResourcesCompat.getColor(countView.resources, ColorRes.primary, null))
        // Starts hidden; only updateCountView makes it visible.
        countView.isGone = true

        addView(countView, countView.layoutParams)
    }

    /**
     * super<ButtonTintProvider> picks the interface's default implementation over any version
     * inherited from ButtonComponent. The other tint and progress overrides below follow the same
     * pattern.
     */
    override fun setButtonTint(@ColorInt color: Int) {
        super<ButtonComponentProvider.ButtonTintProvider>.setButtonTint(color)
    }

    override fun setButtonTint(color: ColorStateList?) {
        super<ButtonComponentProvider.ButtonTintProvider>.setButtonTint(color)
    }

    override fun showProgress() {
        super<ButtonComponentProvider.ProgressIndicator>.showProgress()
    }

    override fun hideProgress(isReset: Boolean?) {
        super<ButtonComponentProvider.ProgressIndicator>.hideProgress(isReset)
    }

    override fun setButtonTint(type: String) {
        super<ButtonComponentProvider.ButtonTintProvider>.setButtonTint(type)
    }

    /**
     * Both return the button itself, which the provider defaults and the event bus work with.
     */
    override val component: ButtonComponent
        get() = this

    override fun getObject(): Any {
        return this
    }

    /**
     * This only stores the unit and does not refresh the badge. The count updates on the next
     * attach or the next cart change event.
     */
    fun setCartData(data: AdItemSource) {
        itemUnit = data.itemUnit
    }

    // CartActions and CartItemStore post CART_ITEM_INFO_CHANGE when a line is added, updated or
    // removed anywhere in the app.
    @EventTag(eventTag = "CART_ITEM_INFO_CHANGE")
    override fun onCartCountChanged() {
        updateCountView()
    }
}
