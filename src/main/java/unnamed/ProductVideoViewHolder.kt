/*
 * Wraps a ProductUnitTwinViewHolder that is inflated into this holder's root through
 * AsyncVHHelper, and passes data, the video view and the benefit view pool on to it. Inflation is
 * requested in init and binding in onDataChanged. currentHolder is assigned only inside the
 * binding callback, so getVideoView returns null and setViewPool does nothing until a bind has
 * run.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProductVideoViewHolder(
    parent: ViewGroup,
    property : HolderProperty
) : BaseViewHolder<ProductVideoUnitBinding, ProductItemUiData, VideoEventListener2, ReviewStateProvider>(
    ProductVideoUnitBinding.inflate(parent.getInflater(), parent, false),
    property
), ViewPoolOwner {

    private val asyncHolder = AsyncVHHelper<ProductUnitTwinViewHolder>()
    private var currentHolder: ProductUnitTwinViewHolder? = null

    init {
        vBinding.apply {
            asyncHolder.asyncInflate(root) { rootView ->
                getTwinViewHolder(rootView, property.bridgeCallback, property.videoListener).apply {
                    setBenefitViewPool(this@ProductVideoViewHolder.benefitViewPool)
                }
            }
        }
    }

    override fun getVideoView(): View? {
        return currentHolder?.getVideoView()
    }

    override fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        currentHolder?.setBenefitViewPool(pool)
    }

    override fun onDataChanged(productUnit: ProductItemUiData, position: Int) {
        asyncHolder.asyncSetData { vh->
            currentHolder = vh
            vh.apply {
                // Copies the reaction and log state onto the twin holder before setData, so the
                // binding sees this holder's current values.
                iReacting = this@ProductVideoViewHolder.iReacting
                logData = this@ProductVideoViewHolder.logData
                setData(productUnit).also {
                    // Limit the root height to the measured height of the inflated holder
                    vh.itemView.post {
                        // The height is read inside post, which delays it past the current binding
                        // call so layout can first measure the newly bound content.
                        this@ProductVideoViewHolder.vBinding.root.maxHeight = vh.itemView.measuredHeight
                    }
                }
            }
        }
    }

    private var benefitViewPool : RecyclerView.RecycledViewPool? = null

}
