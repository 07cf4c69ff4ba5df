/*
 * Extends BaseAdapter2 with extra view types for brand and mall banners, root category lists,
 * category depth titles, a filter and an option bar. onCreateViewHolder builds the holder for each
 * of these types. onBindVHolder casts both the holder and the item from getItem to the types its
 * branch expects, then passes them to a bind method. Any other view type goes to the base class.
 * The public listener and filterHelper fields are read only when a holder is created or bound, so
 * they should be set before the list is shown.
 */
package unnamed

import com.minolio.base.data.entity.DispCtgList

import unnamed.FilterHelper as SearchFilterManager3
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.BannerList
import com.minolio.base.presentation.productlist.common.entity.CommonProductsCategoryHeaderData

class ProductListAdapter2(mall: DisplayMall) : BaseAdapter2(mall) {

    /**
     * Handed to the root category holder again on every bind, so a new value reaches each holder
     * the next time it is bound.
     */
    var rootCategoryItemClickListener: CategoryEvents.RootCategoryClickListener? = null
    var categoryTitleListener: CategoryTitleViewHolder.CategoryTitleListener? = null
    /**
     * Needed to build the filter and option bar holders. If it is null when those types are
     * created, each gets an empty placeholder View instead.
     */
    var filterHelper: SearchFilterManager3? = null
    /**
     * Passed to the filter holder only when that holder is created, so later changes do not reach
     * holders that already exist.
     */
    var onLnbOpenButtonClicked: ((View) -> Unit)? = null

    /**
     * When the item is not a BannerList, nothing is bound and the recycled holder keeps whatever
     * it showed before.
     */
    fun bindCommonImageBanner(position: Int, holder: BrandBannerViewHolder) {
        val bannerData = getItem(position)
        if (bannerData is BannerList) {
            holder.setCommonImageBanner(bannerData)
        }
    }

    fun bindMallImageBanner(position: Int, holder: MallImageBannerViewHolder) {
        val banner = getItem(position)
        if (banner !is BannerItem3) return
        // The item view's tag is set to the banner before the holder is updated, so the view
        // itself carries the banner it is bound to.
        holder.itemView.tag = banner
        holder.onDataChanged(banner, position)
    }

    fun bindPlanshopBanner(position: Int, holder: PlanshopBannerViewHolder) {
        val ad = getItem(position)
        if (ad is PlanShopBanner) {
            holder.setPlanshop(position, ad)
        }
    }

    /**
     * Unlike the other banner binders, this one casts without a type check, so any item that is
     * not a BannerList throws ClassCastException.
     */
    fun bindBrandVideoBanner(position: Int, holder: VideoItemViewHolder3) {
        holder.setBrandVideoResources(
            position,
            getItem(position) as BannerList,
            videoEventListener
        )
    }

    fun bindRootCategoryList(position: Int, holder: RootCategoryListViewHolder) {
        // The generic part of the cast is unchecked. Only the ArrayList type is checked here, so
        // an element of the wrong type fails later, where it is read.
        @Suppress("UNCHECKED_CAST")
        holder.setCategoryList(getItem(position) as ArrayList<DispCtgList>)
        holder.setOnItemClickListener(rootCategoryItemClickListener)
    }

    fun bindCategoryDepth(position: Int, holder: CategoryTitleViewHolder) {
        // prevCategoryName is passed as the upper title, next to the depth level dispCtgLvl and
        // the current title.
        val headerData = getItem(position) as CommonProductsCategoryHeaderData
        val upperTitle = headerData.prevCategoryName
        holder.setCategoryTitle(headerData.dispCtgLvl, upperTitle, headerData.title)
        holder.setCategoryTitleListener(categoryTitleListener)
    }

    /** FilterOptionBarViewHolder 바인딩 */
    fun bindOptionBar(holder: FilterOptionBarViewHolder, filterViewData: FilterViewData?) {
        filterViewData ?: return
        holder.setData(filterViewData)
    }

