/*
 * Shows a quick-link list whose visible line count grows by three each time the more button is
 * tapped. The line count and whether more rows remain are kept on the QuickLinkUiData stored in
 * the item view's tag, so that state stays with the data item rather than the holder.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.minolio.base.presentation.common.widget.fv.FlexView

class QuickLinkViewHolder(val binding: QuickLinkBinding) : BaseAdViewHolder(binding.root) {
    private val quickLinkAdapter = QuickLinkAdapter2()

    constructor(view: View) : this(QuickLinkBinding.bind(view))

    init {
        binding.rvQuickLink.adapter = quickLinkAdapter
        binding.clMore.setOnClickListener {
            val holder = ((itemView.tag) as QuickLinkUiData)
            sendReactingOld("\ub354\ubcf4\uae30_\ud074\ub9ad")
            // E.g. a count of 3 becomes 6 on the first tap and 9 on the next.
            holder.lineCount = holder.lineCount + LINE_COUNT_MULTIPLIER
            binding.rvQuickLink.setMaxLine(holder.lineCount)
            // Posted so the check runs after the view has had a chance to lay out with the new
            // limit.
            binding.rvQuickLink.post {
                holder.more = binding.rvQuickLink.isLayoutLimitedByMax
            }
        }
    }

    private fun setMoreVisibility(visible: Boolean) {
        binding.clMore.isVisible = visible
    }

    fun setQuickLinkHorizontal(item: QuickLinkUiData) {
        itemView.tag = item
        item.apply {
            // The callback lets the data item toggle this holder's more button.
            onMoreCallBack = {
                this@QuickLinkViewHolder.setMoreVisibility(it)
            }
        }
        binding.rvQuickLink.apply {
            if (this is FlexView) {
                setMaxLine(item.lineCount)
                quickLinkAdapter.setData(item.totalList)
                post {
                    item.more = binding.rvQuickLink.isLayoutLimitedByMax
                }
            } else {
                quickLinkAdapter.setData(item.totalList)
            }
        }
    }

    companion object {
        const val LINE_COUNT_MULTIPLIER = 3
    }
}
