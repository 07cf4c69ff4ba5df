/*
 * Displays one recommended event card, choosing at construction between two layouts based on the
 * global unit set. Image, title, subtitle and end date are bound through one shared routine, and
 * the link URL travels from bind to click as a view tag.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.globalset.GlobalUnitSet

class RecomEventViewHolder(
    parent: ViewGroup,
    property: HolderProperty
): HandleViewHolder<ViewBinding, RecomEventUiData, ReviewActionListener, ReviewStateProvider>(
    vBinding = if (GlobalUnitSetManager.getUnitSet(property.bridgeCallback) == GlobalUnitSet.NON_FOOD)
        RecomEventTwinBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )
    else
        RecomEventBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ),
    property = property
) {
    init {
        itemView.setOnClickListener {
            openLinkUrl(it)
        }
    }

    private fun openLinkUrl(v: View) {
        val linkUrl = v.getTag(ViewIds.pd_url)
        // Clicks do nothing unless the tag holds a non-empty String; for example, a null linkUrl
        // stored at bind time is ignored.
        if (linkUrl is String && !TextUtils.isEmpty(linkUrl)) {
            sendReactingNew("t00052", "이벤트_클릭")
            WebLauncher.get().loadUrl(linkUrl)
        }
    }

    private fun bindData(
        item: RecomEventUiData,
        sdImage: SimpleDraweeView,
        tvTitle: TextView,
        tvDesc: TextView,
        tvEndDate: TextView
    ) {
        // Stored on itemView for openLinkUrl. Rebinding overwrites it, so a recycled holder opens
        // the current item's link.
        itemView.setTag(ViewIds.pd_url, item.linkUrl)

        FrescoImageLoader.loadImage(
            ImageLoadTag(RecomEventViewHolder::class.java, "RecomEventViewHolder"),
            101,
            sdImage,
            item.imgUrl ?: "",
            null
        )

        tvTitle.text = item.title

        tvDesc.setTextWithVisibility(item.subTitle)

        tvEndDate.text = item.endDate
    }

    override fun onDataChanged(data: RecomEventUiData, position: Int) {
        // Both bindings expose the same view names, so one bindData serves both; any other binding
        // type leaves the views unbound.
        when (val binding = binding) {
            is RecomEventTwinBinding -> {
                bindData(
                    data,
                    binding.sdImage,
                    binding.tvTitle,
                    binding.tvDesc,
                    binding.tvEndDate
                )
            }
            is RecomEventBinding -> {
                bindData(
                    data,
                    binding.sdImage,
                    binding.tvTitle,
                    binding.tvDesc,
                    binding.tvEndDate
                )
            }
        }
    }
}
