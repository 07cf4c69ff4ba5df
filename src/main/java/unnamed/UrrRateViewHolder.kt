/*
 * Binds one card showing a success rate, sales amount, optional notice image and an optional
 * reservation block, and opens web screens from its links. onDataChanged writes each field and
 * stores target URLs in view tags; the click listeners, set once in init, read those tags back, so
 * a tap uses the URL from the latest bind. The rate bar is display-only, and bindReserve shows or
 * hides the reservation block as a whole.
 */
package unnamed

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat

class UrrRateViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<UrrRateBinding, UrrUiData, ReviewActionListener, ReviewStateProvider>(
        UrrRateBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    init {
        // Consuming every touch keeps the user from dragging the bar, so it only shows the bound
        // rate.
        vBinding.sbRate.setOnTouchListener { _, _ -> true }
        // Listeners take the URL from the tapped view's tag at click time rather than capturing
        // data here, because the holder is rebound with new data.
        vBinding.tvLink.setOnClickListener { onWebLinkClick(it) }
        vBinding.ivBtnNotice.setOnClickListener { onNoticeClick(property, it) }
        vBinding.sdLink.setOnClickListener { onReserveLayerClick(property, it) }
    }

    override fun onDataChanged(data: UrrUiData, position: Int) {
        // The INVISIBLE argument keeps this view's space reserved when the text is hidden, unlike
        // GONE used elsewhere.
        vBinding.tvRemainTime.setTextWithVisibility(data.statusTxt, View.INVISIBLE)
        vBinding.tvLink.tag = data.linkUrl
        // The chevron is placed in the right slot only and tinted with a mutated copy of the
        // drawable.
        vBinding.tvLink.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            getTintMutate(
                context = itemView.context,
                resId = R.drawable.svg_chevron_right_small,
                color = ResourcesCompat.getColor(
                    itemView.resources,
                    R.color.color_222222,
                    null
                )
            ),
            null
        )
        // For a rate of 75, the bar progress becomes 75 and the percent label is the string
        // resource formatted with 75.
        bindRate(rate = data.rate)
        vBinding.tvSalesAmt.text = data.urrAmt
        vBinding.tvUrrInfo.setTextWithVisibility(data.infoTxt)
        with(vBinding.ivBtnNotice) {
            data.infoUrl.let {
                // An empty infoUrl hides the button and leaves its old tag in place; a hidden view
                // gets no clicks, so the stale tag is never read.
                if (it.isNotEmpty()) {
                    visibility = View.VISIBLE
                    tag = it
                } else {
                    visibility = View.GONE
                }
            }
        }
        data.imgUrl.let {
            // The notice image and the bottom view are shown or hidden together, and the image is
            // loaded only when there is a URL.
            val visible = it.isNotEmpty()
            vBinding.sdNotice.visibility = if (visible) View.VISIBLE else View.GONE
            vBinding.sBottom.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                setImgUrl(url = it)
            }
        }
        bindReserve(data.descTxtData)
    }

    /**
     * The rate feeds the seek bar and the formatted label together, so both always show the same
     * number.
     */
    fun bindRate(rate: Int) = vBinding.run {
        sbRate.progress = rate
        String.format(itemView.context.getString(R.string.pd_urr_success_rate), rate).let {
            tvSalesPercent.text = it
        }
    }

    /**
     * The return inside run exits the whole method after a non-null reserve is bound, so the
     * fallback that hides gDesc runs only when reserve is null.
     */
    fun bindReserve(reserve: LayerInfo?) {
        reserve?.run {
            with(vBinding) {
                gDesc.visibility = View.VISIBLE
                with(tvTitle) {
                    text = title
                }
                with(tvDesc){
                    text = infoTxt
                }
                with(sdIcon) {
                    // A null or empty icon URL shows a bundled reservation icon instead of loading
                    // remotely.
                    if (infoImgUrl.isNullOrEmpty()) {
                        FrescoImageLoader.loadImage(this, R.drawable.itm_all_ic_reservation)
                    } else {
                        FrescoImageLoader.loadImage(
                            ImageLoadTag(UrrRateViewHolder::class.java, "setReserve"),
                            700,
                            this,
                            infoImgUrl,
                            null
                        )
                    }
                }
                // The tag is written even when layerUrl is null; onReserveLayerClick skips a null
                // tag.
                layerUrl.let { url ->
                    sdLink.tag = url
                }
                val layerImgUrl = layerImgUrl
                with(sdLink) {
                    // The link button appears only with a non-empty layerUrl, so a visible button
                    // always holds a usable tag.
                    if(layerUrl.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE

                        ImageViewCompat.setImageTintList(
                            this,
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.color_777777,
                                    null
                                )
                            )
                        )
                        // Without a layer image URL the tinted button falls back to a bundled
                        // question-mark icon.
                        if (layerImgUrl.isNullOrEmpty()) {
                            FrescoImageLoader.loadImage(
                                this,
                                R.drawable.svg_circle_question
                            )
                        } else {
                            FrescoImageLoader.loadImage(
                                ImageLoadTag(UrrRateViewHolder::class.java, "setReserve"),
                                700,
                                this,
                                layerImgUrl,
                                null
                            )
                        }
                    }


                }
                return
            }
        } ?: let {
            // With no reserve data the whole description group is hidden.
            vBinding.gDesc.visibility = View.GONE
        }
    }

    private fun setImgUrl(url: String) {
        with(ImageLoadTag(UrrRateViewHolder::class.java, "setImgUrl")) {
            FrescoImageLoader.loadImage(this, 0, vBinding.sdNotice, url, null)
        }
    }

    private fun onWebLinkClick(v: View) {
        // A missing, non-String or empty tag does nothing, so no tracking event is sent without a
        // URL.
        val url = v.tag as? String
        if (url != null && !TextUtils.isEmpty(url)) {
            // The tracking event is sent before the web view opens.
            sendReactingNew(
                "t00026",
                "매장바로가기_클릭",
                "우르르",
                UnitTextInfo(
                    "text",
                    "우르르"
                )
            )
            WebLauncher.get().loadWebView(url)
        }
    }

    private fun onNoticeClick(holderProperty: HolderProperty, view: View) {
        val url = view.tag as? String
        if (url != null && !TextUtils.isEmpty(url)) {
            sendReactingNew(
                "t00020",
                "안내_클릭",
                "우르르",
                UnitTextInfo(
                    "text",
                    "우르르"
                )
            )
            // Unlike the store link, this opens through the display mall from the holder property
            // and passes the browser event listener when uiHandle is present.
            WebLauncher.get().loadUrlFP(
                holderProperty.bridgeCallback.displayMall, url,
                uiHandle?.getBrowserEventListener()
            )
        }
    }

    private fun onReserveLayerClick(holderProperty: HolderProperty, view: View) {

        val url = view.tag as? String
        // Only a null tag is skipped here; an empty URL cannot arrive because bindReserve hides
        // this button whenever layerUrl is null or empty.
        if (url != null) {
            sendReactingNew("t00020", "안내_클릭","예약서비스")
            WebLauncher.get().loadUrlLayer(holderProperty.bridgeCallback.displayMall, url, null)
        }
    }
}
