/*
 * Inflates the row unattached into its parent, sets one click listener for the holder's lifetime
 * and fills three TextViews on each onDataChanged. The texts come from the data argument, while
 * the click item comes from the tag.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

/**
 * The store-like coupon row (TYPE_STORE_LIKE_COUPON): title, discount message and info text of the
 * seller coupon for store subscribers; a tap opens its link. The click reads the bound item from
 * itemView.tag.
 */
class StoreLikeCouponViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<StoreLikeCouponBinding, StoreLikeSubscribeData, ReviewActionListener, ReviewStateProvider>(
    StoreLikeCouponBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        itemView.setOnClickListener {
            // A missing tag, or one of another type, ends the click with no effect.
            val item = itemView.tag as? StoreLikeSubscribeData ?: return@setOnClickListener
            val linkUrl = item.linkUrl
            // A null or empty link skips both the reacting log and the page load.
            if (!TextUtils.isEmpty(linkUrl)) {
                sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", item.title))
                WebLauncher.get().loadUrl(linkUrl)
            }
        }
    }

    override fun onDataChanged(data: StoreLikeSubscribeData, position: Int) {
        binding.run {
            tvTitle.text = data.title
            tvDcMsg.text = data.msg
            tvInfo.text = data.infoTxt
            tvInfo.visibility = if (data.infoTxt.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
