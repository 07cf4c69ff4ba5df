/*
 * Binds one collection entry (a ListItem2 wrapping a BaseCollection) into a card with titles, a
 * type label or mall badge, and either a single image or a grid of up to four images. setData
 * stores the item as the itemView tag, and the click listener installed in init reads that tag
 * back to send reacting logs and route through CollectionHelper.moveLayer. The single-image path
 * and the grid path share inflatedView and singleImageView, so each one hides the other's view.
 * nonFood is fixed at construction and switches image styling and the label's selected state.
 * imageRatio is read by applyImageStyle, so it must be set before binding to take effect.
 */
package unnamed

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.globalset.GlobalUnitSet
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import com.minolio.feature.search_old.data.entity.collection.CollectionEventList
import com.minolio.feature.search_old.data.entity.collection.CollectionItemCrossRecomList

class CollectionViewHolder(view: View, bridgeCallback: BridgeCallback?) : BaseAdViewHolder(view){

    val singleImageView : SimpleDraweeView = view.findViewById(ViewIds.sdv_single_image)
    /**
     * Inflated at most once, on the first grid bind; the result is kept in inflatedView because a
     * ViewStub cannot be inflated twice.
     */
    val fourImageStub : ViewStub = view.findViewById(ViewIds.four_image_stub)
    val typeText : TextView = view.findViewById(ViewIds.tv_type)
    val mallIcon : ImageView = view.findViewById(ViewIds.iv_mall)
    val mallText : TextView = view.findViewById(ViewIds.tv_mall)
    val mallGroup : Group = view.findViewById(ViewIds.g_mall)
    val titleText : TextView = view.findViewById(ViewIds.tv_title)
    val title2Text : TextView = view.findViewById(ViewIds.tv_title2)
    /**
     * Nullable because the layout may lack it; setTitle then always uses the two separate title
     * views.
     */
    val allTitleText : TextView? = view.findViewById(ViewIds.tv_all_title)
    val subTitleText : TextView = view.findViewById(ViewIds.tv_sub_title)
    val moreText : TextView = view.findViewById(ViewIds.tv_more)
    var inflatedView : View? = null
    /**
     * Used only for non-wide images in applyImageStyle; SQUARE maps to a dimension ratio of "1.0"
     * and RECTANGLE to "0.8".
     */
    var imageRatio : ImageRatioType = ImageRatioType.SQUARE
    /**
     * Evaluated once per holder, so a later change to the unit set does not reach holders that
     * already exist.
     */
    val nonFood = GlobalUnitSetManager.getUnitSet(bridgeCallback) == GlobalUnitSet.NON_FOOD

    init {
        // Clicks are ignored unless the tag set by setData is a ListItem2 whose item is a
        // BaseCollection.
        itemView.setOnClickListener {
            if(it.tag !is ListItem2) return@setOnClickListener
            val item = (it.tag as ListItem2)

            if(item.item !is BaseCollection<*>) return@setOnClickListener

            val from = (item["from_search"] as String)
            val data = item.item as BaseCollection<*>
            val reacting = item.iReacting
            // The old-format log needs iReacting and the newer one needs logData; when both are
            // present, both logs are sent.
            if (reacting != null) {
                ReactingLogger.sendReactingOld(
                    depth1 = reacting.getReactingDepth1(),
                    depth2 = "컬렉션_영역",
                    depth3 = "더보기_클릭",
                    depth4 = data.collectionType.type
                )
            }

            if(logData != null){
                ReactingLogger.sendReacting(
                    "t00004",
                    logData,
                    "더보기_클릭",
                    data.collectionType.type
                )
            }

            // Only PNSHOP uses from, through isTalk. CROSS_RECOM and EVENT pass false, TASTE,
            // TASTE_LIST and STORE pass the named checkItemCount = true, and every other type
            // passes true.
            when(data.collectionType){
                CollectionLayerType.PNSHOP -> {
                    CollectionHelper.moveLayer(item, bridgeCallback, true, isTalk(from))
                }
                CollectionLayerType.CROSS_RECOM ->{
                    CollectionHelper.moveLayer(item, bridgeCallback, false)
                }
                CollectionLayerType.EVENT -> {
                    CollectionHelper.moveLayer(item, bridgeCallback, false)
                }
                CollectionLayerType.TASTE, CollectionLayerType.TASTE_LIST, CollectionLayerType.STORE  ->{
                    CollectionHelper.moveLayer(item, bridgeCallback, checkItemCount = true)
                }
                else -> {
                    CollectionHelper.moveLayer(item, bridgeCallback ,true)
                }
            }
        }
    }

