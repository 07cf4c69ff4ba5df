/*
 * Shows a popup, 150dp wide, that lists every drawable whose resource name contains "svg" and
 * reports which one is picked. The adapter shows each drawable in a 30dp square ImageView tagged
 * with its resource id. An item touch listener passes every touch to a GestureDetector. On a
 * confirmed single tap, it finds the child under the finger, passes that child's Int tag to the
 * callback, and dismisses the popup. With no callback set, a tap still dismisses it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

class SvgPickerPopup(context: Context) : PopupWindow(
    MathUtils2.roundToInt(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, context.resources.displayMetrics)
    ),
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private var callback: OnSvgSelectedListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            (contentView as RecyclerView).run {
                // A tap on empty space, or on an item whose tag is not an Int, does nothing but is
                // still consumed, since the method returns true.
                val targetView = findChildViewUnder(e.x, e.y) ?: return@run
                val targetHolder = findContainingViewHolder(targetView) ?: return@run
                if (targetHolder.itemView.tag is Int) {
                    callback?.onSVGSelected(targetHolder.itemView.tag as Int)
                    dismiss()
                }
            }
            return true
        }
    })

    init {
        contentView = RecyclerView(context).apply {
            val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
            setRoundCorner(radius, Color.WHITE)

            layoutManager = FlexboxLayoutManager(context)
            adapter = SvgAdapter(getDrawablesContaining(context, "svg"))

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Every event goes through the detector, so it sees the whole down/up sequence
                    // it needs to confirm a single tap.
                    return gestureDetector.onTouchEvent(e)
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })

        }

        // A touch outside the popup dismisses it.
        isOutsideTouchable = true
        elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics)
    }

    fun setCallback(callback: OnSvgSelectedListener?) {
        this.callback = callback
    }

    class SvgAdapter(private val dataList: ArrayList<Int>) : RecyclerView.Adapter<SvgAdapter.SvgViewHolder>() {

        class SvgViewHolder(context: Context) : RecyclerView.ViewHolder(
            ImageView(context).apply {
                val side = MathUtils2.roundToInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics)
                )
                layoutParams = FlexboxLayoutManager.LayoutParams(side, side)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        ) {
            fun setData(@DrawableRes resId: Int) {
                // The tag holds the resource id that the gesture listener reads back.
                itemView.tag = resId
                (itemView as ImageView).setImageResource(resId)
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: SvgViewHolder, position: Int) {
            holder.setData(dataList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SvgViewHolder {
            return SvgViewHolder(parent.context)
        }

    }

    interface OnSvgSelectedListener {
        fun onSVGSelected(@DrawableRes resId: Int)
    }
}

/**
 * The ids of the app's drawables whose resource name contains [keyword], in R.drawable order.
 */
private fun getDrawablesContaining(context: Context, keyword: String): ArrayList<Int> {
    val ids = ArrayList<Int>()
    // Reads the names of R.drawable's fields by reflection, in the order the fields come back.
    R.drawable::class.java.fields.forEach { field ->
        if (field.name.contains(keyword)) {
            val id = context.resources.getIdentifier(field.name, "drawable", context.packageName)
            // getIdentifier returns 0 for a name it cannot resolve, and those names are skipped.
            if (id != 0) ids.add(id)
        }
    }
    return ids
}
