/*
 * Fills a gift-guide layout from GiftGuideUiData and controls whether it is visible. initGiftGuide
 * hides the area, and only when a title exists does it fill the title and message and attach one
 * shared click listener to the title and the icon. That listener reads the tapped view's tag as a
 * log code, sends a reacting log through LiveOptionView, and opens giftInfoUrl. showGiftGuide
 * later reveals the area, but only when a title exists, so initGiftGuide should run first.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.View

class GiftGuideView(private val uiData: GiftGuideUiData, private val binding: LayoutOptBarDepth2GiftGuideBinding) {

    fun hasGiftInfoTitle(): Boolean {
        return !uiData.giftInfoTitle.isNullOrEmpty()
    }

    fun initGiftGuide(optBarViewHelper: LiveOptionView, tareaCd: String) {
        val giftGuideArea = binding.root
        // The area is hidden before the title check, so with no title it stays gone.
        giftGuideArea.visibility = View.GONE

        if (!hasGiftInfoTitle()) {
            return
        }

        binding.tvGiftGuideTitle.setComponentIconSize(IconSize.XXS)
        binding.tvGiftGuideTitle.text = uiData.giftInfoTitle ?: ""
        binding.tvGiftGuideMsg.text = uiData.giftInfoTxt ?: ""

        val onClickListener = View.OnClickListener { view ->
            val logDtlCd = view.tag as String

            // The tag of the tapped view (title or icon) is sent as both the unit text and the
            // last argument, so the log tells which view was tapped.
            optBarViewHelper.sendReacting("t00060", tareaCd, getDefaultDtlInfo(unitTextValue = logDtlCd), "", logDtlCd)
            WebNavigator.get().loadUrl(uiData.giftInfoUrl)
        }

        // The listener casts the tag with `as String`, so any view using it needs a String tag or
        // the cast throws.
        binding.tvGiftGuideTitle.tag = "선물안내"
        binding.tvGiftGuideTitle.setOnClickListener(onClickListener)

        binding.ivGiftGuide.tag = "선물안내아이콘"
        binding.ivGiftGuide.setOnClickListener(onClickListener)
    }

    fun showGiftGuide(bShow: Boolean) {
        val giftGuideArea = binding.root
        if (bShow) {
            // The title check keeps the area hidden when initGiftGuide returned early without
            // filling any text.
            if (giftGuideArea.visibility != View.VISIBLE && hasGiftInfoTitle()) {
                giftGuideArea.visibility = View.VISIBLE
            }
        } else {
            if (giftGuideArea.visibility != View.GONE) {
                giftGuideArea.visibility = View.GONE
            }
        }
    }
}
