/*
 * Binds each bottom-popup page from a MainPopupItem and picks between an emergency notice layout
 * and a plain image layout by the item's type. Each bind sets the visibility of both layouts and
 * of every optional view, so a recycled holder does not show the other layout. Taps on a page go
 * through openLink, which acts only when the item has a link.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.EmergencyNoticePopup
import com.minolio.base.data.entity.MainPopupItem

/**
 * Pages of the start-up bottom popup (BottomPopupFragment's rolling pager, item_bottom_popup).
 * An emergency notice (POPUP_TYPE.EMER) shows its titles, texts, image and link button, which
 * carries its popupText when it has one; every other popup shows its image, and a tap on it
 * opens the popup's link and closes the popup (onClose). Positions given to the pager are folded
 * back by getRealPosition when infinite scroll is on.
 */
internal class PopupPagerAdapter(
    private val bridgeCallback: BridgeCallback,
    videoEventListener: VideoEventListener,
    private val onClose: () -> Unit
) : BaseRollingAdapter<PopupPagerAdapter.PopupViewHolder, MainPopupItem>(bridgeCallback, videoEventListener) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PopupViewHolder {
        return PopupViewHolder(ItemBottomPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PopupViewHolder, data: MainPopupItem?, position: Int) {
        // A null item returns early and leaves the holder showing whatever it was last bound to.
        data ?: return
        val binding = holder.binding
        val isEmergency = data.type == MainPopupItem.POPUP_TYPE.EMER

        binding.clEmer.visibility = if (isEmergency) View.VISIBLE else View.GONE
        binding.ivPromotionImg.visibility = if (isEmergency) View.GONE else View.VISIBLE
        // The ad icon shows only on an image page whose item has an adItem; an emergency page
        // always hides it.
        binding.ivAdIcon.visibility = if (!isEmergency && data.adItem != null) View.VISIBLE else View.GONE

        if (isEmergency) {
            setTextOrHide(binding.tvPopupTitle, data.title)
            setTextOrHide(binding.tvMainTitle1, data.maiTitleNm1)
            setTextOrHide(binding.tvMainTitle2, data.maiTitleNm2)
            setTextOrHide(binding.tvSubTitle1, data.subtitlNm1)
            setTextOrHide(binding.tvSubTitle2, data.subtitlNm2)
            loadImageOrHide(binding.ivEmerImg, data.imgFileNm, position)
            if (TextUtils.isEmpty(data.lnkdUrl)) {
                binding.tvTextLink.visibility = View.GONE
            } else {
                binding.tvTextLink.visibility = View.VISIBLE
                (data as? EmergencyNoticePopup)?.popupText?.takeIf { it.isNotEmpty() }?.let { binding.tvTextLink.setText(it) }
                binding.tvTextLink.setOnClickListener { openLink(data) }
            }
        } else {
            loadImageOrHide(binding.ivPromotionImg, data.imgFileNm, position)
            // Falls back to title only when banrRplcTextNm is null; an empty banrRplcTextNm is
            // kept as it is.
            binding.ivPromotionImg.contentDescription = data.banrRplcTextNm ?: data.title
            binding.ivPromotionImg.setOnClickListener { openLink(data) }
        }
    }

    private fun setTextOrHide(view: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = text
        }
    }

    private fun loadImageOrHide(view: android.widget.ImageView, url: String?, position: Int) {
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // Tags the load with the bound position, so position 3 gives the tag onBindViewHolder:3.
        GlideImageLoader.loadImage(ImageLoadTag(PopupPagerAdapter::class.java, "onBindViewHolder:$position"), 0, view, url, true)
    }

    /**
     * A popup without a link opens nothing and stays open.
     */
    private fun openLink(data: MainPopupItem) {
        val url = data.lnkdUrl
        if (url.isNullOrEmpty()) return
        onClose()
        WebLauncher.get().loadUrl(url)
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches the page's views without further
     * lookups.
     */
    class PopupViewHolder(val binding: ItemBottomPopupBinding) : RecyclerView.ViewHolder(binding.root)
}
