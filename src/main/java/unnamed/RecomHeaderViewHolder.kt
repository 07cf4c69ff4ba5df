/*
 * Binds a banner header row from BannerInfo: the image, the background, the title and an optional
 * subtitle. The link url is stored as a view tag, so the click listener, set once in init, reads
 * the url from the latest bind. A click with a non-empty url sends a reacting log and then opens
 * the url. The item id and depth value are added as params only when both are found.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap

class RecomHeaderViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) : HandleViewHolder<RecomHeaderBinding, BannerInfo, ReviewActionListener, ReviewStateProvider>(
    RecomHeaderBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        // Opens the linked url; the item id and reacting depth are passed along when a depth is known
        itemView.setOnClickListener { v ->
            val url = v.getTag(R.id.pd_url)
            if (url is String && !TextUtils.isEmpty(url)) {
                sendReactingNew("t00060", "타이틀_클릭", UnitTextInfo("tarea_addt_val", "타이틀"))
                // This stays empty unless the holder state has a non-empty item id and the old
                // area code yields a depth. For example, an empty item id skips the lookup, and
                // the url opens without params.
                var reactingDepth1: CharSequence = ""
                val itemId: CharSequence = modelHandle?.state?.itemId?.takeIf { it.isNotEmpty() }?.also {
                    logData?.tarea_cd_old?.toIReacting()?.reactingDepth1?.let { depth -> reactingDepth1 = depth }
                } ?: ""
                if (reactingDepth1.isNotEmpty()) {
                    val params = ArrayMap<String, Any>()
                    params["reactingDepth1"] = reactingDepth1
                    params["prodItemId"] = itemId
                    WebLauncher.get().loadUrl(url, params)
                } else {
                    WebLauncher.get().loadUrl(url)
                }
            }
        }
    }

    override fun onDataChanged(data: BannerInfo, position: Int) {
        with(binding) {
            itemView.setTag(R.id.pd_url, data.linkUrl)
            itemView.setBackgroundColor(data.backgroundColor)
            FrescoImageLoader.loadImage(
                ImageLoadTag(binding.javaClass, "RecomHeaderViewHolder"),
                401,
                sdItemImg,
                data.imgUrl,
                null
            )

            // An empty title clears the text so a reused holder shows nothing stale. The text
            // color is set only when there is a title.
            if (!TextUtils.isEmpty(data.title)) {
                tvTitle.text = data.title
                tvTitle.setTextColor(data.textColor)
            } else {
                tvTitle.text = ""
            }

            // The subtitle is hidden and cleared when this item has none, so a reused holder does
            // not keep an earlier subtitle.
            if (!TextUtils.isEmpty(data.subTitle)) {
                tvSubTitle.visibility = View.VISIBLE
                tvSubTitle.text = data.subTitle
                tvSubTitle.setTextColor(data.subTextColor)
            } else {
                tvSubTitle.text = ""
                tvSubTitle.visibility = View.GONE
            }
        }
    }

}
