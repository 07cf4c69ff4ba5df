/*
 * A debug aid for RecyclerView view holders. It puts a small magenta label on the item view,
 * naming the holder or a section/view pair. It can also make editable holders open a JSON editor
 * on long-press. Labelling needs the view's bridge callback, found through the view tree, so it
 * runs at once when the view is attached and otherwise waits for attachment. One lazily generated
 * viewId tags the label in every holder this instance handles. That keeps each item view to a
 * single label.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.net.capture.JsonEditorFragment
import kotlin.math.roundToInt

class ViewHolderDebugOverlay {

    /**
     * Set each time a holder is labelled. resolveHolderName reads it to find the screen's root
     * view.
     */
    private var bridgeCallback: BridgeCallback? = null
    val viewId by lazy { View.generateViewId() }

    fun setShowViewHolderName(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, sectionName: String? = null, viewName: String? = null) {
        holder.itemView.apply {
            if (ViewCompat.isAttachedToWindow(this)) {
                bridgeCallback = findViewTreeBridgeCallback()

                if (this is ViewGroup && isChildAddable()) {
                    // The old label is removed only when viewName is given, so the new text
                    // replaces it. Without viewName an existing label stays, and addNameLabel adds
                    // nothing.
                    viewId.takeIf { viewName != null && findViewById<View>(it) != null }?.let { removeViewById(it) }
                    val holderNm = holder.javaClass.simpleName
                    addNameLabel(holderNm, sectionName, viewName)
                }
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself on the first attach, so the label is added
                        // only once per call.
                        removeOnAttachStateChangeListener(this)

                        bridgeCallback = findViewTreeBridgeCallback()
                        if (this@apply is ViewGroup && isChildAddable()) {
                            viewId.takeIf { viewName != null && findViewById<View>(it) != null }?.let { removeViewById(it) }
                            val holderNm = holder.javaClass.simpleName
                            addNameLabel(holderNm, sectionName, viewName)
                        }
                    }

                    // Detaching leaves the label and the stored callback as they are.
                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }
        }
    }

    fun setShowUnitData(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        if(holder is EditableDataHolder<*>) {
            // Returning true consumes the long-press, so no other long-click handling follows.
            holder.itemView.setOnLongClickListener {
                val dataHolder = (holder as EditableDataHolder<*>)
                val ssgTvContext = SsgApplication.sActivityContext
                JsonEditorFragment.newInstance(dataHolder, ssgTvContext).show(SsgApplication.sActivityContext.supportFragmentManager)
                true
            }
        }
    }

    private fun ViewGroup.addNameLabel(targetHolderNm: String, sectionNm: String?, viewNm: String?) {
        if (findViewById<View>(viewId) == null) {
            // For example, section "Home" and view "Banner" give "[Home] >> Banner". A null
            // section prints as "[null]". With no viewName, the resolved holder name is used
            // instead.
            val dbgNm = viewNm?.let { "[$sectionNm] >> $it" }
            TextView(this.context).apply {
                // Converts 3dp to whole pixels, so the padding scales with screen density.
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, this@addNameLabel.resources.displayMetrics).roundToInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(Color.WHITE)
                setTypeface(null, Typeface.BOLD)
                setBackgroundColor(Color.MAGENTA)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                text = dbgNm ?: resolveHolderName(targetHolderNm)
                id = viewId
                // A positive elevation draws the label above sibling views that have none.
                elevation = 1.toPx()
                // Added as the first child, with wrap-content width and height (-2).
                this@addNameLabel.addView(this, 0, ViewGroup.LayoutParams(-2, -2))
            }
        }
    }

    /**
     * Falls back to the passed name when there is no bridge callback or the screen has no view.
     */
    private fun ViewGroup.resolveHolderName(targetHolderNm: String): String = bridgeCallback?.screen?.view?.let { rootView ->
        val stack = ArrayList<View>()
        var node: ViewParent? = parent
        var hops = 0

        // Walks up from the item's parent to the screen root, which is excluded. The stack holds
        // ancestor views ordered nearest to farthest, and hops counts the RecyclerViews passed.
        while (node != null && node != rootView) {
            if (node is androidx.recyclerview.widget.RecyclerView) hops++
            if (node is View) stack.add(node)      // stack[0] = 자식에 가장 가까운 View
            node = node.parent
        }

        // 2) RecyclerView가 2번 이상 나오면 가장 바깥 RecyclerView의 직계 자식 사용, 그렇지 않으면 전달받은 이름 사용.
        var rv: androidx.recyclerview.widget.RecyclerView? = null
        val target: View? = if (hops > 1) {
            var recyclerIdx = -1
            // Scanning from the end finds the outermost RecyclerView. Example: item → innerRV →
            // cellA → outerRV → root gives stack [innerRV, cellA, outerRV] and hops 2, so outerRV
            // is picked.
            for (i in stack.indices.reversed()) if (stack[i] is androidx.recyclerview.widget.RecyclerView) { recyclerIdx = i; break }
            if (recyclerIdx >= 0) {
                rv = stack.removeAt(recyclerIdx) as androidx.recyclerview.widget.RecyclerView
                // After the removal, the view whose parent is that RecyclerView is its direct
                // child (cellA in the example). This is the view whose holder gets named.
                stack.lastOrNull { it.parent == rv }
            } else null
        } else null

        // 3) VH 조회 → 이름
        (target?.let { rv?.findContainingViewHolder(it) })?.let { vh ->
            stack.clear()
            // Returns the outer holder's class name. If no holder is found, the passed name is
            // used.
            vh.javaClass.simpleName
        } ?: targetHolderNm.also { stack.clear() }
    } ?: targetHolderNm

}
