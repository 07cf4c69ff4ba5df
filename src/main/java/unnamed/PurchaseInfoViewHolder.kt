/*
 * Binds a product's purchase information block: direct purchase notice, item id, model name, brand
 * list, payment limits, center-only banner, purchase guide, report button and confirmation text.
 * The constructor wires the views once. onDataChanged then shows or hides each group from the data
 * and stores the report URL on the button, where the click handler reads it.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class PurchaseInfoViewHolder(parent: ViewGroup, property: HolderProperty) : HandleViewHolder<ProductDetailDescBinding, PurchaseInfoData, ReviewActionListener, ReviewStateProvider>(
    ProductDetailDescBinding.inflate(parent.getInflater(), parent, false), property) {

    private val brandAdapter: PurchaseBrandAdapter

    init {
        with(binding) {
            rvBrand.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)

            // Brand rows stack vertically, separated by this 4 dp-high shape drawable used as the
            // divider.
            val divider = ShapeDrawable().apply {
                intrinsicHeight = DisplayUtils.dpToPx(itemView.context, 4)
                setColorFilter(0, PorterDuff.Mode.SRC_IN)
            }

            rvBrand.addItemDecoration(DividerDecoration(itemView.context, LinearLayoutManager.VERTICAL).apply {
                setDrawable(divider)
            })
            brandAdapter = PurchaseBrandAdapter()
            rvBrand.adapter = brandAdapter

            // The URL comes from the button tag set in onDataChanged. A click does nothing when
            // there is no String tag, no state or no logged-in user.
            tvReportBtn.setOnClickListener { v ->
                (v.tag as? String)?.let { url ->
                    val state = modelHandle?.state
                    if (state != null && LoginHelper.isLogin(state.isAdultYn)) {
                        // The tracking event is sent before the page opens.
                        sendReactingNew(
                            "t00060",
                            "\uc2e0\uace0\ud558\uae30_\ud074\ub9ad",
                            UnitTextInfo("tarea_addt_val", "\uc2e0\uace0\ud558\uae30")
                        )
                        WebLauncher.get().loadUrlFP(displayMall, url, uiHandle?.getBrowserEventListener())
                    }
                }
            }
            tvDirectPurchInfoTxt.link()
        }
    }

    override fun onDataChanged(data: PurchaseInfoData, position: Int) {
        binding.run {
            val directPurchInfoTitle = data.directPurchInfoTitle
            // A null or empty title hides the whole group, including the text below it.
            if (directPurchInfoTitle.isNullOrEmpty()) {
                gDirectPurchInfo.visibility = View.GONE
            } else {
                gDirectPurchInfo.visibility = View.VISIBLE
                tvDirectPurchInfoTitle.text = directPurchInfoTitle

                // A null text leaves the view's current text unchanged.
                data.directPurchInfoTxt?.let {
                    tvDirectPurchInfoTxt.setText(it)
                }
            }

            tvItemId.setTextWithVisibility(data.itemId)
            tvMdlNm.setTextWithVisibility(data.mdlNm)

            val brands = data.brands
            // The adapter receives the full list and redraws every row, while a null or empty list
            // hides the group.
            if (brands != null && brands.size > 0) {
                gBrand.visibility = View.VISIBLE
                brandAdapter.setDatas(brands)
                brandAdapter.notifyDataSetChanged()
            } else {
                gBrand.visibility = View.GONE
            }

            tvPayMethodLimitStr.setTextWithVisibility(data.payMethodLimitStr)

            // The let block ends in an assignment and so yields Unit, which means the run branch
            // hides the group only when the banner info is null.
            data.centerOnlyBanrInfo?.let {
                gCenterOnly.visibility = View.VISIBLE
                tvCenterOnlyTitle.text = it.title
                tvCenterOnlyDesc.text = it.infoTxt
            } ?: run {
                gCenterOnly.visibility = View.GONE
            }

            val purchGideCntt = data.purchGideCntt
            // Visibility depends on the content alone; the title is set from purchGideTitleTxt
            // even when that value is null.
            if (purchGideCntt.isNullOrEmpty()) {
                gPurchGideCntt.visibility = View.GONE
            } else {
                gPurchGideCntt.visibility = View.VISIBLE

                tvPurchGideCnttTitle.text = data.purchGideTitleTxt
                tvPurchGideCnttDesc.text = purchGideCntt
            }

            // The report click listener reads this back, so a null URL makes clicks do nothing.
            tvReportBtn.tag = data.reportUrl
            tvPurchConfirmInfoTxt.setTextWithVisibility(data.purchConfirmInfoTxt)
        }
    }

    /**
     * Video events are handed to VideoEventHelper together with this holder.
     */
    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }

}
