/*
 * Marks RecyclerView items with a badge showing whether the provider lambda currently returns an
 * AdvertiseItem. showLogPreview inserts a vertical LinearLayout container into the item view,
 * outlines it with a randomly coloured stroke and registers this decorator for attach events. On
 * attach, bindBadge fills the container with a green badge or a grey placeholder. For a root for
 * which isChildAddable() is false, it instead installs a shared BadgeItemDecoration that draws the
 * badge on the canvas and catches long presses. A long press on either kind of badge opens the
 * item's Gson JSON in JsonEditorFragment, or shows a toast.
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
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.net.capture.JsonEditorFragment

import kotlin.math.roundToInt
import kotlin.random.Random

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Decorator class that handles the logic for displaying Ad Badges.
 *
 * @param advertiseItem Lambda function to provide the current AdvertiseItem for the view.
 */
class AdBadgeDecorator(private val advertiseItem: (() -> AdvertiseItem?)) : View.OnAttachStateChangeListener {

    companion object {
        private const val BADGE_WIDTH = 60
        private const val BADGE_HEIGHT = 26
        private const val ALPHA_W_KEY = 0.7F
        private const val FONT_SIZE = 11f
    }

    /**
     * Generated once per decorator, so bindBadge and showLogPreview find the container again by
     * this id on every later bind.
     */
    private val badgeLayoutId = View.generateViewId()
    /**
     * Both colours use alpha round(255 × 0.7) = round(178.5) = 179; this grey fills the
     * placeholder shown when no item is present.
     */
    private val backgroundColor = ColorUtils.setAlphaComponent(Color.DKGRAY, (255.0f * ALPHA_W_KEY).roundToInt())
    private val badgeColor = Color.argb((255.0f * ALPHA_W_KEY).roundToInt(), 0, 200, 50)
    private val badgeText = "AdPay"

    /**
     * Serves as the negative top margin between stacked badge views, and it also trims the height
     * of the decoration's touch area.
     */
    private val overlapMargin = 6.toPx().roundToInt()
    private val badgeWidth = BADGE_WIDTH.toPx().roundToInt()
    private val badgeHeight = BADGE_HEIGHT.toPx().roundToInt()
    /**
     * One instance serves every RecyclerView this decorator binds, so its currentItem and touch
     * state are shared across them.
     */
    private val decoration = BadgeItemDecoration()

    fun showLogPreview(holder: RecyclerView.ViewHolder) {
        val rootView = holder.itemView
        // For a StickyLayout root, the badge goes on its first child rather than on the sticky
        // wrapper.
        val view = when (rootView) {
            is StickyLayout -> rootView.getChildAt(0)
            else -> rootView
        }
        (view as? ViewGroup)?.let {
            // The lookup by id keeps a rebound holder from gaining a second container.
            val badgeView = it.findViewById<View>(badgeLayoutId)
            if (badgeView == null) {
                addBadgeLayout(it)
            }
        }
        view?.addOnAttachStateChangeListener(this)
        // The outline is only set on API 23+, and each call picks a new random stroke colour with
        // alpha 179.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null) {
            view.foreground = (ResourcesCompat.getDrawable(
                holder.itemView.resources,
                R.drawable.shape_admin_log_debug_rect,
                null
            ) as? GradientDrawable)?.apply {
                setStroke(
                    2.toPx().roundToInt(),
                    Color.argb((ALPHA_W_KEY * 255f).roundToInt(), Random.Default.nextInt(256), Random.Default.nextInt(256), Random.Default.nextInt(256))
                )
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        (v as? StickyLayout)?.let {
            // A StickyLayout is bound one main-thread message later, through its first child.
            it.post {
                onStickyAttached(it)
            }
        } ?: run {
            bindBadge(v)
        }
    }

    private fun onStickyAttached(v: View) {
        val stickyView = (v as StickyLayout)
        val rootView = stickyView.getChildAt(0)
        bindBadge(rootView)
    }

    private fun addBadgeLayout(rootView: ViewGroup) {
        if (rootView.isChildAddable()) {
            try {
                val badgeLayout = LinearLayout(rootView.context).apply {
                    id = badgeLayoutId
                    orientation = LinearLayout.VERTICAL
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                // In a LinearLayout, index 0 puts the container above the existing content, while
                // -1 appends it. A thrown exception is swallowed, which leaves the root without a
                // container for bindBadge to fill.
                rootView.addView(badgeLayout, if (rootView is LinearLayout) 0 else -1)
            } catch(e: Exception) {

            }
        }
    }

    private fun createBadgeView(context: Context): TextView {
        return TextView(context).apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, FONT_SIZE)
            layoutParams = LinearLayout.LayoutParams(badgeWidth, badgeHeight).apply {
                gravity = Gravity.CENTER
            }
            // Only badges tagged with an AdvertiseItem react, and the grey placeholder has no tag.
            setOnLongClickListener {
                onBadgeLongClick(it)
            }
        }
    }

