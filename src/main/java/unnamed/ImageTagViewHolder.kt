/*
 * Binds an image banner row and overlays clickable text tags at percentage coordinates on the
 * image. onDataChanged sets the aspect ratio, loads the image, stores the image height in
 * imgHeight through setTagImgHeight, and then calls setImageTagNormal. setImageTagNormal removes
 * the tags from the previous bind, which are tracked in tagList. It then inflates one measured tag
 * view per named target on the main dispatcher. Each tag's pixel point comes from the screen width
 * and imgHeight. layoutTagPosition then clamps it horizontally and sets where the arrow sits
 * relative to the label, so imgHeight must be set before tags are built.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.widget.ConstraintCardLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageTagViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ProdImageTagBinding, PdInfoImgMappingItem, ReviewActionListener, ReviewStateProvider>(
        ProdImageTagBinding.inflate(parent.getInflater(), parent, false), property
    ),
    ImageTagCallback {
    /**
     * Image height in pixels; it stays 0 until setTagImgHeight runs, and both the tag y value and
     * the fits-below check in layoutTagPosition read it.
     */
    var imgHeight = 0f
    /**
     * Used only as the inflation parent for tag views, with attach false, so their layout
     * attributes resolve.
     */
    private val parentView: ViewGroup = parent

    /**
     * Returns the tag's top-left margin as [x, y] and rewires the arrow and card constraints
     * inside tagView as a side effect.
     */
    fun layoutTagPosition(
        xPosition: Int,
        yPosition: Int,
        tagView: View,
        viewWidth: Int,
        viewHeight: Int
    ): IntArray {
        val cardLayout = tagView.findViewById<ConstraintCardLayout>(R.id.cl_tag)
        val arrow = tagView.findViewById<View>(R.id.vArrow)
        val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
        val lpArrow = arrow.layoutParams as ConstraintLayout.LayoutParams
        val lpCard = cardLayout.layoutParams as ConstraintLayout.LayoutParams
        // Horizontal limits use the display width, not the width of the frame the tag is added to.
        val screenWidth = DisplayUtils.getDisplayWidth(SsgApplication.getContext())

        var x: Int
        val halfWidth = viewWidth / 2
        // Example with screenWidth 1080 and viewWidth 200: xPosition 1000 gives 1000+100 > 1080,
        // so x = 880 and the arrow pins right; xPosition 50 gives -50, so x falls back to 15dp
        // with the arrow pinned left; xPosition 500 gives x = 400 with the arrow centred.
        if (xPosition + halfWidth > screenWidth) {
            // right
            lpArrow.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            lpArrow.leftToLeft = ConstraintLayout.LayoutParams.UNSET
            x = (screenWidth - viewWidth).toInt()
        } else {
            // left
            x = xPosition - halfWidth
            if (x < 0) {
                // overflows the left edge: keep a fixed margin
                lpArrow.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                lpArrow.rightToRight = ConstraintLayout.LayoutParams.UNSET
                x = SsgApplication.getContext().dpToPx(15)
            } else {
                //center
                lpArrow.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                lpArrow.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        // If the tag would run past imgHeight, the arrow stays above the text and y is unchanged.
        // Otherwise the arrow is flipped 180 degrees and moved under the text, and y is shifted
        // down by the arrow's measured height.
        var y = yPosition
        if (yPosition + viewHeight > imgHeight) {
            lpArrow.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lpCard.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            lpCard.topToBottom = arrow.id
            lpArrow.bottomToTop = tvTag.id
        } else {
            y += arrow.measuredHeight
            arrow?.rotation = 180f
            lpCard.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lpCard.bottomToTop = arrow.id
            lpArrow.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            lpArrow.topToBottom = tvTag.id
            lpArrow.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        }
        return intArrayOf(x, y)
    }

    /**
     * Wraps layoutTagPosition's result as the left and top margins of a wrap-content FrameLayout
     * param, so each tag is placed absolutely inside frameLayout.
     */
    fun createTagLayoutParams(
        xPosition: Int,
        yPosition: Int,
        tagView: View,
        viewWidth: Int,
        viewHeight: Int
    ): FrameLayout.LayoutParams {
        val layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val layoutTagPosition = layoutTagPosition(xPosition, yPosition, tagView, viewWidth, viewHeight)
        layoutParams.setMargins(layoutTagPosition[0], layoutTagPosition[1], 0, 0)
        return layoutParams
    }

    /**
     * Does nothing when imgMpngTagBanr is null. The height is screen width divided by ratio, so
     * 1080 / 1.5 gives 720. When size data is missing, the height equals the screen width.
     */
    override fun onDataChanged(data: PdInfoImgMappingItem, position: Int) {
        val tagBanrUIData = data.imgMpngTagBanr
        tagBanrUIData?.let {
            vBinding.layoutImage.setAspectRatio(it.ratio)
            FrescoImageLoader.loadImage(
                ImageLoadTag(ImageTagViewHolder::class.java, "ImageTagViewHolder"),
                200,
                vBinding.layoutImage,
                it.imgFileNm,
                null
            )
            if (it.isWidthHeightNoData) {
                setTagImgHeight(DisplayUtils.getDisplayWidth(SsgApplication.getContext()).toFloat())
            } else {
                setTagImgHeight(DisplayUtils.getDisplayWidth(SsgApplication.getContext()) / it.ratio)
            }
            // Tags are rebuilt only when at least one target exists.
            if (it.banrTagTgtList.isNotEmpty()){
                setImageTagNormal(it)
            }

        }
    }
    /**
     * Tag views currently added to frameLayout, kept so the next bind removes exactly these and no
     * other children.
     */
    val tagList = ArrayList<View>()

    fun removeTagViews(frameLayout: FrameLayout){
        tagList.forEach {
            frameLayout.removeView(it)
        }
        tagList.clear()
    }

    /**
     * Does nothing unless item1 is an ImageTagBannerUiData. The title comes from the
     * PdInfoImgMappingItem in itemView.tag and stays hidden unless that title is non-empty.
     */
    override fun setImageTagNormal(item1: Any) {
        val b = vBinding
        if (item1 is ImageTagBannerUiData) {
            b.tvTitle.gone()
            val wh: PdInfoImgMappingItem? = itemView.tag as? PdInfoImgMappingItem
            wh?.let {
                it.imgMpngBanrTitleNm?.let {
                    if (it.isNotEmpty()){
                        b.tvTitle.visible()
                        b.tvTitle.text = wh.imgMpngBanrTitleNm
                    }
                }
            }
            val frameLayout: FrameLayout = b.frameLayout
            // Clearing first keeps a rebound, recycled holder from stacking tags from earlier
            // items.
            removeTagViews(frameLayout)
            AccessibilityUtils.setContentDescription(b.frameLayout, item1.rplcText)
            var tagView: View? = null
            // Tags are built inside a coroutine on the main dispatcher, so they may appear after
            // this method has returned.
            CoroutineScope(Dispatchers.Main).launch {
                for (banrTagTgtList in item1.banrTagTgtList) {
                    // Targets with a null or blank display name get no tag.
                    if (banrTagTgtList.banrTagTgtDispNm.isNullOrBlank()) continue
                    tagView = LayoutInflater.from(SsgApplication.getContext())
                        .inflate(R.layout.pd_view_tag_normal, parentView, false)
                    AccessibilityUtils.setContentDescription(tagView!!, banrTagTgtList.banrTagTgtDispNm)
                    tagView?.findViewById<TextView>(R.id.tv_tag)?.text =
                        banrTagTgtList.banrTagTgtDispNm
                    // Measuring here supplies measuredWidth and measuredHeight to the position
                    // maths below.
                    tagView?.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // ycorVal is a percent of imgHeight, and the tag height is subtracted so the
                    // tag sits above the point. With imgHeight 720, ycorVal "50" and tag height
                    // 60, y = 360 - 60 = 300. A missing or unparsable value counts as 0.
                    val y =
                        (imgHeight * (if (banrTagTgtList.ycorVal != null) banrTagTgtList.ycorVal!!.toFloatOrNull()
                            ?: 0f else 0f)).toInt() / 100 - tagView!!.measuredHeight
                    // xcorVal is a percent of screen width, so 1080 with "25" gives 270;
                    // layoutTagPosition then centres the tag on that point.
                    val x =
                        (DisplayUtils.getDisplayWidth(SsgApplication.getContext()) * (if (banrTagTgtList.xcorVal != null) banrTagTgtList.xcorVal!!.toFloatOrNull()
                            ?: 0f else 0f)).toInt() / 100
                    tagView?.tag = banrTagTgtList.itemLnkd
                    tagView?.layoutParams =
                        createTagLayoutParams(
                            x,
                            y,
                            tagView!!,
                            tagView!!.measuredWidth,
                            tagView!!.measuredHeight
                        )
                    // A tag click first sends a tracking event with the name and category id, then
                    // opens the tag's lnkdUrl.
                    tagView?.setOnClickListener {
                        this@ImageTagViewHolder.sendReactingNew(
                            "t00067",
                            "태그_클릭",
                            banrTagTgtList.banrTagTgtDispNm + "_" + banrTagTgtList.dispCtgId,
                            TrackingParams(
                                TrackingParams.UnitInfo(
                                    "disp_ctg",
                                    banrTagTgtList.dispCtgId,
                                    null
                                )
                            )
                        )
                        WebLauncher.get().loadUrl(banrTagTgtList.lnkdUrl)
                    }
                    b.frameLayout.addView(tagView)
                    tagList.add(tagView!!)

                }
            }
        }
    }

    override fun setTagImgHeight(height: Float) {
        imgHeight = height
    }

    /**
     * A row click opens linkUrl of the item held in itemView.tag and does nothing when the tag is
     * another type or the URL is blank.
     */
    init {
        itemView.setOnClickListener {
            val item = it.tag as? PdInfoImgMappingItem
            val linkUrl = item?.imgMpngTagBanr?.linkUrl
            if (!linkUrl.isNullOrBlank()) {
                WebLauncher.get().loadUrl(linkUrl)
            }
        }
    }
}
