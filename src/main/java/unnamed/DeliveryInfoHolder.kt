/*
 * Binds delivery-guide title data to its view: the main title, delivery type, icon, time, an
 * optional subtitle button and an accessibility description. The subtitle and the background are
 * separate click targets. Each reads the bound item from itemView's tag, sends its own reacting
 * event, then opens a URL through WebLauncher: shpplocListUrl for the subtitle and lnkdUrl for the
 * background. Video error and completion callbacks are passed straight to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import unnamed.AbstractReactingViewHolder.HolderProperty

class DeliveryInfoHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : BaseVideoItemHolder<DeliveryGuideTitleBinding, TEmDeliveryGuideTitleUiData>(
    DeliveryGuideTitleBinding.inflate(parent.getInflater(), parent, false), property
) {

    init {
        binding.tvSubTitle1.setOnClickListener(::onSubTitleClick)
        binding.vBackground.setOnClickListener(::onBackgroundClick)
    }

    private fun onSubTitleClick(v: View) {
        // Any tag other than TEmDeliveryGuideTitleUiData, including none, ignores the click.
        val data = itemView.tag as? TEmDeliveryGuideTitleUiData ?: return
        sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "배송지설정"))

        val url = data.shpplocListUrl
        WebLauncher.get().loadUrl(url)
    }

    private fun onBackgroundClick(v: View) {
        // As with the subtitle, a tag of any other type, or no tag, makes the click do nothing.
        val data = itemView.tag as? TEmDeliveryGuideTitleUiData ?: return
        sendReactingNew("t00004", UnitTextInfo("text", data.shppTypeNm))

        val url = data.lnkdUrl
        WebLauncher.get().loadUrl(url)
    }

    override fun onDataChanged(data: TEmDeliveryGuideTitleUiData, position: Int) {
        binding.tvMainTitle1.text = data.title
        binding.tvDeliveryTitle.text = data.shppTypeNm
        binding.ivDeliveryIcon.setImageResource(data.iconRes)
        binding.tvDeliveryTime.text = data.shppTime

        // A null text and an empty string both count as absent, and either one hides the subtitle
        // button.
        val hasShpplocListBtnTxt = !data.shpplocListBtnTxt.isNullOrEmpty()
        binding.tvSubTitle1.run {
            // Tint and text are set only when the button will be shown, so a hidden button keeps
            // whatever it showed before.
            if (hasShpplocListBtnTxt) {
                // Every compound drawable gets the same gray tint, so the icons match the button
                // text.
                compoundDrawables.forEach {
                    it.setTintMutate(ContextCompat.getColor(context, ColorRes2.gray600))
                }
                text = data.shpplocListBtnTxt
            }
            // isVisible set to false makes the view GONE, so it takes no layout space.
            isVisible = hasShpplocListBtnTxt
        }

        // Joins the type name and time with a space, so screen readers announce both when the
        // background is focused.
        AccessibilityUtils.setContentDescription(binding.vBackground, "${data.shppTypeNm} ${data.shppTime}")
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
}
