/*
 * Binds a recommendation block (banner, type label, title, subtitle and a vertical product list)
 * and opens the block's link when the card or its more button is tapped. onDataChanged stores the
 * link URL as a tag on itemView, and both click handlers read it back from there. A tap before any
 * binding finds no URL and does nothing.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecommendBlockViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseViewHolder<RecomContentsSetBinding, RecommendBlockData, VideoEventListener2, ReviewStateProvider>(
        RecomContentsSetBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    private val itemAdapter = PropertyAdapter<ProductItemUiData>(property).apply {
        setAutoOnlyOne(ProductItemViewHolder::class.java)
    }

    init {
        binding.rvItem.apply {
            // With nested scrolling off, the inner list moves with the outer scrolling container
            // instead of scrolling on its own.
            isNestedScrollingEnabled = false
            addItemDecoration(SpaceItemDecoration(3))
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = itemAdapter
        }

        itemView.setOnClickListener { onItemClick(it) }
        binding.lyMore.root.setOnClickListener { onMoreClick(it) }
    }

    override fun onVideoCompleted(model: VideoEvent) = super.onVideoCompleted(model)

    override fun onDataChanged(data: RecommendBlockData, position: Int) = with(binding) {
        vTopDivider.visibility = rvItem.visibility
        bindBanner(data)
        bindTypeBox(data)
        setTitle(data.title)
        setSubTitle(data.subTitle)
        setItemList(data.itemList)
        // The URL is stored on itemView because the click handlers receive only a view, not the
        // bound data.
        itemView.setTag(ViewIds.pd_url, data.linkUrl)
    }

    private fun RecomContentsSetBinding.setItemList(itemUnits: ArrayList<ProductItemUiData>?) {
        // A null or empty list hides the list view and leaves the adapter's earlier items in
        // place.
        if (!itemUnits.isNullOrEmpty()) {
            rvItem.visibility = View.VISIBLE
            itemAdapter.parentLogData = logData
            itemAdapter.setData(itemUnits)
        } else {
            rvItem.visibility = View.GONE
        }
    }

    private fun RecomContentsSetBinding.bindBanner(data: RecommendBlockData) {
        // A null or empty imgUrl hides the whole banner group. orEmpty only meets the loader's
        // non-null parameter, since the URL is already known to be non-empty here.
        if (!TextUtils.isEmpty(data.imgUrl)) {
            gpBanner.visibility = View.VISIBLE
            FrescoImageLoader.loadImage(ImageLoadTag(RecomContentsSetBinding::class.java, "setBannerImage"), 200, sdBanner, data.imgUrl.orEmpty(), null)
        } else gpBanner.visibility = View.GONE
    }

    private fun RecomContentsSetBinding.setSubTitle(mainText: String?) {
        // Trims every character with a code at or below space, so control characters go too: "\n
        // Sale \t" becomes "Sale".
        tvSubTitle.text = mainText.orEmpty().trim { it <= ' ' }
    }

    private fun RecomContentsSetBinding.bindTypeBox(data: RecommendBlockData) = tvTypeBox.setTextWithVisibility(data.typeNm)

    fun setTitle(mainText: String?) {
        binding.tvTitle.text = mainText.orEmpty()
    }

    override fun onErrorVideo(model: VideoEvent) = super.onErrorVideo(model)

    companion object {
        private fun RecommendBlockViewHolder.onItemClick(v: View) {
            // A tag of any type other than String counts as no link.
            val linkUrl = v.getTag(ViewIds.pd_url)?.let { if (it is String) it else null }
            if (!linkUrl.isNullOrEmpty()) {
                // The log is sent only when a link exists, immediately before navigation.
                sendReactingNew("t00060", "타이틀_클릭", UnitTextInfo("tarea_addt_val", "타이틀"))
                WebNavigator.get().loadUrl(linkUrl)
            }
        }

        private fun RecommendBlockViewHolder.onMoreClick(v: View) {
            // Reads the tag from itemView rather than from v, because only itemView carries the
            // URL tag.
            val linkUrl = itemView.getTag(ViewIds.pd_url)?.let { if (it is String) it else null }
            if (!linkUrl.isNullOrEmpty()) {
                sendReactingNew("t00060", "더보기_클릭", UnitTextInfo("tarea_addt_val", "더보기"))
                WebNavigator.get().loadUrl(linkUrl)
            }
        }
    }
}
