/*
 * Adds developer overlays to RecyclerView item views: a long-press that opens a JSON editor for
 * editable holders, and a small magenta label showing a view holder's class name.
 * setShowViewHolderName waits until the item view is attached, stores the bridge callback found
 * from it, then calls addNameLabel. For items nested inside two or more RecyclerViews,
 * findHolderClassName uses that stored callback to label the item with the outer holder's name
 * instead.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.minolio.base.SsgApplication
import com.minolio.net.capture.JsonEditorFragment
import kotlin.math.roundToInt

class HolderNameLabeler {

    /**
     * Generated once per labeler instance, so every label it adds shares this id, and the lookup
     * in addNameLabel can detect an existing label.
     */
    private val labelViewId by lazy { View.generateViewId() }

    /**
     * Overwritten on each attach handled by setShowViewHolderName and read later by
     * findHolderClassName, so it reflects the most recently handled item.
     */
    private var bridgeCallback: BridgeCallback? = null

    /**
     * The cast cannot fail here because setShowUnitData registers this only for EditableDataHolder
     * instances; returning true consumes the long-press.
     */
    private fun openJsonEditor(holder: ViewHolder, view: View): Boolean {
        JsonEditorFragment.newInstance((holder as EditableDataHolder<*>), SsgApplication.sActivityContext).show(SsgApplication.sActivityContext.supportFragmentManager)
        return true
    }

    // Resolves the name of the view holder that contains the target when it sits inside nested RecyclerViews
    private fun findHolderClassName(target: ViewGroup): String? {
        // Escaping asap if Bridge is inaccessible
        val screen = bridgeCallback?.screen ?: return null
        // Ancestors are collected only up to this root view, excluding it.
        val screenView = screen.view ?: return null

        // Both lists fill nearest ancestor first, so later entries are further out.
        val recyclerViewParents = ArrayList<RecyclerView>()
        val viewParents = ArrayList<View>()

        var parent = target.parent
        // Walk up to the screen's root view, collecting parent views
        while (parent != null && parent != screenView) {
            if (parent is RecyclerView) {
                recyclerViewParents.add(parent)
            }
            if (parent is View) {
                viewParents.add(parent)
            }
            parent = parent.parent
        }
        // A single RecyclerView ancestor is the item's own list, so the holder's own name is kept.
        if (recyclerViewParents.size <= 1) {
            return null
        }

        // Retrieving last RecyclerView
        val lastRecyclerViewParentIdx = viewParents.indexOfLast { view ->
            view is RecyclerView
        }
        // The outermost RecyclerView is the last one found; for target → innerRV → outerItem →
        // outerRV, removing outerRV leaves outerItem as its child below.
        if (lastRecyclerViewParentIdx < 0) {
            return null
        }
        val recyclerView = viewParents.removeAt(lastRecyclerViewParentIdx) as RecyclerView

        // Retrieving the child of last RecyclerView
        val recyclerViewChild = viewParents.lastOrNull { view ->
            view.parent == recyclerView
        }
            ?: return null

        // Resolves the outer list's holder, so the label names the outer item rather than the
        // inner one.
        return when (val viewHolder = recyclerView.findContainingViewHolder(recyclerViewChild)) {
            // If viewHolder can be retrieved, return className, else return null
            null -> null
            else -> viewHolder::class.java.simpleName
        }
    }

    private fun addNameLabel(target: ViewGroup, holderNm: String) {
        // Prevents duplicate labels when a recycled item view is attached again.
        if (target.findViewById<View>(labelViewId) != null) {
            return
        }
        val name = findHolderClassName(target) ?: holderNm
        val textView = TextView(target.context).apply {
            // A 3dp padding becomes 6px at density 2 after rounding.
            val p = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, target.resources.displayMetrics).roundToInt()
            setPadding(p, p, p, p)
            setTextColor(Color.WHITE)
            setTypeface(null, Typeface.BOLD)
            setBackgroundColor(Color.MAGENTA)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
            text = name
            id = labelViewId
            elevation = 1.toPx()
        }
        // Index 0 puts the label first among the children; the elevation set above raises it above
        // siblings that have none.
        target.addView(textView, 0, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    fun setShowUnitData(holder: ViewHolder) {
        if (holder is EditableDataHolder<*>) {
            holder.itemView.setOnLongClickListener { view -> openJsonEditor(holder, view) }
        }
    }

    fun setShowViewHolderName(holder: ViewHolder) {
        val itemView = holder.itemView
        // The bridge callback is looked up from the attached view tree, so the work is deferred
        // until attachment when needed.
        when (ViewCompat.isAttachedToWindow(itemView)) {
            true -> {
                bridgeCallback = itemView.findViewTreeBridgeCallback()
                if (itemView is ViewGroup) {
                    if (itemView.isChildAddable()) {
                        addNameLabel(itemView, holder::class.java.simpleName)
                    }
                }
            }
            false -> {
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(attachedView: View) {
                        // The listener is removed first so the label logic runs only on the first
                        // attach.
                        itemView.removeOnAttachStateChangeListener(this)
                        bridgeCallback = itemView.findViewTreeBridgeCallback()
                        if (itemView is ViewGroup) {
                            if (itemView.isChildAddable()) {
                                addNameLabel(itemView, holder::class.java.simpleName)
                            }
                        }
                    }

                    override fun onViewDetachedFromWindow(detachedView: View) = Unit
                })
            }
        }
    }
}
