/*
 * Builds a filter bar whose child views come from a GlobalFilterData: each entry in the left and
 * right filter lists becomes a CheckableSpinner or a GlobalComponent with a generated id. Those
 * ids are handed to two Flow helpers and a Barrier taken from the inflated layout, and they
 * position the views. setData tears down and rebuilds the children only when isChanged reports a
 * change, then always copies selection state from the data objects back onto the views by matching
 * list position to stored id. Each data object is kept as its view's tag and is updated by the
 * view listeners, so the caller's data and the views share selection state.
 */
package com.minolio.base.presentation.common.widget.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.varialbletemplate.FilterData
import com.minolio.base.presentation.common.widget.filter.layer.GlobalLayerFilterFragment
import com.minolio.base.presentation.common.widget.spinner.CheckableSpinner
import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner
import com.tool.component.GlobalComponent
import kotlin.math.roundToInt
import unnamed.DimenRes
import unnamed.DisplayMallProvider
import unnamed.DrawableIds
import unnamed.GlobalFilterData
import unnamed.FilterSpinnerAdapter
import unnamed.GlobalFilterButtonData
import unnamed.GlobalFilterLayerData
import unnamed.GlobalFilterSpinnerData
import unnamed.IReacting
import unnamed.IconSize
import unnamed.LayoutIds
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StyleableAttrs
import unnamed.TrackingParams
import unnamed.ViewIds
import unnamed.findViewTreeBridgeCallback
import unnamed.getFlipDrawable
import unnamed.isChanged
import unnamed.safeGet

/**
 * Filter bar that lays out left and right filter items (spinners, buttons and layer filters) in two flows.
 */
class GlobalFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Ids of the views built for the left list, in build order; syncItemState reads this by
     * position, so its order must match the order addFilterView was called.
     */
    private val leftIdList = ArrayList<Int>()
    private val rightIdList = ArrayList<Int>()

    /**
     * Read once at construction and applied only to spinners whose data sets hasMaximumHeight.
     */
    private val dropDownMaxHeight: Int =
        context.resources.getDimensionPixelSize(DimenRes.component_filter_dropdown_max_height)

    /**
     * Taken from the inflated layout; their referencedIds are replaced as a whole on every
     * rebuild.
     */
    private val leftFlow: Flow
    private val rightFlow: Flow
    /**
     * Only ever given the id of the first left view.
     */
    private val leftBarrier: Barrier

    private var iReacting: IReacting? = null
    /**
     * When null, clicking a layer filter skips logging but still opens the layer screen.
     */
    private var logData: ReactingLogData? = null

    init {
        // Inflation must come first so the three findViewById calls below can find the helpers.
        inflate(context, LayoutIds.view_global_filter, this)
        leftFlow = findViewById(ViewIds.flLeft)
        rightFlow = findViewById(ViewIds.flRight)
        leftBarrier = findViewById(ViewIds.brLeft)

        applyMinHeight(context, attrs)

        // Horizontal padding only, from the edge dimension rounded to whole pixels; vertical
        // padding is zero.
        context.resources.getDimension(DimenRes.edge).roundToInt().run {
            setPadding(this, 0, this, 0)
        }

        setBackgroundColor(Color.WHITE)
        // A clickable view consumes the touches it receives, so taps on empty parts of the bar do
        // not fall through to views behind it.
        isClickable = true
    }

    /**
     * Unknown types and spinner or layer data with an empty list add no view and no id, matching
     * hasView.
     */
    private fun addFilterView(data: Any?, isRight: Boolean) {
        when (data) {
            is GlobalFilterSpinnerData<*> -> {
                val filterData = data.takeIf { !it.dropDownList.isNullOrEmpty() } ?: return
                val context = context

                val spinner = CheckableSpinner(context).apply {
                    id = View.generateViewId()
                    // Listeners read the data back from the container's tag, so they always update
                    // the object this view was built from.
                    tag = data
                    setAdapter(FilterSpinnerAdapter())

                    if (filterData.hasMaximumHeight) {
                        setDropDownMaxHeight(this@GlobalFilterView.dropDownMaxHeight)
                    }
                    // Only an iconType of "SORT" gives an arrow; any other value leaves no arrow
                    // drawable.
                    setArrowIcon(getSortIconDrawable(filterData.iconType))
                    // The starting selection is applied before any listener below is attached.
                    setSelectionWithoutCallback(filterData.selectedPosition)

                    setCheckBoxTextColor(filterData.checkBoxTextColor)

                    if (filterData.checkChangedListener != null) {
                        setOnCheckChangedListener(object :
                            CheckableSpinner.OnCheckChangedListener {
                            override fun onCheckChanged(
                                container: CheckableSpinner,
                                buttonView: CompoundButton,
                                isChecked: Boolean,
                                position: Int,
                                data: Any?
                            ) {
                                // Check state and position are written onto the tagged data before
                                // calling out, so a later setData sync reapplies the same state
                                // instead of reverting it.
                                val li = container.tag as? GlobalFilterSpinnerData<*>
                                li?.let {
                                    it.isSelected = isChecked
                                    it.selectedPosition = position
                                    // The position passed on is the one just stored, so it equals
                                    // the position argument.
                                    it.checkChangedListener?.onCheckChanged(
                                        container, isChecked, data, it.selectedPosition, iReacting
                                    )
                                }
                            }
                        })
                    } else {
                        setOnCheckChangedListener(null)
                    }

                    // An item pick always marks the data selected, whatever the check state; the
                    // current check state is forwarded separately.
                    setOnItemSelectedListener(object : CheckableSpinner.OnItemSelectedListener {
                        override fun onItemSelected(
                            container: CheckableSpinner,
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            data: Any?
                        ) {
                            val li = container.tag as? GlobalFilterSpinnerData<*>
                            li?.let {
                                it.isSelected = true
                                it.selectedPosition = position
                                it.itemSelectedListener?.onItemSelected(
                                    container.isChecked, data, position, iReacting
                                )
                            }
                        }
                    })
                    // The drop-down items are set last, after the listeners are in place.
                    setDataList(filterData.dropDownList)
                }
                // The id goes to its side's list in the same order views are added, keeping
                // positions aligned for syncItemState.
                if (!isRight) {
                    leftIdList.add(spinner.id)
                } else {
                    rightIdList.add(spinner.id)
                }
                addView(spinner)
            }

            is GlobalFilterButtonData -> {
                // A button always produces a view; its click listener is taken straight from the
                // data.
                val component = GlobalComponent(context).apply {
                    id = View.generateViewId()
                    tag = data
                    componentIconSize = IconSize.XXS
                    // The icon sits at the end of the text; a null from getIconDrawable shows no
                    // icon.
                    setCompoundDrawables(null, null, getIconDrawable(data.iconType), null)
                    includeFontPadding = false
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    text = data.dispTxt
                    // Icon tint and text color come from the same color list, so the icon follows
                    // the text's color states.
                    TextViewCompat.setCompoundDrawableTintList(this, data.textColor)
                    setTextColor(data.textColor)
                    setOnClickListener(data.clickListener)
                }
                if (!isRight) {
                    leftIdList.add(component.id)
                } else {
                    rightIdList.add(component.id)
                }
                addView(component)
            }

            is GlobalFilterLayerData<*> -> {
                // An empty or null layer list produces no view, matching hasView.
                val layerData = data.takeIf { !it.layerList.isNullOrEmpty() } ?: return
                val component = GlobalComponent(context).apply {
                    id = View.generateViewId()
                    tag = data
                    componentIconSize = IconSize.XXS
                    setCompoundDrawables(null, null, getIconDrawable(data.iconType), null)
                    includeFontPadding = false
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    text = data.dispTxt
                    TextViewCompat.setCompoundDrawableTintList(this, data.textColor)
                    setTextColor(data.textColor)
                    findViewTreeBridgeCallback()
                    // A click marks both data and view selected (an "ARROW" icon switches to caret
                    // up), logs when possible, then pushes the layer screen.
                    setOnClickListener {
                        layerData.isSelected = true
                        isSelected = layerData.isSelected
                        logData?.let {
                            // Logging happens only when the item at selectedPosition is a
                            // FilterData; otherwise the screen still opens without a log.
                            val filterData =
                                layerData.layerList.safeGet(layerData.selectedPosition) as? FilterData
                            if (filterData != null) {
                                ReactingLogger.sendReacting(
                                    "t00070",
                                    it,
                                    TrackingParams(
                                        TrackingParams.UnitInfo(
                                            it.tarea_dtl_info?.unit_type,
                                            filterData.filterValue,
                                            ""
                                        )
                                    ),
                                    "필터펼침닫힘_클릭",
                                    "",
                                )
                            }
                        }
                        // The layer screen is pushed on the application's stored activity context,
                        // not on this view's context.
                        ScreenStack.addScreen(
                            SsgApplication.sActivityContext,
                            GlobalLayerFilterFragment.newInstance(
                                DisplayMallProvider.getTopDisplayMall(),
                                layerData,
                                object : GlobalLayerFilterFragment.OnSelectListener {
                                    // The text comes from the data handed back by the screen, and
                                    // that data's click listener receives this component.
                                    override fun onSelectFilter(filterLayerData: GlobalFilterLayerData<*>) {
                                        text = filterLayerData.dispTxt
                                        filterLayerData.clickListener?.onClick(this@apply)
                                    }
                                },
                                logData
                            ).setOnCloseEventListener {
                                // Closing the screen clears selection on both data and view,
                                // returning an "ARROW" icon to caret down.
                                deselectLayer(layerData, this@apply)
                            })
                    }
                }
                if (!isRight) {
                    leftIdList.add(component.id)
                } else {
                    rightIdList.add(component.id)
                }
                addView(component)
            }
        }
    }

    /**
     * "FILTER" gives a fixed icon and "ARROW" a selected or unselected caret; null or any other
     * value gives no icon.
     */
    private fun getIconDrawable(iconType: String?): Drawable? {
        return when (iconType) {
            "FILTER" -> {
                AppCompatResources.getDrawable(context, DrawableIds.svg_filter)
            }

            "ARROW" -> {
                StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_selected),
                        AppCompatResources.getDrawable(context, DrawableIds.svg_caret_up_small)
                    )
                    // A StateListDrawable uses the first state that matches, and WILD_CARD matches
                    // every state, so it must be added after the selected state.
                    addState(
                        StateSet.WILD_CARD,
                        AppCompatResources.getDrawable(context, DrawableIds.svg_caret_down_small)
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Like the "ARROW" case, but the selected caret comes from getFlipDrawable rather than a plain
     * resource.
     */
    private fun getSortIconDrawable(iconType: String?): Drawable? {
        return if (iconType == "SORT") {
            StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_selected),
                    getFlipDrawable(context, DrawableIds.svg_caret_up_small)
                )
                addState(
                    StateSet.WILD_CARD,
                    AppCompatResources.getDrawable(context, DrawableIds.svg_caret_down_small)
                )
            }
        } else {
            null
        }
    }

    /**
     * Defaults to 52dp when the XML attribute is absent or there are no attrs, e.g. 52 × 2.0
     * density = 104px.
     */
    private fun applyMinHeight(context: Context, attrs: AttributeSet?) {
        val minHeight = attrs?.let {
            val array = context.obtainStyledAttributes(it, StyleableAttrs.GlobalFilterView)
            val minHeight = array.getDimensionPixelSize(
                StyleableAttrs.GlobalFilterView_android_minHeight,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    52f,
                    resources.displayMetrics
                ).roundToInt()
            )
            // The TypedArray is recycled only after the value has been read out of it.
            array.recycle()
            minHeight
        } ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics)
            .roundToInt()
        // Both the View minimum and ConstraintLayout's own minHeight get the value, since each is
        // consulted separately when measuring.
        this.minimumHeight = minHeight
        this.minHeight = minHeight
    }

    /**
     * Must run after all views are added, since Flow places only ids it references.
     */
    private fun updateReferencedIds() {
        leftFlow.referencedIds = leftIdList.toIntArray()
        rightFlow.referencedIds = rightIdList.toIntArray()
        // When the left list is empty the barrier's references are left as they were.
        if (leftIdList.size > 0) {
            leftBarrier.referencedIds = intArrayOf(leftIdList[0])
        }
    }

    private fun removeOldViews() {
        // Iterating from the end keeps the indexes still to visit stable as views are removed.
        if (childCount > 3) { // flLeft, flRight and brLeft always stay
            for (index in (childCount - 1) downTo 0) {
                getChildAt(index)?.let {
                    if (it !is Flow && it !is Barrier) {
                        removeView(it)
                    }
                }
            }
        }
    }

    /**
     * Mirrors the early returns in addFilterView, so filtering by it leaves exactly the items that
     * got a view.
     */
    private fun hasView(item: Any?): Boolean = when (item) {
        is GlobalFilterSpinnerData<*> -> !item.dropDownList.isNullOrEmpty()
        is GlobalFilterLayerData<*> -> !item.layerList.isNullOrEmpty()
        is GlobalFilterButtonData -> true
        else -> false
    }

    /**
     * The index matches an item to the view built for it, which holds only while the list order
     * matches the build pass. Callers count indexes only over items that produced a view, so items
     * skipped during building for an empty drop-down or layer list do not shift later items.
     */
    private fun syncItemState(index: Int, item: Any?, isRight: Boolean) {
        when (item) {
            is GlobalFilterSpinnerData<*> -> {
                if (!isRight) {
                    // For example, the second left item that produced a view uses leftIdList[1].
                    leftIdList.safeGet(index)?.let { syncSpinnerState(it, item as GlobalFilterSpinnerData<*>) }
                } else {
                    rightIdList.safeGet(index)?.let { syncSpinnerState(it, item as GlobalFilterSpinnerData<*>) }
                }
            }

            is GlobalFilterLayerData<*> -> {
                if (!isRight) {
                    leftIdList.safeGet(index)?.let { syncLayerState(it, item) }
                } else {
                    rightIdList.safeGet(index)?.let { syncLayerState(it, item) }
                }
            }

            is GlobalFilterButtonData -> {
                if (!isRight) {
                    leftIdList.safeGet(index)?.let { syncComponentState(it, item) }
                } else {
                    rightIdList.safeGet(index)?.let { syncComponentState(it, item) }
                }
            }
        }
    }

    /**
     * Only selection is copied; changed text or color reaches the view only through a rebuild.
     */
    private fun syncComponentState(id: Int, item: GlobalFilterButtonData) {
        findViewById<GlobalComponent>(id).apply {
            isSelected = item.isSelected
        }
    }

    /**
     * Restores both check state and selected position, using the same call as the initial build.
     */
    private fun syncSpinnerState(id: Int, item: GlobalFilterSpinnerData<*>) {
        findViewById<CheckableSpinner>(id).apply {
            isChecked = item.isSelected
            setSelectionWithoutCallback(item.selectedPosition)
        }
    }

    private fun syncLayerState(id: Int, item: GlobalFilterLayerData<*>) {
        findViewById<GlobalComponent>(id).apply {
            isSelected = item.isSelected
        }
    }

    /**
     * Data is cleared first and the view copies it, keeping the two in step.
     */
    private fun deselectLayer(
        layerData: GlobalFilterLayerData<*>, component: GlobalComponent
    ) {
        layerData.isSelected = false
        component.isSelected = layerData.isSelected
    }

    fun setData(data: GlobalFilterData, iReacting: IReacting?) {
        this.iReacting = iReacting
        // Child views are rebuilt only when the data changed; selection state is synced every time.
        val isChanged = isChanged(data)
        // Id lists are cleared before rebuilding, so ids from removed views never reach the
        // helpers.
        if (isChanged) {
            leftIdList.clear()
            rightIdList.clear()
            removeOldViews()

            // Left items are built before right ones; each side's ids keep list order.
            data.leftFilterList.forEach { addFilterView(it, false) }
            data.rightFilterList.forEach { addFilterView(it, true) }
            updateReferencedIds()
        }

        // With left items [spinner with empty list, button], the button gets index 0 and matches
        // leftIdList[0].
        data.leftFilterList.filter { hasView(it) }.forEachIndexed { index, any ->
            syncItemState(index, any, false)
        }
        data.rightFilterList.filter { hasView(it) }.forEachIndexed { index, any ->
            syncItemState(index, any, true)
        }
    }

    /**
     * Updates the value without rebuilding or syncing views.
     */
    fun setIReacting(iReacting: IReacting?) {
        this.iReacting = iReacting
    }

    fun setLogData(_logData: ReactingLogData?) {
        logData = _logData
    }

    /**
     * Called after the tagged data already holds the new check state and position.
     */
    interface CheckChangedListener {
        fun onCheckChanged(
            container: CheckableSpinner,
            isChecked: Boolean,
            data: Any?,
            position: Int,
            iReacting: IReacting?
        )
    }

    /**
     * Called after the tagged data has been marked selected at the picked position.
     */
    interface ItemSelectedListener {
        fun onItemSelected(
            isChecked: Boolean, data: Any?, position: Int, iReacting: IReacting?
        )
    }

    interface FilterItem : GlobalSpinner.DataItem {
        /**
         * By default an item has no help message.
         */
        fun getHelpMessage(): String? { return null }
    }
}
