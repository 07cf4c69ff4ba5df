/*
 * A drop-down spinner widget built on AppCompatSpinner, always in dropdown mode and wrapped in its
 * own theme. The spinner keeps styling values: arrow icon, icon size and enabled, disabled and
 * selected colors. It pushes each one into its nested Adapter when the value is set and again when
 * an adapter is attached. The Adapter builds the closed-state view from a HeaderViewHolder and
 * builds popup rows from styled drop-down holders. The real touch and item-selected listeners are
 * installed on the superclass once, and they forward to the caller's listeners. Popup width is
 * measured over nearby items and cached, while popup height and corner rounding are set on the
 * superclass's private popup through reflection.
 */
package com.minolio.base.presentation.common.widget.spinner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.minolio.base.SsgApplication
import com.tool.component.GlobalComponent

import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.IconSize
import unnamed.StyleRes
import unnamed.StyleableAttrs
import unnamed.safeGet
import unnamed.setRoundCorner

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class GlobalSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(
    ContextThemeWrapper(context, StyleRes.GlobalSpinner),
    attrs,
    defStyleAttr,
    Spinner.MODE_DROPDOWN
) {

    /**
     * Pushed to the adapter on every set. The adapter ignores null, so clearing this leaves the
     * adapter's previous icon in place.
     */
    var arrowIcon: Drawable? = null
        set(value) {
            field = value
            (adapter as? Adapter<*>)?.arrowIcon = value
        }

    /**
     * A null value, or the size the adapter already has, leaves the adapter unchanged and triggers
     * no refresh.
     */
    var arrowIconSize: IconSize? = null
        set(value) {
            field = value
            (adapter as? Adapter<*>)?.setArrowIconSize(value)
        }

    /**
     * Color.WHITE is the default for this and the following colors. The adapter setters skip
     * WHITE, so a white value keeps the adapter's current color, which starts as gray900.
     */
    @ColorInt
    var arrowIconEnabledColor = Color.WHITE
        set(value) {
            field = value
            (adapter as? Adapter<*>)?.arrowIconEnabledColor = value
        }

    @ColorInt
    var arrowIconDisabledColor = Color.WHITE
        set(value) {
            field = value
            (adapter as? Adapter<*>)?.arrowIconDisabledColor = value
        }

    @ColorInt
    var selectedViewEnabledColor = Color.WHITE
        set(value) {
            field = value
            (adapter as? Adapter<*>)?.selectedViewEnabledColor = value
        }

    @ColorInt
    var selectedViewDisabledColor = Color.WHITE
        set(value) {
            field = value
            (adapter as? Adapter<*>)?.selectedViewDisabledColor = value
        }

    @ColorInt
    var dropDownSelectedViewColor = Color.WHITE
        set(value) {
            field = value
            (adapter as? Adapter<*>)?.dropDownSelectedViewColor = value
        }

    @ColorInt
    var dropDownSelectedTextColor = Color.WHITE
        set(value) {
            field = value
            (adapter as? Adapter<*>)?.dropDownSelectedTextColor = value
        }

    /**
     * Cap in pixels for the popup height. WRAP_CONTENT or MATCH_PARENT means no cap. It is
     * enforced only by applyDropDownMaxHeight.
     */
    @Px
    var dropDownMaxHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * -1 means the XML gave no vertical offset. The init block then applies 7dp through the
     * superclass, but this field stays -1, so onMeasure may replace that offset later.
     */
    private var dropDownVerticalOffset = -1

    /**
     * 0 means the width has not been measured yet. Only setAdapter resets it, so new data from
     * setDataList reuses the old width.
     */
    private var cachedDropDownWidth = 0

    /**
     * The default listener recomputes the horizontal popup offset after every layout.
     * setOnLayoutChangeListener can replace it.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            adjustDropDownOffset(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }

    /**
     * Set on the first touch and never cleared in this class. Selection events that arrive before
     * any touch, such as the initial selection after an adapter is attached, are not passed to the
     * user listener.
     */
    private var touchedByUser = false

    private var userTouchListener: View.OnTouchListener? = null

    /**
     * Returns false so the touch is not consumed and the spinner's own click handling still runs.
     * The user listener's return value is ignored.
     */
    private val internalTouchListener = View.OnTouchListener { view, event ->
        touchedByUser = true
        userTouchListener?.onTouch(view, event)
        false
    }

    private var userItemSelectedListener: AdapterView.OnItemSelectedListener? = null

    /**
     * Stays attached to the superclass for the life of the view. It forwards to whatever user
     * listener is stored at the time the event is delivered.
     */
    private val internalItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (touchedByUser) {
                userItemSelectedListener?.onItemSelected(parent, view, position, id)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            if (touchedByUser) {
                userItemSelectedListener?.onNothingSelected(parent)
            }
        }
    }

    /**
     * Consulted only by the single-argument setSelection override.
     */
    private var rawItemSelectedCallback: RawItemSelectedCallback? = null

    init {
        // Must run before the offset step below, because it is what fills dropDownVerticalOffset
        // from XML.
        readStyledAttributes(context, attrs)

        setDropDownVerticalOffset(
            if (dropDownVerticalOffset == -1) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    7f,
                    resources.displayMetrics
                ).roundToInt()
            } else {
                dropDownVerticalOffset
            }
        )

        // Goes through the overridden setAdapter, which copies the styling read above into the new
        // adapter.
        adapter = DefaultAdapter()
        addOnLayoutChangeListener(layoutChangeListener)
        // The superclass setters are called directly because this class's overrides only store the
        // user's listeners.
        super.setOnTouchListener(internalTouchListener)
        super.setOnItemSelectedListener(internalItemSelectedListener)
    }

    private fun readStyledAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.GlobalSpinner)

        // A resource id of 0 means the attribute is absent, and it becomes null instead of a
        // drawable lookup.
        arrowIcon = ta.getResourceId(StyleableAttrs.GlobalSpinner_arrowIcon, 0)
            .let { if (it == 0) null else it }
            ?.let { AppCompatResources.getDrawable(context, it) }

        // The XML enum runs from 0 to 4. The -1 default or any other value gives null, which keeps
        // the adapter's XXS size.
        arrowIconSize = when (ta.getInteger(StyleableAttrs.GlobalSpinner_arrowIconSize, -1)) {
            0 -> IconSize.XS
            1 -> IconSize.S
            2 -> IconSize.M
            3 -> IconSize.L
            4 -> IconSize.XL
            else -> null
        }

        arrowIconEnabledColor =
            ta.getColor(StyleableAttrs.GlobalSpinner_arrowIconEnabledColor, Color.WHITE)
        arrowIconDisabledColor =
            ta.getColor(StyleableAttrs.GlobalSpinner_arrowIconDisabledColor, Color.WHITE)

        selectedViewEnabledColor =
            ta.getColor(StyleableAttrs.GlobalSpinner_selectedViewEnabledColor, Color.WHITE)
        selectedViewDisabledColor =
            ta.getColor(StyleableAttrs.GlobalSpinner_selectedViewDisabledColor, Color.WHITE)

        dropDownSelectedViewColor =
            ta.getColor(StyleableAttrs.GlobalSpinner_dropDownSelectedViewColor, Color.WHITE)
        dropDownSelectedTextColor =
            ta.getColor(StyleableAttrs.GlobalSpinner_dropDownSelectedTextColor, Color.WHITE)

        dropDownMaxHeight =
            ta.getDimensionPixelSize(
                StyleableAttrs.GlobalSpinner_dropDownMaxHeight,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        // -1 marks the attribute as absent. The init block and onMeasure both test for that
        // marker.
        dropDownVerticalOffset =
            ta.getDimensionPixelSize(StyleableAttrs.GlobalSpinner_android_dropDownVerticalOffset, -1)
        setDropDownHorizontalOffset(
            ta.getDimensionPixelOffset(StyleableAttrs.GlobalSpinner_android_dropDownHorizontalOffset, 0)
        )

        ta.recycle()
    }

    /**
     * An explicit pixel width is returned unchanged. For WRAP_CONTENT or MATCH_PARENT the width is
     * measured from the items. Because maxWidth starts at that negative constant, an empty adapter
     * caches and returns the constant itself.
     */
    override fun getDropDownWidth(): Int {
        var maxWidth = super.getDropDownWidth()
        if (maxWidth != ViewGroup.LayoutParams.WRAP_CONTENT && maxWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
            return maxWidth
        }
        if (cachedDropDownWidth == 0) {
            // 선택 위치 주변 최대 15개 항목을 측정해 가장 넓은 폭을 사용
            val widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.UNSPECIFIED)
            val checkItemCount = 15
            val start = max(0, selectedItemPosition)
            val end = min(adapter.count, start + checkItemCount)
            var itemView: View? = null
            var currentType = 0
            // The window holds up to 15 items, reaching back before the selection when the list
            // ends early. For example, with 20 items and selection 18: start=18, end=20, and the
            // loop runs from max(0,18-13)=5 until 20, which is 15 items.
            for (i in max(0, start - (checkItemCount - (end - start))) until end) {
                val itemType = adapter.getItemViewType(i)
                // A row view is reused as convertView only while the view type stays the same, so
                // a view is never fed to an adapter row of another type.
                if (itemType != currentType) {
                    itemView = null
                    currentType = itemType
                }
                itemView = adapter.getDropDownView(i, itemView, this)
                // Rows without layout params get WRAP_CONTENT ones. Rows built by
                // styleDropDownItem already carry full width and a 40dp height. The UNSPECIFIED
                // specs let each row report its natural content width.
                if (itemView?.layoutParams == null && itemView != null) {
                    itemView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                itemView?.measure(widthMeasureSpec, heightMeasureSpec)
                maxWidth = max(maxWidth, itemView?.measuredWidth ?: 0)
            }
            cachedDropDownWidth = maxWidth
        }
        return cachedDropDownWidth
    }

    /**
     * Works only when DefaultAdapter is attached; any other adapter throws ClassCastException. The
     * cast to DATA is unchecked, so the caller chooses the type.
     */
    fun <DATA : DataItem> getItem(position: Int): DATA {
        return (adapter as DefaultAdapter).getItem(position) as DATA
    }

    /**
     * Estimates the list height as 40dp per item, the row height from styleDropDownItem, and caps
     * the popup only when that estimate exceeds the limit. For example, at density 2 with 6 items:
     * 6×80px=480px > 400px cap, so the popup height becomes 400px. A later, shorter list does not
     * undo this.
     */
    private fun applyDropDownMaxHeight() {
        if (dropDownMaxHeight != ViewGroup.LayoutParams.WRAP_CONTENT && dropDownMaxHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
            val dpHeight =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    resources.displayMetrics
                )
            if (dpHeight * (adapter?.count ?: 0) > dropDownMaxHeight) {
                try {
                    // Reads the superclass's private popup field and casts it to ListPopupWindow.
                    // Any reflection or cast failure is swallowed, leaving the height unchanged.
                    AppCompatSpinner::class.java.getDeclaredField("mPopup")
                        .apply {
                            isAccessible = true
                        }.run {
                            get(this@GlobalSpinner)
                        }.also {
                            (it as ListPopupWindow).height = dropDownMaxHeight
                        }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Two reflective hops reach the content view: the spinner's popup, then the PopupWindow inside
     * the ListPopupWindow. That view is given 4dp rounded corners on white. Any failure along the
     * chain is silently ignored.
     */
    private fun applyPopupRoundCorner() {
        try {
            AppCompatSpinner::class.java.getDeclaredField("mPopup")
                .apply {
                    isAccessible = true
                }.run {
                    get(this@GlobalSpinner)
                }.let { p ->
                    ListPopupWindow::class.java.getDeclaredField("mPopup")
                        .apply {
                            isAccessible = true
                        }.run {
                            get(p)
                        }
                }.let { p1 ->
                    (p1 as PopupWindow).contentView
                }.also { contentView ->
                    contentView.setRoundCorner(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            4f,
                            resources.displayMetrics
                        ), Color.WHITE
                    )
                }
        } catch (_: Exception) {
        }
    }

    /**
     * Applies only while no offset came from XML. It runs on every exact-height measure and lifts
     * the popup by about 19% of the height. For example, 52px × 0.1923077 rounds to 10, giving an
     * offset of -10px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && dropDownVerticalOffset == -1) {
            setDropDownVerticalOffset(
                -(MeasureSpec.getSize(heightMeasureSpec) * .1923077f).roundToInt()
            )
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) {
            // 창 포커스를 다시 얻으면 selected 해제
            selectedView?.isSelected = false
        }
        // Clearing selection first lets the header's arrow switch back from its state_selected
        // drawable after the popup closes.
        super.onWindowFocusChanged(hasWindowFocus)
    }

    override fun performClick(): Boolean {
        // Marks the header selected before the popup opens, so the default arrow shows its
        // selected-state drawable. onWindowFocusChanged clears it again.
        selectedView?.isSelected = true
        return super.performClick().also {
            // Runs after super.performClick so the popup already exists when its content view is
            // rounded.
            applyPopupRoundCorner()
        }
    }

    fun setArrowIcon(resId: Int) {
        // A resource id of 0 sets null, which the adapter ignores. The drawable is resolved
        // against the application context, not the view's themed context.
        arrowIcon = if (resId != 0) AppCompatResources.getDrawable(
            SsgApplication.getContext(),
            resId
        ) else null
    }

    fun setDataList(dataList: ArrayList<out DataItem>?) {
        // A null or empty list is ignored and the current items stay.
        if (!dataList.isNullOrEmpty() && adapter is Adapter<*>) {
            val listener = userItemSelectedListener
            if (listener != null) {
                // The user listener is detached while data changes. It is restored in a posted
                // runnable, so any item-selected callback that runs before that runnable is not
                // passed on.
                userItemSelectedListener = null
                (adapter as Adapter<*>).setDataList(dataList)
                post {
                    userItemSelectedListener = listener
                }
            } else {
                (adapter as Adapter<*>).setDataList(dataList)
            }
            // Re-checked here because the height estimate depends on the item count.
            applyDropDownMaxHeight()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Also toggles the header view so its enabled and disabled color lists for text and arrow
        // switch.
        selectedView?.isEnabled = enabled
    }

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        // Only stores the listener. The internal listener stays registered with the superclass and
        // forwards to it.
        userItemSelectedListener = listener
    }

    fun setOnLayoutChangeListener(listener: View.OnLayoutChangeListener?) {
        // Always detaches the current listener, including the default offset adjuster. With null,
        // nothing new is installed.
        layoutChangeListener?.let {
            removeOnLayoutChangeListener(it)
        }
        if (listener != null) {
            layoutChangeListener = listener
            addOnLayoutChangeListener(listener)
        }
    }

    override fun setOnTouchListener(listener: View.OnTouchListener?) {
        // Stored only. The internal touch listener calls it after recording the touch.
        userTouchListener = listener
    }

    fun setRawItemSelectedCallback(callback: RawItemSelectedCallback) {
        this.rawItemSelectedCallback = callback
    }

    override fun setSelection(position: Int) {
        // The callback gets the previous and target positions plus a function that notifies the
        // user listener directly, with a null view and getItemId as the id, without checking
        // touchedByUser. super.setSelection runs whether or not the callback calls that function.
        rawItemSelectedCallback?.run {
            onRawItemSelected(selectedItemPosition, position) {
                userItemSelectedListener?.onItemSelected(
                    this@GlobalSpinner,
                    null,
                    it,
                    adapter?.getItemId(it) ?: 0L
                )
            }
        }
        super.setSelection(position)
    }

    /**
     * Uses the two-argument setSelection overload, which is not overridden here, so the raw
     * callback is not consulted. The user listener is detached until a posted runnable restores
     * it.
     */
    fun setSelectionWithoutCallback(position: Int) {
        val listener = userItemSelectedListener
        if (listener != null) {
            userItemSelectedListener = null
            setSelection(position, false)
            post {
                userItemSelectedListener = listener
            }
        } else {
            setSelection(position, false)
        }
    }

    override fun setAdapter(adapter: SpinnerAdapter?) {
        // Cleared first so the next getDropDownWidth measures the new adapter's items.
        cachedDropDownWidth = 0

        // An adapter that is neither null nor this class's Adapter is ignored, and the spinner
        // keeps its current adapter.
        if (adapter == null || adapter is Adapter<*>) {
            super.setAdapter(adapter as Adapter<*>?)

            // These self-assignments re-run the setters, copying the stored styling into the newly
            // attached adapter.
            arrowIcon = arrowIcon
            arrowIconSize = arrowIconSize
            arrowIconEnabledColor = arrowIconEnabledColor
            arrowIconDisabledColor = arrowIconDisabledColor
            selectedViewEnabledColor = selectedViewEnabledColor
            selectedViewDisabledColor = selectedViewDisabledColor
            dropDownSelectedViewColor = dropDownSelectedViewColor
            dropDownSelectedTextColor = dropDownSelectedTextColor

            // Posted so the check runs after the adapter is in place and the popup state has
            // settled.
            post {
                applyDropDownMaxHeight()
            }
        }
    }

    /**
     * Holds its own copy of the item list. An item that is missing, or a null dispTxt, is shown as
     * an empty string.
     */
    class DefaultAdapter : Adapter<DropDownViewHolder>() {
        private val items: ArrayList<DataItem> = ArrayList()
        override fun getItem(position: Int): DataItem? {
            return items.safeGet(position)
        }

        override fun getCount(): Int {
            return items.count()
        }

        override fun onBindDropDownViewHolder(holder: DropDownViewHolder, position: Int) {
            holder.setData(getItem(position)?.dispTxt ?: "")
        }

        /**
         * Fills the closed-state header. getView calls it with the spinner's selected position.
         */
        override fun onBindSelectedView(itemView: TextView, position: Int) {
            itemView.text = getItem(position)?.dispTxt ?: ""
        }


        /**
         * Copies the references, so later changes to the caller's list are not seen until the next
         * call.
         */
        override fun setDataList(dataList: ArrayList<out DataItem>) {
            items.clear()
            items.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    /**
     * The TextView itself is the row view. A text size in dp does not follow the user's font
     * scale.
     */
    class DropDownViewHolder(context: Context) : BaseViewHolder(
        itemView = AppCompatTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            gravity = Gravity.CENTER_VERTICAL
        }
    ) {
        override val displayTextView: TextView
            get() = itemView as TextView

        fun setData(data: CharSequence) {
            (itemView as TextView).text = data
        }
    }

    /**
     * GlobalComponent must be a TextView subclass, since the getter below returns it as one and
     * getView casts it the same way.
     */
    class HeaderViewHolder(context: Context) : BaseViewHolder(
        itemView = GlobalComponent(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        }
    ) {
        override val displayTextView: TextView
            get() = itemView as GlobalComponent
    }

    /**
     * Each holder is stored in its itemView's tag, which is how both getView and getDropDownView
     * recognize reusable views.
     */
    abstract class BaseViewHolder(
        val itemView: View
    ) {
        abstract val displayTextView: TextView
    }

    /**
     * Each style setter below calls notifyDataSetChanged. Styles are applied only when a holder is
     * created, so views reused from convertView keep their existing styling and are only rebound.
     */
    abstract class Adapter<VH : BaseViewHolder> internal constructor() : BaseAdapter() {
        var arrowIcon: Drawable? = null
            set(value) {
                if (value != null) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        /**
         * XXS is the starting value, and the XML mapping cannot produce it because that mapping
         * starts at XS.
         */
        private var arrowIconSize: IconSize = IconSize.XXS

        fun setArrowIconSize(value: IconSize?) {
            if (value != null && arrowIconSize != value) {
                arrowIconSize = value
                notifyDataSetChanged()
            }
        }

        /**
         * Resolved from the application context when the adapter is constructed.
         */
        @ColorInt
        private val defaultColor =
            ContextCompat.getColor(SsgApplication.getContext(), ColorRes.gray900)

        @ColorInt
        var arrowIconEnabledColor: Int = defaultColor
            set(value) {
                // WHITE is never stored by this setter or the other color setters below, so the
                // spinner's WHITE defaults leave these values untouched.
                if (value != Color.WHITE) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        @ColorInt
        var arrowIconDisabledColor: Int = defaultColor
            set(value) {
                if (value != Color.WHITE) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        @ColorInt
        var selectedViewEnabledColor: Int = defaultColor
            set(value) {
                if (value != Color.WHITE) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        @ColorInt
        var selectedViewDisabledColor: Int = defaultColor
            set(value) {
                if (value != Color.WHITE) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        @ColorInt
        var dropDownSelectedViewColor: Int = defaultColor
            set(value) {
                if (value != Color.WHITE) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        /**
         * A fixed color for the text of rows that are neither activated nor pressed. Nothing
         * outside the class can change it.
         */
        @ColorInt
        private val dropDownTextColor: Int = defaultColor

        /**
         * Unlike the other colors, this starts as WHITE. Its setter still refuses WHITE, so only
         * non-white values replace it.
         */
        @ColorInt
        var dropDownSelectedTextColor: Int = Color.WHITE
            set(value) {
                if (value != Color.WHITE) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        abstract fun setDataList(dataList: ArrayList<out DataItem>)

        abstract fun onBindSelectedView(itemView: TextView, position: Int)

        /**
         * The unchecked cast works only when VH is DropDownViewHolder or a supertype. Subclasses
         * with other holder types must override this.
         */
        open fun onCreateDropDownViewHolder(parent: ViewGroup): VH {
            return DropDownViewHolder(parent.context) as VH
        }

        abstract fun onBindDropDownViewHolder(holder: VH, position: Int)

        /**
         * Rows are full width and 40dp high, the same height applyDropDownMaxHeight assumes.
         * Activated and pressed rows use the selected background and text colors, and any other
         * state gets a transparent background with the plain text color. Padding is 12dp on the
         * left and 20dp on the right.
         */
        private fun styleDropDownItem(holder: BaseViewHolder) {
            holder.itemView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        40f,
                        holder.itemView.resources.displayMetrics
                    ).roundToInt()
                )
            holder.itemView.background =
                StateListDrawable().apply {

                    val activatedColorDrawable =
                        ColorDrawable(dropDownSelectedViewColor)
                    addState(intArrayOf(android.R.attr.state_activated), activatedColorDrawable)

                    val pressedColorDrawable =
                        ColorDrawable(dropDownSelectedViewColor)
                    addState(intArrayOf(android.R.attr.state_pressed), pressedColorDrawable)

                    val transparentColorDrawable =
                        ColorDrawable(Color.TRANSPARENT)
                    addState(StateSet.WILD_CARD, transparentColorDrawable)
                }

            holder.itemView.setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    holder.itemView.resources.displayMetrics
                ).roundToInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    holder.itemView.resources.displayMetrics
                ).roundToInt(),
                0
            )

            holder.displayTextView.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_activated),
                        intArrayOf(android.R.attr.state_pressed),
                        StateSet.WILD_CARD
                    ),
                    intArrayOf(
                        dropDownSelectedTextColor,
                        dropDownSelectedTextColor,
                        dropDownTextColor
                    )
                )
            )
            holder.displayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            holder.displayTextView.gravity = Gravity.CENTER_VERTICAL
        }

        /**
         * The id is the position itself, which is what setSelection's direct notification reports.
         */
        final override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        final override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // A header is built only when convertView carries no tag. Without an arrowIcon, the
            // default arrow shows one drawable in the selected state and another otherwise. A
            // negative state_enabled entry picks the disabled tint and text color.
            val holder = if (convertView?.tag == null) {
                HeaderViewHolder(parent.context)
                    .apply {
                        itemView.let {
                            val component = it as GlobalComponent
                            val drawable = arrowIcon
                                ?: StateListDrawable().apply {
                                    val stateNormalDrawable =
                                        AppCompatResources.getDrawable(
                                            component.context,
                                            DrawableIds.svg_caret_up_small
                                        )
                                    addState(
                                        intArrayOf(android.R.attr.state_selected),
                                        stateNormalDrawable
                                    )

                                    val stateHoveredDrawable =
                                        AppCompatResources.getDrawable(
                                            component.context,
                                            DrawableIds.svg_caret_down_small
                                        )
                                    addState(StateSet.WILD_CARD, stateHoveredDrawable)
                                }
                            component.setCompoundDrawables(
                                null,
                                null,
                                drawable,
                                null
                            )
                            TextViewCompat.setCompoundDrawableTintList(
                                component,
                                ColorStateList(
                                    arrayOf(
                                        intArrayOf(-android.R.attr.state_enabled),
                                        StateSet.WILD_CARD
                                    ),
                                    intArrayOf(
                                        arrowIconDisabledColor,
                                        arrowIconEnabledColor
                                    )
                                )
                            )
                            component.setTextColor(
                                ColorStateList(
                                    arrayOf(
                                        intArrayOf(-android.R.attr.state_enabled),
                                        StateSet.WILD_CARD
                                    ),
                                    intArrayOf(
                                        selectedViewDisabledColor,
                                        selectedViewEnabledColor
                                    )
                                )
                            )
                            component.componentIconSize = arrowIconSize
                        }
                    }
                    .apply { itemView.tag = this }
            } else {
                convertView.tag as HeaderViewHolder
            }

            // The parent must be a GlobalSpinner. The header always shows the selected item,
            // regardless of the position argument.
            onBindSelectedView(holder.itemView as TextView, (parent as GlobalSpinner).selectedItemPosition)

            return holder.itemView
        }

        final override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // New rows are styled once and tagged. A tagged convertView is cast back to VH and
            // only rebound.
            val holder = if (convertView?.tag == null) {
                (onCreateDropDownViewHolder(parent))
                    .also {
                        styleDropDownItem(it)
                    }
                    .apply { itemView.tag = this }
            } else {
                convertView.tag as (VH)
            }

            onBindDropDownViewHolder(holder, position)

            return holder.itemView
        }

    }

    /**
     * Items whose dispTxt is null display as empty text.
     */
    interface DataItem {
        val dispTxt: String?
    }

    /**
     * Lets the caller see both the previous and target positions before the superclass changes the
     * selection, and decide whether to invoke the supplied notification.
     */
    interface RawItemSelectedCallback {
        fun onRawItemSelected(
            prevPosition: Int,
            willPosition: Int,
            callback: (willPosition: Int) -> Unit
        )
    }

    companion object {
        fun adjustDropDownOffset(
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
            if (v is GlobalSpinner) {
                // Reading dropDownWidth may measure and cache item widths. When the space from the
                // spinner's right edge to the parent's right edge is narrower than the popup, the
                // popup is shifted left so its right side lines up inside the spinner's padding.
                // For example, width 300, measured width 200 and right padding 10 give an offset
                // of -110. The offset is left as is when the condition later fails.
                if ((v.parent != null) && (v.parent is View) && ((v.parent as View).right - right) < v.dropDownWidth) {
                    v.setDropDownHorizontalOffset(-(v.dropDownWidth - v.measuredWidth) - v.paddingRight)
                }
            }
        }

    }

}
