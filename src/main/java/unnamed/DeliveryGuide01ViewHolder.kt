/*
 * Shows a delivery guide unit as a vertical list of DeliveryGuideItem rows that does not scroll on
 * its own, plus a more button. The list, its adapter and the button listener are set up once, when
 * the holder is created. Each bind only replaces the adapter's data, and the button sends a
 * reacting log before it opens the same common URL.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.AbstractReactingViewHolder.HolderProperty

class DeliveryGuide01ViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) :
    BaseVideoItemHolder<ShippingInfoUnitBinding, DeliveryGuide01UiData>(ShippingInfoUnitBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * Built from the holder property's bridge callback before init runs, so init can attach it to
     * rvShppInfo.
     */
    private val shippingGuideAdapter = ShippingGuideAdapter(property.bridgeCallback)

    init {
        binding.rvShppInfo.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Nested scrolling is turned off and item animation is removed, so the inner list
            // stays still inside the outer scroll.
            isNestedScrollingEnabled = false
            itemAnimator = null
            // Adds a divider in color_f7f7f7 with size 15 between the vertical rows.
            addItemDecoration(
                getNLDecoration(
                    context, ContextCompat.getColor(binding.rvShppInfo.context,
                        ColorRes2.color_f7f7f7
                    ), 15, LinearLayout.VERTICAL))
            adapter = shippingGuideAdapter
        }

        // Logs the click before opening the common URL stored under the key "shppLoc".
        binding.btnMore.setOnClickListener {
            sendReactingOld("배송지변경_클릭")
            // The URL is read from UserInfoStore at click time, not at bind time, so a later
            // change to the stored common URL is picked up.
            WebNavigator.get().loadUrl(UserInfoStore.getUrlCommonUrlInfo("shppLoc"))
        }
    }

    override fun onDataChanged(data: DeliveryGuide01UiData, position: Int) {
        // Only the guide list is rebound. The button listener is set once, in init.
        shippingGuideAdapter.setData(data.guideList)
    }
}