    override fun onBindVHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch assumes the holder was created by onCreateViewHolder for the same view type
        // at this position.
        val viewType = getItemViewType(position)
        val boundData = getItem(position)
        when (viewType) {
            TYPE_BRAND_IMAGE_BANNER -> {
                bindCommonImageBanner(position, holder as BrandBannerViewHolder)
            }

            TYPE_BRAND_VOD_BANNER -> {
                bindBrandVideoBanner(position, holder as VideoItemViewHolder3)
            }

            TYPE_BRAND_PLANSHOP_BANNER -> {
                bindPlanshopBanner(position, holder as PlanshopBannerViewHolder)
            }

            TYPE_BRAND_MALL_IMAGE_BANNER -> {
                bindMallImageBanner(position, holder as MallImageBannerViewHolder)
            }

            TYPE_CATEGORY_LIST -> {
                bindRootCategoryList(position, holder as RootCategoryListViewHolder)
            }

            TYPE_CATEGORY_DEPTH -> {
                bindCategoryDepth(position, holder as CategoryTitleViewHolder)
            }

            TYPE_BRAND_FILTER -> {
                (holder as FilterViewHolder2).setData(boundData as FilterViewData)
            }

            TYPE_OPTION_BAR -> {
                // The nullable cast lets a null item through, and bindOptionBar then does nothing.
                // A non-null item of another type still throws.
                bindOptionBar(holder as FilterOptionBarViewHolder, getItem(position) as FilterViewData?)
            }

            else -> super.onBindVHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BRAND_IMAGE_BANNER -> {
                BrandBannerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.list_item_image_banner, parent, false)
                )
            }

            TYPE_CATEGORY_LIST -> {
                RootCategoryListViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.list_item_root_category, parent, false)
                )
            }

            TYPE_CATEGORY_DEPTH -> {
                CategoryTitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.list_item_category_depth, parent, false)
                )
            }

            // Builds a full-width spacer with a fixed color and a height of 15dp converted to
            // pixels. It has no branch in onBindVHolder, so binding goes to the base class.
            TYPE_LINE -> {
                RootViewHolder(View(parent.context).apply {
                    setBackgroundColor(Color.parseColor("#f5f5f5"))
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(parent.context, 15)
                    )
                })
            }

            TYPE_BRAND_VOD_BANNER -> {
                VideoItemViewHolder3(parent.context, parent)
            }

            TYPE_BRAND_PLANSHOP_BANNER -> {
                PlanshopBannerViewHolder(parent, bridgeCallback, videoEventListener)
            }

            TYPE_BRAND_MALL_IMAGE_BANNER -> {
                // bridgeCallback and videoEventListener come from the base adapter. If either is
                // null, creating this view type throws IllegalArgumentException.
                MallImageBannerViewHolder(
                    parent,
                    AbstractReactingViewHolder.HolderProperty(
                        bridgeCallback ?: throw IllegalArgumentException("Required value was null."),
                        videoEventListener ?: throw IllegalArgumentException("Required value was null."),
                    )
                )
            }

            TYPE_BRAND_FILTER -> {
                filterHelper?.let {
                    SearchFilterCategoryViewHolder(
                        parent.context,
                        parent,
                        it,
                        onLnbOpenButtonClicked,
                        null
                    ).apply {
                        // this@ProductListAdapter2 selects the adapter's bridgeCallback rather
                        // than any same-named member of the holder inside apply.
                        setBridgeCallback(this@ProductListAdapter2.bridgeCallback)
                    }
                } ?: RootViewHolder(View(parent.context))
            }

            // Needs both filterHelper and bridgeCallback. A null filterHelper gives a placeholder
            // View, while a null bridgeCallback throws NullPointerException through the !!
            // operator.
            TYPE_OPTION_BAR -> {
                filterHelper?.let {
                    FilterOptionBarViewHolder(
                        parent.context,
                        parent,
                        it,
                        bridgeCallback!!
                    )
                } ?: RootViewHolder(View(parent.context))
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The ids run from 0x000F to 0x0017, which is 15 to 23. Each one selects a branch in both
     * onCreateViewHolder and onBindVHolder, so two equal values would make the later branch
     * unreachable.
     */
    companion object {
        // 루트카테고리와 관련됨
        const val TYPE_CATEGORY_LIST = 0x000F
        const val TYPE_CATEGORY_DEPTH = 0x0010
        const val TYPE_BRAND_FILTER = 0x0011

        const val TYPE_BRAND_IMAGE_BANNER = 0x0012
        const val TYPE_BRAND_VOD_BANNER = 0x0013
        const val TYPE_BRAND_PLANSHOP_BANNER = 0x0014
        const val TYPE_LINE = 0x0015
        const val TYPE_BRAND_MALL_IMAGE_BANNER = 0x0016

        //새옵션바
        const val TYPE_OPTION_BAR = 0x0017
    }
}