    private fun loadCollectionImage(target: SimpleDraweeView, url: String?){
        // A null url is passed on as an empty string.
        val tagSetCollectionImageView = ImageLoadTag(CollectionViewHolder::class.java, "setCollectionImageView")
        FrescoImageLoader.loadImage(
                tagSetCollectionImageView,
                102,
                target,
                url ?: "",
                null)
    }

    /**
     * An empty string marks a missing cell; for example, a two-image list arrives as ("a", "",
     * "b", ""), which shows the wide view loaded with "a".
     */
    private fun setFourImages(image1: String, image2: String, image3: String, image4 : String){
        if(inflatedView == null){
            inflatedView = fourImageStub.inflate()
        }

        inflatedView?.let {
            val sdvImage1 = it.findViewById<SimpleDraweeView>(ViewIds.first_collection)
            val sdvImage2 = it.findViewById<SimpleDraweeView>(ViewIds.second_collection)
            val sdvImage3 = it.findViewById<SimpleDraweeView>(ViewIds.third_collection)
            val sdvImage4 = it.findViewById<SimpleDraweeView>(ViewIds.fourth_collection)
            val imageWide = it.findViewById<SimpleDraweeView>(ViewIds.wide_collection)

            // In non-food mode the wide view and the first three cells get overlay 3, and the
            // fourth cell gets overlay 50.
            if (nonFood) {
                applyImageStyle(singleImageView)
                applyImageStyle(imageWide, overLayValue = 3, isWide = true)
                applyImageStyle(sdvImage1, 3)
                applyImageStyle(sdvImage2, 3)
                applyImageStyle(sdvImage3, 3)
                applyImageStyle(sdvImage4, 50)
            }

            loadCollectionImage(sdvImage1, image1)
            loadCollectionImage(sdvImage2, image2)
            loadCollectionImage(sdvImage3, image3)
            loadCollectionImage(sdvImage4, image4)

            if(image2.isNullOrEmpty()){
                imageWide.visibility = View.VISIBLE
                loadCollectionImage(imageWide, image1)
            } else {
                imageWide.visibility = View.GONE
            }

            // INVISIBLE rather than GONE, so the single image keeps its layout space while the
            // grid is shown.
            singleImageView.visibility = View.INVISIBLE
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a fresh hierarchy on each call, with zero corner radius. Overlay values 3, 15 and 50
     * map to resources, and any other value, including the default 0, gives a transparent overlay.
     */
    private fun applyImageStyle(target : SimpleDraweeView, overLayValue : Int = 0, isWide : Boolean = false){
        target.hierarchy = GenericDraweeHierarchyBuilder(target.resources)
            .setRoundingParams(RoundingParams.fromCornersRadius(0f))
            .setOverlay(target.context.getDrawable(when(overLayValue) {
                3-> DrawableRes.black_alpha3
                15 -> DrawableRes.black_alpha15
                50 -> ColorRes.black_alpha50
                else -> ColorRes.transparent
            }))
            .build()

        // Sets both the view's aspect ratio and the ConstraintLayout dimension ratio, which
        // requires the target's layout params to be ConstraintLayout params. Wide images use 2:1.
        if(isWide){
            target.aspectRatio = 2f
            (target.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "2.0"
        } else {
            target.aspectRatio = imageRatio.ratioValue
            (target.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = when(imageRatio){
                ImageRatioType.SQUARE -> "1.0"
                ImageRatioType.RECTANGLE -> "0.8"
            }
        }
    }

    /**
     * Hides the grid only if it has already been inflated; a null image loads an empty url.
     */
    private fun setSingleImage(image : String?){
        if (nonFood) {
            applyImageStyle(singleImageView)
        }

        loadCollectionImage(singleImageView, image)
        singleImageView.visibility = View.VISIBLE
        inflatedView?.visibility = View.GONE
    }

    /**
     * A null view is a no-op, which is how the optional allTitleText is handled; blank text hides
     * the view.
     */
    private fun setTextOrHide(textView : TextView?, text : String?){
        textView ?: return
        if(text.isNullOrBlank()){
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    fun setData(item : ListItem2){
        // The tag is set before the early return, so the listener always reads the latest item.
        itemView.tag = item

        val labelText = (item["type_collection_text"] as String?)
        val collection = item.item as BaseCollection<*>? ?: return
        val layerType = collection.collectionType

        val dataList = collection.dataList
        // Collection-level titles are used when the list is empty, has more than one unit, or has
        // one of the listed types. A single-unit list of another type, such as PNSHOP with one
        // CollectionUnit, takes the unit's own titles.
        if(dataList.isNullOrEmpty() || dataList.size > 1 || layerType == CollectionLayerType.TASTE || layerType == CollectionLayerType.TASTE_LIST || layerType == CollectionLayerType.CROSS_RECOM
                || layerType == CollectionLayerType.EVENT || layerType == CollectionLayerType.STORE|| layerType == CollectionLayerType.MD_PICK|| layerType == CollectionLayerType.FOR_YOU){
            setTitle(collection.maiTitleNm1, collection.maiTitleNm2, collection.subtitlNm1, collection.subtitlNm2)
        } else {
            val unit = dataList[0]
            if(unit is CollectionUnit){
                setTitle(unit.maiTitleNm1, unit.maiTitleNm2, unit.subtitlNm1, unit.subtitlNm2)
            }
        }

        setLabel(labelText, collection)

        // EVENT binds from mainImgPath and ignores imageList; the cast relies on EVENT collections
        // being CollectionEventList.
        if(layerType == CollectionLayerType.EVENT){
            collection as CollectionEventList
            setSingleImage(collection.mainImgPath)
        } else {
            setImage(collection.imageList)
        }

    }

    fun setImage(imageList : List<String>?){
        // With no images, the single view is made visible without loading anything.
        if(imageList.isNullOrEmpty()){
            singleImageView.visibility = View.VISIBLE
            return
        }

        // Two images fill cells 1 and 3, leaving cell 2 empty so the wide view appears. Three
        // images fill cells 1 to 3. Four or more images fill all four cells, and any extras are
        // dropped.
        when(imageList.size){
            1 -> {
                setSingleImage(imageList[0])
            }
            2 -> {
                setFourImages(imageList[0], "", imageList[1], "")
            }
            3 -> {
                setFourImages(imageList[0], imageList[1], imageList[2], "")
            }
            4 -> {
                setFourImages(imageList[0], imageList[1], imageList[2], imageList[3])
            }
            else -> {
                setFourImages(imageList[0], imageList[1], imageList[2], imageList[3])
            }
        }
    }

    fun setLabel(label : String?, collection: BaseCollection<*>){
        // A blank label hides both the type text and the mall badge.
        if(label.isNullOrBlank()){
            typeText.visibility = View.GONE
            mallGroup.visibility = View.GONE
            return
        }

        // For cross-site recommendations, the label is shown as the mall name next to an icon
        // built from crossSiteNo.
        if(collection.collectionType == CollectionLayerType.CROSS_RECOM && collection is CollectionItemCrossRecomList){
            setMallText(collection.crossSiteNo, label)
        } else {
            mallGroup.visibility = View.GONE
            typeText.visibility = View.VISIBLE
            typeText.isSelected = nonFood
            typeText.text = label
        }
    }

    fun setMallText(siteNo : String?, mallName : String?){
        typeText.visibility = View.GONE
        mallGroup.visibility = View.VISIBLE

        // The icon URL is built from siteNo, and ColorRes.white is passed as the last argument.
        GlideImageLoader.loadImage(
                ImageLoadTag(CollectionViewHolder::class.java, "CollectionMallIcon"),
                700,
                mallIcon,
                CommonSearchUrls.getCommonMallIconUrl(siteNo),
                ColorRes.white)

        mallText.text = mallName
    }

    fun setTitle(mainTitle1 : String?, mainTitle2 : String?, subTitle1 : String?, subTitle2 : String?){
        // 메인 타이틀 중 하나라도 비어 있으면 합친 타이틀 뷰(있을 때만)에 표시한다
        val hasAllTitle = !(mainTitle1.isNullOrBlank() || mainTitle2.isNullOrBlank()) || allTitleText == null

        if(hasAllTitle){
            setTextOrHide(titleText, mainTitle1)
            setTextOrHide(title2Text, mainTitle2)
            allTitleText?.visibility = View.GONE

        } else {
            titleText.visibility = View.GONE
            title2Text.visibility = View.GONE

            setTextOrHide(allTitleText, getString(arrayOf(mainTitle1, mainTitle2), ""))
        }

        // The subtitles are always passed to getString with a single space as the separator.
        setTextOrHide(subTitleText, getString(arrayOf(subTitle1, subTitle2), " "))
    }
}
