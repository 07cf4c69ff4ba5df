/*
 * Shows a promotion alarm button that opens the item's alarmUrl. The URL is read from itemView.tag
 * when the button is clicked, so onDataChanged has nothing to bind.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class PromoAlarmViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<PromotionAlarmBinding, PromotionAlarmUiData, ReviewActionListener, ReviewStateProvider>(
        PromotionAlarmBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ),
        property
    ) {

    init {
        vBinding.btnPromoAlarm.setOnClickListener { v: View ->
            (itemView.tag as? PromotionAlarmUiData)?.let {
                WebLauncher.get().loadUrl(it.alarmUrl)
            }
        }
    }

    override fun onDataChanged(data: PromotionAlarmUiData, position: Int) {
    }
}
