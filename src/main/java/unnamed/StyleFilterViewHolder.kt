/*
 * Binds one style filter chip. setItem reads the StyleFilterLabel inside a FilterItem4 to show
 * either a colour circle or a thumbnail image, then stores the item and applies its selection. The
 * stored item is shared by the click listener, which passes it with the clicked view to the
 * optional callback. applySelected also uses it, writing the selection back into the item before
 * updating the check mark and stroke views.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.feature.search_old.data.entity.StyleFilterLabel

class StyleFilterViewHolder(rootView: View, onFilterItemClicked: ((View, FilterItem4) -> Unit)?) : BaseAdViewHolder(rootView)  {

    /**
     * This must be set through setItem or setItemTagObject before a click or an applySelected
     * call; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mItemTagObject: FilterItem4

    private val circleImage: ImageView = rootView.findViewById(ViewIds.image_circle)

    private val circleStrokeImage: ImageView = rootView.findViewById(ViewIds.image_circle_stroke)

    private val checkedImage: ImageView = rootView.findViewById(ViewIds.image_checked)

    private val thumbnailImage: SimpleDraweeView = rootView.findViewById(ViewIds.image_thumbnail)

    private val dummyView: View = rootView.findViewById(ViewIds.dummy)

    init {
        itemView.setOnClickListener { view ->
            onFilterItemClicked?.let { it(view, mItemTagObject) }
        }
    }

    fun applySelected(selected: Boolean) {
        mItemTagObject.setSelected(selected)
        updateCheckedState(selected)
    }

    fun updateCheckedState(selected: Boolean) {
        circleStrokeImage.setSelected(selected)

        if (selected) {
            checkedImage.visibility = View.VISIBLE
        } else {
            checkedImage.visibility = View.INVISIBLE
        }

        circleStrokeImage.setSelected(selected)
    }

    fun setItem(itemTagObject: FilterItem4) {
        val tagItem = itemTagObject.item as StyleFilterLabel

        // The cast requires the circle's drawable to be a GradientDrawable. Color.parseColor
        // throws IllegalArgumentException on an unparsable colour code.
        if (tagItem.colrCd != null) {
            val gradientDrawable = circleImage.drawable as GradientDrawable
            val color = Color.parseColor(tagItem.colrCd)
            gradientDrawable.setColor(color)
            circleImage.setVisibility(View.VISIBLE)
            thumbnailImage.visibility = View.INVISIBLE
        }

        // This runs after the colour branch, so when both are present the thumbnail wins. If
        // neither is present, both views keep the visibility from an earlier bind.
        if (!TextUtils.isEmpty(tagItem.imgrLabelDescImgUrl)) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(StyleFilterViewHolder::class.java, "setItem"),
                700,
                thumbnailImage, tagItem.imgrLabelDescImgUrl, null
            )
            circleImage.setVisibility(View.INVISIBLE)
            thumbnailImage.setVisibility(View.VISIBLE)
        }

        if (tagItem.selectColor != null && tagItem.selectColor == "arr") {
            checkedImage.setSelected(true)
            circleStrokeImage.setVisibility(View.GONE)
        } else {
            checkedImage.setSelected(false)
            circleStrokeImage.setVisibility(View.VISIBLE)
        }

        // This comes last so the stored selection state is applied after the visuals are set up.
        setItemTagObject(itemTagObject)
    }

    fun setItemTagObject(itemTagObject: FilterItem4) {
        this.mItemTagObject = itemTagObject
        applySelected(mItemTagObject.isSelected)
    }

    fun setLeftMargin() {
        dummyView.visibility = View.GONE
    }
}
