/*
 * Inflates the empty-product progress binding under the parent without attaching it, so the list
 * attaches it later.
 */
package unnamed

import android.view.ViewGroup

/**
 * 플레이스 홀더(프로그래스바) 뷰홀더
 */
class PlaceholderViewHolder(parent: ViewGroup) :
    BaseBindingViewHolder2<ProgressBarProductEmptyBinding, Any>(
        binding = ProgressBarProductEmptyBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )
    ) {
    /**
     * There is nothing to show, so binding ignores the data.
     */
    override fun onDataChanged(data: Any, position: Int) {}
}
