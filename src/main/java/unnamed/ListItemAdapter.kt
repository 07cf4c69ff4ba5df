/*
 * RecyclerView adapter for sibling category labels. setData replaces the list and redraws every
 * row. Each holder shows its label, in bold when selected, and a tap sends a reacting log and
 * lands on the item's category. Hot items get a HotBadgeSpan over their whole text, which draws a
 * HotBadgeDrawable "HOT" label after the text. The span is stored on the item's own spannable, so
 * the item's isHotAttached flag keeps it from being added twice.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.ReplacementSpan
import android.text.TextPaint
import android.util.TypedValue
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import kotlin.math.roundToInt

/**
 * 서브 카테고리 리스트 Adapter
 */
internal class ListItemAdapter(
    bridgeCallback: BridgeCallback, private val property: FilterViewModel?
) : AdvertiseRecyclerAdapter<ListItemAdapter.ItemViewHolder>(bridgeCallback) {
    /**
     * The adapter's own copy of the list; setData refills it rather than keeping the caller's
     * list.
     */
    private val items = ArrayList<SiblingsCtgListGroceryItemUiData>()

    override fun getLogData(holder: ItemViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount() = items.size

    /**
     * 데이터 셋팅
     *
     * @param dataList 데이터
     */
    fun setData(dataList: ArrayList<SiblingsCtgListGroceryItemUiData>) {
        items.clear()
        items.addAll(dataList)
        // Every row is redrawn because no finer change set is computed.
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: ItemViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CategorySiblingTextBinding.inflate(parent.getInflater(), parent, false)
        return ItemViewHolder(binding, property)
    }

    internal class ItemViewHolder(vBinding: CategorySiblingTextBinding, property: FilterViewModel?) :
        BaseAdViewHolder(vBinding.root) {

        private val binding = vBinding

        init {
            itemView.setRippleBackground(Color.parseColor("#F3F5F7"))
            // The item is read from the view's tag; a view without such a tag ignores the click.
            itemView.setOnClickListener { view ->
                (view.tag as? SiblingsCtgListGroceryItemUiData)?.let {
                    sendReactingNew("t00145")
                    CategoryLander.landToCategory(it.dispCtgId, it.linkUrl, property)
                }
            }
        }

        /**
         * 데이터 셋팅
         *
         * @param data 데이터
         */
        fun setData(data: SiblingsCtgListGroceryItemUiData) {
            // Returns early when isChanged reports no change for this item, leaving the view as it
            // was bound.
            if (!itemView.isChanged(data)) return
            data.also {
                if (it.isHot) {
                    // The span lives on the item's dispTxt and so survives rebinds; the flag stops
                    // a second badge from stacking each time the row is bound.
                    if (!it.isHotAttached) {
                        it.isHotAttached = true
                        it.dispTxt?.let { txt ->
                            val drawable = HotBadgeDrawable(itemView.context)
                            val span = HotBadgeSpan(drawable, 3.toPx(2).roundToInt())
                            txt.setSpan(span, 0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                } else {
                    // Removes every span of any type, so a badge added earlier is stripped as
                    // well.
                    it.dispTxt?.let { txt ->
                        txt.getSpans(0, txt.length, Any::class.java).forEach { span ->
                            txt.removeSpan(span)
                        }
                    }
                }
                binding.root.text = it.dispTxt
                // Both the bold typeface and the view's selected state follow isSelected.
                binding.root.typeface =
                    if (!it.isSelected) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                binding.root.isSelected = it.isSelected
            }
        }

        /**
         * Draws the bold 10sp text "HOT" in the primary color, sized exactly to the text's own
         * bounds.
         */
        class HotBadgeDrawable(context: Context) : Drawable() {

            private val textPaint: TextPaint = TextPaint().apply {
                color =
                    ResourcesCompat.getColor(context.resources, R.color.primary, null)
                density = context.resources.displayMetrics.density
                textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 10f, context.resources.displayMetrics
                )
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
            }
            private val label: String = "HOT"
            private val textBounds: Rect = Rect()
            /**
             * Shifts the baseline down in draw but is not counted in getIntrinsicHeight.
             */
            private val verticalOffset = 3.toPx(2)

            /**
             * With center alignment, an x of half the text width centers the label; for bounds of
             * 20 by 8 the text is drawn at (10, 8 + verticalOffset).
             */
            override fun draw(canvas: Canvas) {
                textBounds.setEmpty()
                textPaint.getTextBounds(label, 0, label.length, textBounds)
                canvas.drawText(
                    label,
                    textBounds.width() / 2f, textBounds.height() + verticalOffset, textPaint
                )
            }

            /**
             * Each call measures the label again, so HotBadgeSpan always gets the current text
             * size.
             */
            override fun getIntrinsicHeight(): Int {
                textBounds.setEmpty()
                textPaint.getTextBounds(label, 0, label.length, textBounds)
                return textBounds.height()
            }

            override fun getIntrinsicWidth(): Int {
                textBounds.setEmpty()
                textPaint.getTextBounds(label, 0, label.length, textBounds)
                return textBounds.width()
            }

            /**
             * Alpha and color filters are ignored, and getOpacity always reports OPAQUE.
             */
            override fun setAlpha(alpha: Int) {}

            override fun setColorFilter(colorFilter: ColorFilter?) {}

            override fun getOpacity(): Int = PixelFormat.OPAQUE
        }

        /**
         * Keeps the text it covers as it is and draws [badge] after it, [margin] pixels away,
         * from the top of the line; the badge's width and the margin are added to the text's.
         */
        class HotBadgeSpan(private val badge: Drawable, private val margin: Int) : ReplacementSpan() {

            override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
                // The line keeps the height of the text.
                fm?.let { paint.getFontMetricsInt(it) }
                // For example, text measuring 40.4 px with a margin of 5 and a 20 px badge gives
                // 40 + 5 + 20 = 65.
                val textWidth = if (text == null) 0f else paint.measureText(text, start, end)
                return textWidth.roundToInt() + margin + badge.intrinsicWidth
            }

            override fun draw(
                canvas: Canvas, text: CharSequence?, start: Int, end: Int,
                x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
            ) {
                // Null text draws neither the text nor the badge.
                if (text == null) return
                canvas.drawText(text, start, end, x, y.toFloat(), paint)
                val badgeLeft = x + paint.measureText(text, start, end) + margin
                // Bounds start at 0,0 because the canvas is translated to the badge position; save
                // and restore keep that translation from affecting later drawing.
                badge.setBounds(0, 0, badge.intrinsicWidth, badge.intrinsicHeight)
                canvas.save()
                canvas.translate(badgeLeft, top.toFloat())
                badge.draw(canvas)
                canvas.restore()
            }
        }

    }

}
