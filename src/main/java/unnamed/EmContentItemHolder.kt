/*
 * Binds one banner content entry into a list row: banner image, titles, badges, a like button and
 * a nested vertical product list. The init block inflates nothing further; it sets up the inner
 * product list and attaches every click listener once, while setData, reached through
 * onDataChanged, refills the views for each entry. Click handlers read the entry from itemView.tag
 * at click time instead of capturing it, so when the tag is not a BannerContentUiData the as? cast
 * yields null and the click does nothing.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt

class EmContentItemHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<ItemEmContentItemInnerBinding, BannerContentUiData>(
    ItemEmContentItemInnerBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    private val productAdapter = ProductListAdapter3(bridgeCallback)

    init {
        vBinding.rvProduct.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration2(8))
            // Nested scrolling is off so the outer list handles scrolling while this inner list
            // lays out its products inline.
            isNestedScrollingEnabled = false
            // With no item animator, product updates redraw rows without change animations.
            itemAnimator = null
            adapter = productAdapter
        }

        vBinding.sdvBanner.setOnClickListener {
            openBannerLink(itemView.tag as? BannerContentUiData)
        }

        vBinding.tvMainTitle.setOnClickListener {
            openBannerLink(itemView.tag as? BannerContentUiData)
        }
        vBinding.tvSubTitle.setOnClickListener {
            openBannerLink(itemView.tag as? BannerContentUiData)
        }
        vBinding.btnLike.setOnClickListener {
            (itemView.tag as? BannerContentUiData)?.likeInfo?.let {
                onLikeClick(it, iReacting, bridgeCallback, vBinding.btnLike)
                sendReactingNew("t00003", "브랜드좋아요_클릭")
            }
        }
    }

    fun openBannerLink(data: BannerContentUiData?) {
        // A null entry opens no link and sends no event.
        if (data != null) {
            WebLauncher.get().loadUrl(data.banner.linkUrl)
            sendReactingNew("t00026", "바로가기_클릭")
        }
    }

    override fun onDataChanged(data: BannerContentUiData, position: Int) {
        setData(data)
    }

    fun setData(data: BannerContentUiData) {
        with(vBinding) {
            // Swipe entries get no padding; others get the edge dimension on both sides, 10 on top
            // and 20 at the bottom, each passed through toPx and rounded.
            if (data.isSwipe) {
                clMain.setPadding(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                val hPadding = itemView.context.resources.getRawDimension(DimenRes2.edge).toPx().roundToInt()
                val topPadding = 10.toPx().roundToInt()
                val bottomPadding = 20.toPx().roundToInt()
                clMain.setPadding(
                    hPadding,
                    topPadding,
                    hPadding,
                    bottomPadding
                )
            }

            loadImageView(
                sdvBanner,
                data.banner.imageItem,
                ImageLoadTag(EmContentItemHolder::class.java, "TEmContentItemUnitHolder"),
                200
            )
            adIcon.visibility = if (data.banner.isAd) View.VISIBLE else View.GONE
            // isNew is nullable, so only an explicit true shows the badge; null hides it.
            tvNew.visibility = if (data.banner.isNew == true) View.VISIBLE else View.GONE
            LikeBindingAdapters.setClipInfo(btnLike, data.likeInfo)

            // The second argument is INVISIBLE when titleAreaExist is set and GONE otherwise;
            // INVISIBLE keeps the view's space in the layout, GONE removes it.
            tvMainTitle.setTextWithVisibility(data.banner.mainTitle1,  if (data.titleAreaExist) View.INVISIBLE else View.GONE)
            tvSubTitle.setTextWithVisibility(data.banner.subTitle1,  if (data.titleAreaExist) View.INVISIBLE else View.GONE)
            productAdapter.setData(data.productList)

            //content-description
            AccessibilityUtils.setContentDescription(sdvBanner, data.banner.rplcText)
        }
    }
}
