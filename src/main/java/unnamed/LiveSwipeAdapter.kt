/*
 * Keeps a list of BannerItem that setData replaces all at once, and builds an ItemHolder per row
 * to show one live banner. A banner has a video, an optional ranking, a badge, an optional product
 * block, a title and a view count. Item lookups by position go through ListUtils.safeGet, and null
 * results are skipped. Each holder connects its video view to the adapter's single
 * VideoEventListener. Taps on the video, the bottom view and the row all go to one itemView
 * handler, which reads the banner from itemView.tag, sends a reacting event and opens the banner's
 * link.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.video.view.AutoVideoView
import java.util.Optional
import java.util.function.Predicate

/**
 * 라이브 영상 배너 어댑터
 */
class LiveSwipeAdapter(
    bridgeCallback: BridgeCallback,
    private val videoEventListener: VideoEventListener
) : AdvertiseRecyclerAdapter<LiveSwipeAdapter.ItemHolder>(bridgeCallback) {
    /**
     * Declared with nullable elements, but setData only adds elements from an
     * ArrayList<BannerItem>.
     */
    private val items: MutableList<BannerItem?> = ArrayList()

    override fun getLogData(holder: ItemHolder, position: Int): ReactingLogData? {
        val item: BannerItem? = ListUtils.safeGet(items, position)
        return item?.logData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the elements into the adapter's own list, then notifyDataSetChanged rebinds every
     * visible row.
     */
    fun setData(dataList: ArrayList<BannerItem>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * When no item is found, the holder is left showing whatever it was bound to before.
     */
    override fun onBindHolder(holder: ItemHolder, position: Int) {
        val item: BannerItem? = ListUtils.safeGet(items, position)
        if (item != null) {
            holder.setData(item)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = TSsgLiveSwipe02ItemBinding.inflate(parent.getInflater(), parent, false)
        // Every holder gets the same videoEventListener instance.
        return ItemHolder(binding,  videoEventListener)
    }

    /**
     * ViewHolder 클래스
     *
     */
    class ItemHolder(
        val vBinding: TSsgLiveSwipe02ItemBinding, videoEventListener: VideoEventListener
    ) : VideoViewHolder2(vBinding.root) {

        init {
            vBinding.avvVideo.setVideoListener(videoEventListener)
            // Taps on the video are sent to the row's click handler, so all click paths share one
            // handling.
            vBinding.avvVideo.setClickCallback { itemView.performClick() }

            vBinding.lyContent.setRoundCorner(itemView.resources.getDimension(R.dimen.t_cmm_corner_radius))
            vBinding.tvStrikeOutPrice.setStrikeThrough()

            // The back panel height is the estimated height of the title and the view count, plus
            // each one's top margin (0 if the params have no margins). For example, 40 + 8 + 20 +
            // 4 = 72 px. It is computed once per holder, not on every bind.
            val lps = vBinding.sBackPanel.layoutParams
            lps.height = vBinding.tvTitle.getEstimateHeight() + ((vBinding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    vBinding.tvViewCnt.getEstimateHeight() + ((vBinding.tvViewCnt.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            vBinding.sBackPanel.layoutParams = lps

            vBinding.vBottom.setOnClickListener(View.OnClickListener { view: View? -> itemView.performClick() })
            // Acts only when the tag holds a BannerItem. It sends the fixed click event with the
            // banner's replace text, then loads linkUrl with imgFileNm passed under "thumbnail".
            itemView.setOnClickListener(View.OnClickListener { view: View? ->
                if (itemView.tag is BannerItem) {
                    val item: BannerItem? = itemView.tag as BannerItem
                    if (item != null) {
                        sendReactingOld("방송_클릭", item.origin.getBannerReplaceText())
                        val bundle = ArrayMap<String?, Any?>()
                        bundle.put("thumbnail", item.origin.imgFileNm)
                        WebLauncher.get().loadUrl(item.origin.linkUrl, bundle)
                    }
                }
            })
        }

        override fun getAutoVideoView(): AutoVideoView = vBinding.avvVideo

        fun setData(data: BannerItem) {
            // The full rebind runs only when ChangeChecker.isChanged reports new data for this
            // view. Otherwise only the live label below is updated.
            if (ChangeChecker.isChanged(itemView, data)) {
                val isRanking = data.rankingData != null
                data.rankingData?.let { itemData ->
                    vBinding.vRanking.setData(itemData)
                }
                vBinding.vRanking.setVisibility(if (isRanking) View.VISIBLE else View.GONE)

               vBinding.avvVideo.setAspectRatio(data.origin.imgWidth, data.origin.imgHeight)
               vBinding.avvVideo.setData(data.videoData, this.iReacting, this.logData)

                // The badge text is kept only if StringUtils4.isValid accepts it. If not, bedge is
                // null, the badge is hidden, and its old text is left in place.
                val bedge = Optional.ofNullable<String?>(data.origin?.ssgLiveBdg).filter(Predicate { obj: String? ->
                    StringUtils4.
                    isValid(
                            obj
                        )
                }).orElse(null)
                if(bedge != null)vBinding.lbBadge.text = bedge
                vBinding.lbBadge.setVisibility(if (bedge != null)  View.VISIBLE else View.GONE)
                val pInfo = data.productInfo
                // The product block and its image, name and two prices are shown only when
                // productInfo is present.
                if ( pInfo != null) {
                    vBinding.gpItem.visibility = View.VISIBLE
                    FrescoImageLoader.loadImage(ImageLoadTag(ItemHolder::class.java, "TSsgLiveSwipe02ItemAdapter"), 0, vBinding.sdItem, pInfo.imgUrl, null)

                    vBinding.tvItemNm.text = pInfo.itemNm
                    vBinding.tvStrikeOutPrice.setText(pInfo.strikeOutPrice)
                    vBinding.tvDispPrice.setText(pInfo.dispPrice)
                } else {
                    vBinding.gpItem.visibility = View.GONE
                }

               vBinding.tvTitle.setTextWithVisibility(data.origin?.maiTitleNm1)
               vBinding.tvViewCnt.setTextWithVisibility( data.viewCnt)
            }

            // Placed outside the change check so the live flag is updated on every bind.
            vBinding.lbLive.visibility = if (data.isLive) View.VISIBLE else View.GONE
        }

        /**
         * Both video callbacks pass this holder to VideoEventHelper.
         */
        override fun onVideoCompleted(videoConfig: VideoItemConfig?) {
            VideoEventHelper.onVideoCompleted(this, videoConfig)
        }

        override fun onErrorVideo(videoConfig: VideoItemConfig?) {
            VideoEventHelper.onErrorVideo(this, videoConfig)
        }
    }
}
