/*
 * Shows a category list row by inflating a ReviewItemViewHolder's view asynchronously into this
 * holder's root, then forwarding every bind to that inner holder.
 */
package unnamed

import android.view.ViewGroup

class CategoryListViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty,
) : BaseViewHolder<CategoryListBinding, PostContentUiData, VideoEventListener2, ReviewStateProvider>(
    CategoryListBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    private val asyncInflater = AsyncVHHelper<ReviewItemViewHolder>()

    init {
        vBinding.root.let {
            // The 56 dp value is passed to the inflate helper in pixels, and the inner holder is
            // built from the inflated view with the same property.
            asyncInflater.asyncInflate(
                it,
                parent.context.dpToPx(56)
            ) { rootView ->
                ReviewItemViewHolder(rootView, property)
            }
        }
    }

    override fun onDataChanged(data: PostContentUiData, position: Int) {
        // The reacting callback and log data are copied onto the inner holder before its
        // onDataChanged runs, so its bind sees this holder's current values.
        asyncInflater.asyncSetData { holder ->
            holder.iReacting = this@CategoryListViewHolder.iReacting
            holder.logData = this@CategoryListViewHolder.logData
            holder.onDataChanged(data, position)
        }
    }
}
