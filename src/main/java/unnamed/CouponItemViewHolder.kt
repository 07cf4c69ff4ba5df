/*
 * Shows one coupon unit in a list item and handles its download button. The init block rounds the
 * background and wires the button. onDataChanged fills four text views from the data. Video error
 * and completion events are passed to VideoEventHelper with this holder.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.View
import android.view.ViewGroup

class CouponItemViewHolder(val parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<ItemCouponBinding, TCouponUnitUiData>(
        ItemCouponBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    init {
        binding.vBg.setRoundCorner(itemView.resources.getDimension(DimenRes2.t_cmm_corner_radius))

        binding.btnDownload.setOnClickListener { v -> onDownloadClick(property, v) }
    }

    private fun onDownloadClick(property: HolderProperty, v: View) {
        // The tapped coupon is read from itemView.tag, not from onDataChanged's argument. A
        // missing or differently typed tag ends the tap silently.
        val data = itemView.tag as? TCouponUnitUiData ?: return
        if (DoubleClickGuard.checkDoubleClick()) return

        if (AppCookieManager.isLogin().not()) {
            ScreenStack.showLoginScreen(property.bridgeCallback.fragmentActivity)
            return
        }

        // With an invalid coupon URL, a logged-in tap logs nothing and calls nothing.
        if (data.origin.cuponUrl.isValid()) {
            sendReactingOld("다운로드_클릭")
            viewModel?.onClickCouponDownload(data)
        }
    }

    override fun onDataChanged(data: TCouponUnitUiData, position: Int) {
        binding.tvDcRate.text = data.couponTxt
        binding.tvTitle.text = data.origin.offerNm
        binding.tvInfo1.text = data.origin.offerAplCritnDispTitle
        binding.tvInfo2.text = data.origin.promEnfcDtsDispTitle
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onError(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, config)
    }

}
