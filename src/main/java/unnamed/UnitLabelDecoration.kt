/*
 * Draws a debug label over each visible grid item, showing its unit type, tareaCd, unitInx and
 * view holder class name. onDrawOver runs only for a GridLayoutManager with an AbstractSCAdapter.
 * It labels children whose current-list item carries ClientModuleUnitInfo extraData. drawLabel
 * lays the text out with StaticLayout, fills a translucent box behind it, and draws the text
 * inside the box. The paints and textBounds are created once and reused on every frame.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.abcmm.presentation.abcmm.adapter.AbstractSCAdapter
import kotlin.math.roundToInt

class UnitLabelDecoration: RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private val textPaint = TextPaint()
    private val textBounds = Rect()
    private val smallPadding = 2.toPx()
    private val largePadding = 6.toPx()

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        // 178.5f.roundToInt() rounds to an alpha of 179 out of 255, and 229.5f rounds to 230 for
        // the text color.
        paint.color = ColorUtils.setAlphaComponent(Color.parseColor("#5a6672"), 178.5f.roundToInt())

        textPaint.isAntiAlias = true
        textPaint.textSize = 8.toPx()
        textPaint.color = ColorUtils.setAlphaComponent(Color.YELLOW, 229.5f.roundToInt())
    }

    private fun drawLabel(
        canvas: Canvas,
        adapter: AbstractSCAdapter,
        holder: RecyclerView.ViewHolder,
        origin: BaseClientModuleItemDiData
    ) {
        val isUniversalSpan = adapter.getSpanItem(holder.bindingAdapterPosition) is SpanItemConfig.UniversalSpanC
        val label = buildString {
            append(
                    "Unit Type : ${origin.unitType} " +
                    "| tareaCd : ${origin.tareaCd} " +
                    "| unitInx : ${origin.unitInx} " +
                    "| Name : ${holder.javaClass.simpleName}"
            )
        }.let { if (isUniversalSpan) it.replace(" | ", "\n") else it }

        // The text width is the item width, halved for universal-span items, minus largePadding on
        // both sides. For example, an item 600px wide with largePadding of 10px gives 580, or 280
        // for a universal-span item.
        val maxWidth = holder.itemView.width.run {
            if (isUniversalSpan) (this / 2) else this
        } - (largePadding * 2).roundToInt()

        // Items narrower than the combined padding are skipped, because StaticLayout cannot take a
        // negative width.
        if (maxWidth < 0) return

        // StaticLayout.Builder is available from API 23. Older versions use the deprecated
        // constructor with normal alignment, spacing multiplier 1, no extra spacing and font
        // padding included.
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(label, 0, label.length, textPaint, maxWidth).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(label, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, true)
        }
        textBounds.apply {
            setEmpty()
            set(
                if (isUniversalSpan) {
                    // For universal-span items, the box is right-aligned and only as wide as the
                    // text plus padding. Otherwise it spans the full item width.
                    holder.itemView.right - layout.width - (largePadding * 2).roundToInt()
                } else {
                    holder.itemView.left
                },
                holder.itemView.top,
                holder.itemView.right,
                holder.itemView.top + layout.height + (smallPadding * 2).roundToInt()
            )
        }
        canvas.drawRect(textBounds, paint)
        canvas.save()
        // The text is inset by largePadding horizontally and smallPadding vertically inside the
        // box. save and restore keep this translation from shifting later labels.
        canvas.translate(textBounds.left.toFloat() + largePadding, textBounds.top.toFloat() + smallPadding)
        layout.draw(canvas)
        canvas.restore()
    }
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Labels are drawn only when the layout manager is a grid.
        if (parent.layoutManager !is GridLayoutManager) return
        val adapter = parent.adapter as? AbstractSCAdapter ?: return

        for (i in 0 until parent.childCount) {
            val holder = parent.getChildAt(i).run {
                parent.getChildViewHolder(this)
            }
            // Children with no current-list item, or with extraData other than
            // ClientModuleUnitInfo, get no label.
            val item = adapter.currentList.safeGet(holder.bindingAdapterPosition) ?: continue
            val origin = (item.extraData as? ClientModuleUnitInfo)?.origin
                ?: continue

            drawLabel(canvas, adapter, holder, origin)
        }
    }
}
