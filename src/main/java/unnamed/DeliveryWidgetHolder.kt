/*
 * Shows a list of delivery widgets in the holder's recycler view. The constructor sets up the
 * layout manager, the spacing decoration and a single adapter. Each data change hands the new
 * widget list to that adapter, and configuration changes reported by the root layout reattach the
 * same adapter.
 */
package unnamed

import android.content.res.Configuration
import android.view.ViewGroup
import com.minolio.base.presentation.template.holder.unit.deliveryguide.widget.DeliveryWidgetLayoutManager
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout.ConfigurationChangedListener

class DeliveryWidgetHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<DeliveryWidgetBinding, TEmDeliveryWidgetUiData>(
        DeliveryWidgetBinding.inflate(parent.getInflater(), parent, false), property
    ),
    ConfigurationChangedListener {
    private val edgeSpacingPx: Int
    /**
     * Gap between items in dp: the layout manager gets it converted to pixels, while the
     * decoration gets the raw value.
     */
    private val gapDp = 6
    private val adapter: DeliveryWidgetAdapter

    init {
        adapter = DeliveryWidgetAdapter(property.bridgeCallback)

        val resources = vBinding.root.resources
        edgeSpacingPx = resources.getRawDimension(DimenRes2.edge).toInt()
        vBinding.root.setCallback(this)
        vBinding.rvWidget.let { rvWidget ->
            rvWidget.layoutManager = DeliveryWidgetLayoutManager(
                rvWidget.context,
                DisplayUtils.dpToPxInFloat(rvWidget.context, edgeSpacingPx),
                DisplayUtils.dpToPxInFloat(rvWidget.context, gapDp),
            )
            rvWidget.addItemDecoration(
                SpacingItemDecoration2(
                    edgeSpacingPx, gapDp
                )
            )
            rvWidget.adapter = adapter
        }
    }

    /**
     * Setting the adapter again makes the recycler view drop its item views and rebuild them under
     * the new configuration, while the adapter keeps its data.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        vBinding.rvWidget.adapter = this.adapter
    }

    override fun onDataChanged(data: TEmDeliveryWidgetUiData, position: Int) {
        this.adapter.setData(data.widgetList)
    }
}
