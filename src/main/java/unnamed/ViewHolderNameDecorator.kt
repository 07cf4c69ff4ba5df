/*
 * Debug aid for RecyclerView holders: once a holder's item view is attached, a magenta label with
 * a holder class name is inserted into it, and editable holders open a JSON editor on long click.
 * The label's name comes from a walk up the parents that stops at the screen view found through
 * bridgeCallback. With nested RecyclerViews, the outermost row holder's name is shown instead.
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

/**
 * ViewHolder 이름 라벨 표시 및 롱클릭 데이터 편집 기능
 */
class ViewHolderNameDecorator {

    /**
     * Shared by all holders and overwritten on each label pass, so it reflects the most recently
     * attached view.
     */
    var bridgeCallback: BridgeCallback? = null

    /**
     * 홀더명 라벨 뷰에 사용할 고유 id
     */
    val labelViewId by lazy {
        // Created once per decorator and reused for every label, so addHolderNameLabel can find an
        // existing label by id.
        View.generateViewId()
    }

    /**
     * 롱클릭했을 때의 액션
     */
    fun setShowUnitData(holder: RecyclerView.ViewHolder) {
        if (holder is EditableDataHolder<*>) {
            holder.itemView.setOnLongClickListener { v ->
                showEditorOnLongClick(holder, v)
            }
        }
    }

    /**
     * [holder] 의 TAG 를 화면에 표시한다.
     */
    fun setShowViewHolderName(holder: RecyclerView.ViewHolder) {
        val target = holder.itemView
        // The parent walk needs the attached hierarchy, so a detached view defers the work to its
        // first attach.
        if (ViewCompat.isAttachedToWindow(target)) {
            setShowViewHolderName(holder, target)
        } else {
            target.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed first so the work runs only once per registration.
                    target.removeOnAttachStateChangeListener(this)
                    setShowViewHolderName(holder, target)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })

        }
    }

    private fun setShowViewHolderName(holder: RecyclerView.ViewHolder, target: View) {
        bridgeCallback = target.findViewTreeBridgeCallback()
        if (target is ViewGroup && target.isChildAddable()) {
            // 홀더명 라벨 추가
            addHolderNameLabel(target, holder.javaClass.simpleName)
        }
    }

    /**
     * [target] 에 holder 이름 라벨을 추가한다.
     * [holderNm] label 에 보여질 기본 값
     */
    private fun addHolderNameLabel(target: ViewGroup, holderNm: String) {
        // An existing label is kept, so rebinding a recycled holder never adds a second one.
        target.findViewById<View?>(labelViewId)
            ?: run {
                val holderName = getBindingTargetHolderName(target, holderNm)
                    ?: holderNm
                val label = TextView(target.context).apply {
                    // 사이즈 = 패딩 + 텍스트크기
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 3f, target.resources.displayMetrics
                    ).roundToInt()
                    setPadding(padding, padding, padding, padding)
                    setTextColor(Color.WHITE)
                    setTypeface(null, Typeface.BOLD)
                    setBackgroundColor(Color.MAGENTA)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                    text = holderName
                    id = labelViewId
                    elevation = 1.toPx()
                }
                // Index 0 puts the label first among children; the elevation set above lifts it
                // over later siblings.
                target.addView(
                    label, 0, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
    }

    /**
     * [target] 의 상위에 RecyclerView 가 중첩되어 있으면 가장 바깥 RecyclerView 의 holder 이름을 반환한다.
     * 화면 뷰를 찾을 수 없으면 null 을 반환한다.
     */
    private fun getBindingTargetHolderName(target: ViewGroup, holderNm: String): String? {
        // Without a screen view the walk has no stopping point, so null is returned and the caller
        // uses holderNm.
        val screenView = bridgeCallback?.screen?.view ?: return null
        val parents = ArrayList<View>()
        var recyclerViewCount = 0
        var parent: ViewParent? = target.parent
        // Records View ancestors from nearest to farthest, counting RecyclerViews, including the
        // holder's own list.
        while (parent != null && parent != screenView) {
            if (parent is RecyclerView) {
                recyclerViewCount++
            }
            if (parent is View) {
                parents.add(parent)
            }
            parent = parent.parent
        }
        // A count of 1 means no nesting. For an inner list inside an outer list's row, the count
        // is 2 and the outer row holder's name is returned.
        if (recyclerViewCount > 1) {
            val outerIndex = parents.indexOfLast { it is RecyclerView }
            if (outerIndex >= 0) {
                val outerRecyclerView = parents.removeAt(outerIndex) as RecyclerView
                // Because parents runs nearest to farthest, the last entry whose parent is the
                // outer RecyclerView is the outer row.
                val child = parents.lastOrNull { it.parent == outerRecyclerView }
                if (child != null) {
                    val outerHolder = outerRecyclerView.findContainingViewHolder(child)
                    if (outerHolder != null) {
                        parents.clear()
                        return outerHolder.javaClass.simpleName
                    }
                }
            }
        }
        parents.clear()
        return holderNm
    }

    /**
     * holder 의 데이터를 편집하기 위한 JsonEditorFragment 를 표시한다.
     */
    private fun showEditorOnLongClick(holder: RecyclerView.ViewHolder, v: View): Boolean {
        // Returning true consumes the long click.
        val editor = JsonEditorFragment.newInstance(holder as EditableDataHolder<*>, SsgApplication.sActivityContext)
        editor.show(SsgApplication.sActivityContext.supportFragmentManager)
        return true
    }
}
