/*
 * Draws a separator row whose background color and height both come from the bound
 * SeparatorUnitUiData. onDataChanged applies both of them to the inflated root view.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import unnamed.BaseVideoViewHolder2.ViewProperty

class VideoBackgroundViewHolder(
    parent: ViewGroup,
    property: ViewProperty,
) : BaseDataViewHolder<SeparatorUnitBinding, SeparatorUnitUiData>(
    SeparatorUnitBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ), property
) {

    override fun onDataChanged(data: SeparatorUnitUiData, position: Int) {
        vBinding.root.setBackgroundColor(data.backgroundColor)
        vBinding.root.updateLayoutParams {
            height = data.height
        }
    }
}