    private fun onBadgeLongClick(view: View): Boolean {
        (view.tag as? AdvertiseItem)?.let {
            showItemInfo(it)
        }
        // Returning false leaves the long click unconsumed.
        return false
    }

    private fun isJsonValid(jsonStr: String): Boolean {
        return try {
            val json = JSONTokener(jsonStr).nextValue()
            // Only an object or an array counts, so a bare string, a number, a literal or a parse
            // error gives false.
            json is JSONObject || json is JSONArray
        } catch (ex: Exception) {
            false
        }
    }

    private fun showItemInfo(data: AdvertiseItem) {
        // An item with an empty toString() gets a no-info toast. Otherwise its Gson form goes to
        // the JSON editor if it parses as an object or array, and its toString() is toasted if
        // not.
        if (TextUtils.isEmpty(data.toString())) {
            val context = SsgApplication.sActivityContext
            Toast.makeText(context, context?.getString(StringResourceIds.no_info), Toast.LENGTH_SHORT).show()
        } else {
            val jsonData = Gson().toJson(data)
            if (isJsonValid(jsonData)) {
                showJsonPreview("", jsonData)
            } else {
                Toast.makeText(SsgApplication.sActivityContext, data.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A non-addable ViewGroup gets the decoration only if it is a RecyclerView or ViewPager2. Any
     * other such group gets nothing, because the when yields Unit and the elvis branch is skipped.
     */
    private fun bindBadge(rootView: View?) {
        (rootView as? ViewGroup)?.takeIf { !it.isChildAddable() }?.let { view ->
            when (view) {
                is RecyclerView -> decoration.setHelper(view)
                is ViewPager2 -> decoration.setHelper(view)
            }
        } ?: rootView?.let { view ->
            view.findViewById<LinearLayout>(badgeLayoutId)?.apply {
                // With no item, the container is emptied before the change check, so a stale badge
                // disappears even when isChanged reports false.
                if (advertiseItem() == null) {
                    removeAllViews()
                }
                if (ChangeChecker.isChanged(this, advertiseItem())) {
                    removeAllViews()
                    advertiseItem()?.let { data ->
                        val child = createBadgeView(this.context).apply {
                            tag = data
                            text = badgeText
                            setBackgroundColor(badgeColor)
                        }
                        addView(child)
                    }
                    // If no item was added, a grey placeholder with no text or tag is added, so
                    // the container is never left empty after a changed bind.
                    if (childCount == 0) {
                        createBadgeView(context).apply {
                            setBackgroundColor(backgroundColor)
                            addView(this)
                        }
                    }
                    if (childCount > 1) {
                        (1 until childCount).forEach { idx ->
                            getChildAt(idx)?.apply {
                                (layoutParams as LinearLayout.LayoutParams).let { lp ->
                                    lp.topMargin = -overlapMargin
                                    layoutParams = lp
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showJsonPreview(title: String, jsonData: String?) {
        if (jsonData.isNullOrEmpty()) {
            Toast.makeText(SsgApplication.sActivityContext, "Data is null", Toast.LENGTH_SHORT).show()
        } else {
            SsgApplication.sActivityContext?.let {
                JsonEditorFragment.newInstance(title, jsonData, it).show(it.supportFragmentManager)
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {

    }

    /**
     * Draws the badge onto the RecyclerView canvas and watches touches for a long press on it. As
     * an inner class, it reads the outer sizes, colours and item provider.
     */
    private inner class BadgeItemDecoration : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

        private val fillPaint = Paint()
        private val textPaint = TextPaint()
        private val textBounds = Rect()
        private val badgeRect = Rect()
        private val longPressTimeout = ViewConfiguration.getLongPressTimeout()
        /**
         * Only the delayed long-press callback is posted here, so clearing all of this handler's
         * messages cancels just that callback.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var currentItem: AdvertiseItem? = null
        /**
         * Becomes true when the long-press callback fires; while it is true, later events inside
         * the badge area are intercepted.
         */
        private var pressHandled = false

        init {
            fillPaint.isAntiAlias = true
            fillPaint.isDither = true
            textPaint.isAntiAlias = true
            textPaint.color = Color.WHITE
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.typeface = Typeface.DEFAULT_BOLD
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            textPaint.density = parent.context.resources.displayMetrics.density
            textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FONT_SIZE, parent.context.resources.displayMetrics)
            badgeRect.setEmpty()
            textBounds.setEmpty()
            // Cleared on each draw and set again only when the provider yields an item, so a long
            // press acts on the item from the last draw.
            currentItem = null
            advertiseItem()?.let { item ->
                currentItem = item
                drawBackground(c, badgeColor)
                drawLabel(c, badgeText)
            }
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val action = e.action
            // Coordinates are relative to the RecyclerView, which matches the badge drawn at its
            // top-left corner.
            val touchHeight = badgeHeight - overlapMargin
            if (e.x in (.0f..badgeWidth.toFloat()) && e.y in (0f..touchHeight.toFloat())) {
                if (action == MotionEvent.ACTION_DOWN) {
                    pressHandled = false
                    // Fires after the system long-press timeout, unless an up, cancel or outside
                    // event removes it first.
                    handler.postDelayed({
                        onLongPressReady(this@AdBadgeDecorator)
                    }, longPressTimeout.toLong())
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacksAndMessages(null)
                    // Intercepting the up or cancel means the child under the badge receives a
                    // cancel instead.
                    return true
                }
                return pressHandled
            }

            // Any event outside the badge ends the pending long press for this gesture.
            handler.removeCallbacksAndMessages(null)
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            //no-op
        }

        /**
         * Fires upon detection of long-press on badge
         */
        private fun onLongPressReady(decorator: AdBadgeDecorator) {
            pressHandled = true
            // The callback can fire when nothing was drawn; pressHandled still becomes true, but
            // nothing is shown.
            val item = currentItem
            item?.let {
                decorator.showItemInfo(it)
            }
        }

        private fun drawLabel(c: Canvas, text: String) {
            textBounds.setEmpty()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            val startX = (badgeRect.left + (badgeRect.width() / 2.0f))
            // The baseline is the centre plus half the text height. For example, top 0, height 78
            // and text height 24 give 39 + 12 = 51, which centres the glyphs.
            val startY = (badgeRect.top + (badgeRect.height() * 0.5f) + (textBounds.height() * 0.5f))
            c.drawText(text, startX, startY, textPaint)
        }

        private fun drawBackground(c: Canvas, color: Int) {
            // badgeRect was just emptied, so left and bottom are 0 and the rect becomes (0, 0,
            // badgeWidth, badgeHeight).
            badgeRect.set(badgeRect.left, badgeRect.bottom, badgeWidth, badgeRect.bottom + badgeHeight)
            fillPaint.color = color
            c.drawRect(badgeRect, fillPaint)
        }

        fun setHelper(v: ViewPager2) {
            // Uses the pager's first child, and the cast throws if that child is not a
            // RecyclerView.
            setHelper(v[0] as RecyclerView)
        }

        fun setHelper(v: RecyclerView) {
            v.let {
                // Removing before adding keeps repeated binds from registering this decoration and
                // listener twice.
                it.removeItemDecoration(this)
                it.removeOnItemTouchListener(this)
                it.addItemDecoration(this)
                it.addOnItemTouchListener(this)
            }
        }
    }
}
