/*
 * Shows debug badges for one ReactingLogData, which the logData lambda supplies fresh on each use.
 * For an item view that can take children, showLogPreview adds a vertical LinearLayout container
 * found by viewId. On API 23 and up it also gives the root a foreground frame with a randomly
 * colored stroke, and it registers this object as an attach listener. Each attach then rebuilds
 * the badge views when ChangeChecker reports a change. For a RecyclerView or ViewPager2 that can't
 * take the container, ImpressionDecoration paints the same badge column over the list and handles
 * its touches. In both paths, a long press on an impression badge opens a JsonEditorFragment for
 * that impression.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.net.capture.JsonEditorFragment

import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.random.Random

class LogPreviewer(private val logData: () -> ReactingLogData?) : View.OnAttachStateChangeListener {

    /**
     * There is one id per LogPreviewer instance; showLogPreview checks for it so the container is
     * added only once, and refreshOverlay uses it to find the container again.
     */
    private val viewId = View.generateViewId()
    /**
     * All badge colors use alpha (255 * .7).roundToInt() = 179, so the item under a badge stays
     * partly visible.
     */
    private val grayColor = ColorUtils.setAlphaComponent(Color.DKGRAY, (255 * .7).roundToInt())
    private val adColor = ColorUtils.setAlphaComponent(Color.RED, (255 * .7).roundToInt())
    private val outerColor = Color.argb((255 * .7).roundToInt(), 129, 79, 227)
    private val innerColor = Color.argb((255 * .7).roundToInt(), 191, 180, 92)
    /**
     * Each badge after the first is moved up by this many pixels, in the container through a
     * negative topMargin and in the decoration through drawBackground; the touch math removes it
     * once per row.
     */
    private val overlapOffset = 6.toPx().roundToInt()
    private val boxWidth = 60.toPx().roundToInt()
    private val boxHeight = 26.toPx().roundToInt()
    private val decoration = ImpressionDecoration()

    /**
     * Only badges tagged with an ImpressionData open the editor, so the AD and "Impression X"
     * badges ignore long presses; returning false reports the long click as not consumed.
     */
    private val onLongClick: (View) -> Boolean = { view ->
        val item = view.tag as? ReactingLogData.ImpressionData
        if (item != null) {
            showLogEditor(item)
        }
        false
    }

    private fun createBadge(context: Context): TextView {
        return TextView(context).apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            layoutParams = LinearLayout.LayoutParams(boxWidth, boxHeight)
            setOnLongClickListener(onLongClick)
        }
    }

    /**
     * The log task is built from the current logData() rather than from stored data; if logData()
     * is null, the editor receives the text "null".
     */
    private fun showLogEditor(item: ReactingLogData.ImpressionData) {
        val tAreaDtlCd = item.tAreaDtlCd
        val logTask = logData()?.let {
            it.getLogTask(
                item.tAreaDtlCd,
                item.volatileInfo,
                volatileUnitText = emptyArray()
            )
        }.toString()
        val editor = JsonEditorFragment.newInstance(
            tAreaDtlCd,
            logTask,
            SsgApplication.sActivityContext
        )
        editor.show(SsgApplication.sActivityContext.supportFragmentManager)
    }

    private fun addContainer(rootView: ViewGroup) {
        if (!rootView.isChildAddable()) return
        try {
            val vGroup = LinearLayout(rootView.context).apply {
                id = viewId
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Inside a LinearLayout the container goes first, at index 0; any other group gets it
            // appended at the end with -1. Exceptions from addView are swallowed so the badges
            // never break the item.
            val index = if (rootView is LinearLayout) 0 else -1
            rootView.addView(vGroup, index)
        } catch (e: Exception) {
        }
    }

    private fun refreshOverlay(rootView: View?) {
        if (rootView is ViewGroup && !rootView.isChildAddable()) {
            when (rootView) {
                is RecyclerView -> {
                    decoration.setHelper(rootView)
                }

                is ViewPager2 -> {
                    decoration.setHelper(rootView)
                }

                else -> {}
            }
        } else if (rootView != null) {
            val vGroup = rootView.findViewById<LinearLayout>(viewId)
            // Badges are rebuilt only when ChangeChecker reports a change, so repeated attaches
            // with the same data keep the existing views.
            if (vGroup != null && ChangeChecker.isChanged(vGroup, logData())) {
                vGroup.removeAllViews()
                logData()?.apply {
                    if (tarea_dtl_info?.isAdvertYn == true) {
                        val v = createBadge(vGroup.context).apply {
                            text = "AD"
                            setBackgroundColor(adColor)
                        }
                        vGroup.addView(v)
                    }
                    // Each impression gets one badge, with label and color chosen by inInner; tag
                    // = item lets onLongClick find the impression.
                    impressionDataList.forEach { item ->
                        if (item.inInner) {
                            val badge = createBadge(vGroup.context).apply {
                                tag = item
                                text = "T10000"
                                setBackgroundColor(innerColor)
                            }
                            vGroup.addView(badge)
                        } else {
                            val badge = createBadge(vGroup.context).apply {
                                tag = item
                                text = "T00000"
                                setBackgroundColor(outerColor)
                            }
                            vGroup.addView(badge)
                        }
                    }
                }
                // When there is no AD flag and no impressions, one gray badge with 9dip text is
                // shown instead.
                if (vGroup.childCount == 0) {
                    val v = createBadge(vGroup.context).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                        text = "Impression X"
                        setBackgroundColor(grayColor)
                    }
                    vGroup.addView(v)
                }
                // With three badges 26dp high, the second and third get topMargin -6dp, so the
                // column is 26 + 20 + 20 = 66dp tall.
                if (vGroup.childCount > 1) {
                    // badges after the first overlap the one above them
                    for (i in 1 until vGroup.childCount) {
                        val v = vGroup.getChildAt(i) ?: continue
                        val lp = v.layoutParams as LinearLayout.LayoutParams
                        lp.topMargin = -overlapOffset
                        v.layoutParams = lp
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        if (v is StickyLayout) {
            // For a StickyLayout the content is its first child, and the refresh is posted to the
            // view's message queue instead of run at once.
            v.post { refreshOverlay(v.getChildAt(0)) }
        } else {
            refreshOverlay(v)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}

    fun showLogPreview(holder: RecyclerView.ViewHolder) {
        showLogPreview(holder.itemView)
    }

    fun showLogPreview(itemView: View) {
        val rootView: View? = if (itemView is StickyLayout) {
            itemView.getChildAt(0)
        } else {
            itemView
        }
        if (rootView is ViewGroup) {
            if (rootView.findViewById<View>(viewId) == null) {
                addContainer(rootView)
            }
        }
        rootView?.addOnAttachStateChangeListener(this)

        // View.setForeground exists only from API 23. A new random stroke color on each call tells
        // neighboring items apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && rootView != null) {
            val frame = ResourcesCompat.getDrawable(
                itemView.resources,
                R.drawable.shape_admin_log_debug_rect,
                null
            ) as? GradientDrawable
            frame?.setStroke(
                2.toPx().roundToInt(),
                Color.argb(
                    (255 * .7).roundToInt(),
                    Random.nextInt(256),
                    Random.nextInt(256),
                    Random.nextInt(256)
                )
            )
            rootView.foreground = frame
        }
    }

    /**
     * Drawn badges are not views, so this class remembers which impression sits on each row and
     * detects long presses itself by intercepting touches. The AD row gets no rowItems entry.
     */
    inner class ImpressionDecoration : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {
        private val fillPaint = Paint()
        private val textPaint = TextPaint()
        private val textBounds = Rect()
        private val rowRect = Rect()
        private val rowItems = SparseArray<ReactingLogData.ImpressionData>()

        private var rowCount = 0
        private var pressFired = false
        private val longPressTimeout = ViewConfiguration.getLongPressTimeout()
        private val handler = Handler(Looper.getMainLooper())

        init {
            fillPaint.apply {
                isAntiAlias = true
                isDither = true
            }
            textPaint.apply {
                isAntiAlias = true
                color = Color.WHITE
                textAlign = Paint.Align.CENTER
                typeface = Typeface.DEFAULT_BOLD
            }
        }

        /**
         * Centers the label in the rowRect that the preceding drawBackground set; the baseline is
         * the vertical center plus half the text bounds height.
         */
        private fun drawLabel(canvas: Canvas, label: String) {
            textBounds.setEmpty()
            textPaint.getTextBounds(label, 0, label.length, textBounds)
            canvas.drawText(
                label,
                rowRect.left + rowRect.width() / 2f,
                rowRect.top + rowRect.height() / 2f + textBounds.height() / 2f,
                textPaint
            )
        }

        private fun drawBackground(canvas: Canvas, bgColor: Int) {
            // Rows stack downward: after the first, each top is the previous bottom minus
            // overlapOffset. The right edge is always boxWidth and the left stays 0 after
            // setEmpty, so in dp the rows are 0..26, then 20..46.
            val rowTop = rowRect.bottom - if (rowCount > 0) overlapOffset else 0
            rowRect.set(
                rowRect.left,
                rowTop,
                boxWidth,
                rowTop + boxHeight
            )
            fillPaint.color = bgColor
            canvas.drawRect(rowRect, fillPaint)
        }

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(canvas, parent, state)

            // The text size is reset at the start of every draw, so the 9dip size from the empty
            // case does not carry into the next frame.
            textPaint.density = parent.context.resources.displayMetrics.density
            textPaint.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                11f,
                parent.context.resources.displayMetrics
            )

            // All row state is cleared per frame; onInterceptTouchEvent reads rowCount and
            // rowItems from the last draw.
            rowRect.setEmpty()
            textBounds.setEmpty()
            rowCount = 0
            rowItems.clear()

            logData()?.also { data ->
                if (data.tarea_dtl_info?.isAdvertYn == true) {
                    drawBackground(canvas, adColor)
                    drawLabel(canvas, "AD")
                    rowCount++
                }

                if (data.impressionDataList.isNotEmpty()) {
                    data.impressionDataList.forEach { item ->
                        rowItems.put(rowCount, item)
                        if (item.inInner) {
                            drawBackground(canvas, innerColor)
                            drawLabel(canvas, "T10000")
                        } else {
                            drawBackground(canvas, outerColor)
                            drawLabel(canvas, "T00000")
                        }
                        rowCount++
                    }
                } else {
                    textPaint.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        9f, parent.context.resources.displayMetrics
                    )
                    drawBackground(canvas, grayColor)
                    drawLabel(canvas, "Impression X")
                    rowCount++
                }
            }
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val actionMask = e.action

            // The hit area is rowCount * (boxHeight - overlapOffset) high, anchored at the
            // top-left corner of the RecyclerView.
            val recordBoxHeight = (boxHeight * rowCount) - (overlapOffset * rowCount)
            val rangeLeft = 0f
            val rangeBottom: Float = recordBoxHeight.toFloat()
            val rangeRight: Float = boxWidth.toFloat()
            val rangeTop = 0f

            if (actionMask == MotionEvent.ACTION_UP || actionMask == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacksAndMessages(null)
            }
            // Touches outside the column cancel any pending long press and are left to the list.
            if (e.x !in rangeLeft..rangeRight || e.y !in rangeTop..rangeBottom) {
                handler.removeCallbacksAndMessages(null)
                return false
            }
            // rows are counted from the bottom of the drawn badge column
            val rowIndex = floor((rangeBottom - e.y).div(boxHeight - overlapOffset)).roundToInt()

            val index = rowCount - rowIndex - 1
            // Index -1 only occurs at y = 0, where the quotient equals rowCount; the touch is
            // consumed.
            if (index <= -1) {
                return true
            }

            // A row with no rowItems entry, such as the AD row, consumes the touch without opening
            // the editor.
            val item = rowItems[index] ?: return true
            when (actionMask) {
                // On DOWN a delayed long press is posted and false is returned so the list still
                // gets the gesture. After the timeout fires, pressFired is true and later events
                // are intercepted.
                MotionEvent.ACTION_DOWN -> {
                    pressFired = false
                    handler.postDelayed({
                        pressFired = true
                        showLogEditor(item)
                    }, longPressTimeout.toLong())
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacksAndMessages(null)
                    return true
                }
            }
            return pressFired
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        /**
         * The ViewPager2's first child is cast to the RecyclerView the decoration attaches to.
         */
        fun setHelper(v: ViewPager2) = setHelper(v[0] as RecyclerView)

        fun setHelper(v: RecyclerView) {
            // Removing before adding keeps repeated calls on each attach from registering the
            // decoration or the listener twice.
            v.removeItemDecoration(this)
            v.removeOnItemTouchListener(this)
            v.addItemDecoration(this)
            v.addOnItemTouchListener(this)
        }
    }
}
