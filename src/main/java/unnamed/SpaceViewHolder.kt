/*
 * Blank spacer row that binds no data, so onDataChanged stays empty.
 */
package unnamed

import android.view.ViewGroup

class SpaceViewHolder(parent: ViewGroup) :
    BaseBindingViewHolder2<SpaceItemBinding, Any>(
        SpaceItemBinding.inflate(parent.getInflater(), parent, false)
    ) {
    override fun onDataChanged(data: Any, position: Int) {

    }
}
