/*
 * Binds a list entry's image, name and price into an inflated item layout and, on tap, sends a
 * tracking event and then opens the entry's link URL. The constructor's click listener passes the
 * holder and the tapped view to the static onItemClick. That method reads the data from the view's
 * tag and returns early unless the tag is a ListItemData with a non-empty link.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.minolio.base.data.entity.MallNameInfo

class BroadcastViewHolder :
    HandleViewHolder<BroadcastItemBinding, ListItemData, ReviewActionListener, ReviewStateProvider> {

    constructor(parent: ViewGroup, property: HolderProperty) : super(
        BroadcastItemBinding.inflate(parent.getInflater(), parent, false),
        property,
    ) {
        itemView.setOnClickListener { v -> onItemClick(this, v) }
    }

    override fun onDataChanged(data: ListItemData, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(BroadcastViewHolder::class.java, "BroadcastAdapter"),
            101,
            binding.sdImage,
            data.getImgUrl(),
            null,
        )

        binding.tvItemNm.setText(data.getItemNm())
        binding.tvPrice.setText(data.getPrice())
    }

    private companion object {
        @JvmStatic
        fun onItemClick(viewHolder: BroadcastViewHolder, v: View) {
            val data = (v.tag as? ListItemData?) ?: return
            if (data.getLinkUrl().isNullOrEmpty()) return
            // The unit index and the site name are each null when logData or a nested field is
            // missing, and they are sent as null.
            val unitInx = viewHolder.logData?.tarea_dtl_info?.unit_inx
            val infloSiteNm: String? = getProductMallNameInfo(v.context, viewHolder.logData?.site_no)?.name
            viewHolder.sendReactingNew(
                "t00001",
                "바로가기_클릭",
                "연관상품",
                TrackingParams(TrackingParams.UnitInfo(unitType = "item", unitId = "", unitIndex = unitInx)),
                UnitTextInfo(key = "text", value = infloSiteNm),
            )
            WebLauncher.get().loadUrl(data.getLinkUrl())
        }
    }

}
