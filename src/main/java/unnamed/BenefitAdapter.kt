/*
 * Shows a list of PUBenefit rows in a RecyclerView, picking a layout and holder from each item's
 * viewType code (100 to 500) and binding the item's data field to that holder. setData replaces
 * the whole list and the click callback, then forces a full refresh. onCreateViewHolder passes the
 * adapter's current callback to the two additional-info holders. Their click listeners forward the
 * tapped view and the layerInfoTxt found in its tag to that callback. Each holder's setData
 * changes its view only when ChangeChecker.isChanged reports new data for that view.
 */
package unnamed

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.themeset.setTheme
import com.tool.component.GlobalComponent
import com.tool.component.LabelComponent

/**
 * Adapter whose items list is its only data source; each item's view type code decides both the
 * layout that is inflated and the cast applied to its data when binding.
 */
class BenefitAdapter() : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Filled through setData in this class; because it is a public val, changes made from outside
     * bypass the notify call, so the RecyclerView is not told about them.
     */
    val items = ArrayList<PUBenefit>()
    /**
     * Copied into additional-info holders when they are created, so holders made before a later
     * change keep the older callback.
     */
    var callback: AdditionalInfoCallback? = null

    /**
     * The code from getItemViewType picks the cast. The data must be of the matching class
     * (PUBenefitText for 100 and 200, ImageBenefitItem for 300, TextInfoData for 400 and 500),
     * otherwise the cast throws ClassCastException. Any other code binds nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position].data
        when (getItemViewType(position)) {
            100 -> {
                val viewHolder = holder as BenefitTextViewHolder
                viewHolder.setData(data as PUBenefitText)
            }
            200 -> {
                val viewHolder = holder as BenefitPlainTextViewHolder
                viewHolder.setData(data as PUBenefitText)
            }
            300 -> {
                val viewHolder = holder as BenefitImageViewHolder
                viewHolder.setData(data as ImageBenefitItem)
            }
            400 -> {
                val viewHolder = holder as AdditionalInfoViewHolder
                viewHolder.setData(data as TextInfoData)
            }
            500 -> {
                val viewHolder = holder as AdditionalInfoNewViewHolder
                viewHolder.setData(data as TextInfoData)
            }
        }
    }

    /**
     * Uses the item's own viewType. safeGet yields null for a position out of range, and then the
     * base adapter's type of 0 is returned, which onCreateViewHolder treats as unknown.
     */
    override fun getItemViewType(position: Int): Int {
        val pl: PUBenefit? = items.safeGet(position)
        return pl?.viewType ?: super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inflates the layout for each known code with attachToRoot set to false, since RecyclerView
     * attaches the view itself. Codes outside 100 to 500 get a bare View with zero width and the
     * parent's height, so such rows take no horizontal space.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            100 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_unit_benefit_text, parent, false)
                BenefitTextViewHolder(view)
            }
            200 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_unit_benefit_text_new, parent, false)
                BenefitPlainTextViewHolder(view)
            }
            300 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_unit_benefit_image, parent, false)
                BenefitImageViewHolder(view)
            }
            400 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_unit_benefit_additional_info, parent, false)
                AdditionalInfoViewHolder(view).apply {
                    this.callback = this@BenefitAdapter.callback
                }
            }
            500 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_unit_benefit_addtional_info_new, parent, false)
                AdditionalInfoNewViewHolder(view).apply {
                    this.callback = this@BenefitAdapter.callback
                }
            }
            else -> {
                val context = parent.context
                val itemView = View(context)
                itemView.layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                RootViewHolder(itemView)
            }
        }
    }

    /**
     * Receives taps on additional-info rows; anchorView is the tapped view, and layerInfoTxt,
     * which may be null, comes from the TextInfoData held in that view's tag.
     */
    interface AdditionalInfoCallback {
        fun onClickAdditionalInfo(anchorView: View, layerInfoTxt: String?)
    }

    class BenefitTextViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The root of the inflated layout must be a LabelComponent, otherwise creating the holder
         * throws ClassCastException.
         */
        val label = itemView as LabelComponent

        fun setData(data: PUBenefitText) {
            // All view updates sit behind ChangeChecker.isChanged, so a rebind that it reports as
            // unchanged leaves text, theme and description as they are.
            if (ChangeChecker.isChanged(itemView, data)) {
                label.setText(data.dispTxt)
                data.uiOption.setTheme(label)
                data.iconOption.setTheme(label)
                label.contentDescription = "${data.dispTxt} 상품"
            }
        }
    }
    class BenefitPlainTextViewHolder(itemView: View) : ViewHolder(itemView) {
        val component = itemView as GlobalComponent

        fun setData(data: PUBenefitText) {
            if (ChangeChecker.isChanged(itemView, data)) {
                component.text = data.dispTxt
                // Passes false as the third argument, where AdditionalInfoNewViewHolder passes
                // true.
                component.setTheme(data.uiOption, data.iconOption, false)
                component.contentDescription = "${data.dispTxt} 상품"
            }
        }
    }
    class BenefitImageViewHolder(itemView: View) : ViewHolder(itemView) {
        val imageView = itemView as SimpleDraweeView

        /**
         * Runs once per holder. It fixes the scale type and stores in the ViewIds.data tag the
         * size that the inflated height matches, so setData can tell whether the height must
         * change. For example, a layout inflated at lc_size_l pixels is tagged with the string of
         * UiState2.UiStateEmpty, and a height matching neither dimension is tagged as
         * UiStateLoading.
         */
        init {
            imageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_Y
            // Remember which size the inflated height stands for
            val sizeRes = when (imageView.layoutParams.height) {
                itemView.resources.getDimensionPixelSize(DimenIds.lc_size_s) -> UiState2.UiStateHidden
                itemView.resources.getDimensionPixelSize(DimenIds.lc_size_l) -> UiState2.UiStateEmpty
                else -> UiState2.UiStateLoading
            }
            imageView.setTag(ViewIds.data, sizeRes.toString())
        }

        fun setData(data: ImageBenefitItem) {
            if (ChangeChecker.isChanged(itemView, data)) {
                // Compares the string forms of the stored size and the wanted size; the tag and
                // height are rewritten only on a mismatch, so rows of equal size skip a layout
                // change. For example, a tag holding UiStateHidden's string and an item of size
                // UiStateEmpty set the height to lc_size_l and retag the view as UiStateEmpty.
                // Sizes other than Hidden and Empty map to lc_size_m.
                imageView.getTag(ViewIds.data)?.let {
                    if (it != data.uiOption.size.toString()) {
                        imageView.setTag(ViewIds.data, data.uiOption.size.toString())
                        imageView.layoutParams.apply {
                            height = when (data.uiOption.size) {
                                UiState2.UiStateHidden -> itemView.resources.getDimensionPixelSize(DimenIds.lc_size_s)
                                UiState2.UiStateEmpty -> itemView.resources.getDimensionPixelSize(DimenIds.lc_size_l)
                                else -> itemView.resources.getDimensionPixelSize(DimenIds.lc_size_m)
                            }
                            // Assigning layoutParams back makes the view request a new layout;
                            // changing the height field of the existing object alone does not.
                            imageView.layoutParams = this
                        }
                    }
                }
                // Loads dispImgUrl with a listener that sets the view's aspect ratio from the
                // image once the final image is set.
                FrescoImageLoader.loadImage(
                    ImageLoadTag(BenefitImageViewHolder::class.java, "ImageMarkViewHolder"),
                    700,
                    imageView, data.dispImgUrl,
                    null,
                    object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            // The ratio is applied through post, so it runs later from the view's
                            // message queue rather than inside the listener call.
                            imageView.post {
                                applyAspectRatio(imageInfo, this@BenefitImageViewHolder)
                            }
                        }

                        private fun applyAspectRatio(imageInfo: ImageInfo?, holder: BenefitImageViewHolder) {
                            if (imageInfo != null) {
                                // Width over height: a 300 by 100 image gives the drawee a ratio
                                // of 3.0. A null imageInfo leaves the previous ratio in place.
                                val ratio = imageInfo.width.toFloat() / imageInfo.height
                                holder.imageView.aspectRatio = ratio
                            }
                        }
                    })

                AccessibilityUtils.setContentDescription(imageView, data.rplcTxt)
            }
        }
    }
    class AdditionalInfoViewHolder(itemView: View) : ViewHolder(itemView) {
        val label = itemView as LabelComponent
        // ‘추가정보’ 클릭시
        var callback: AdditionalInfoCallback? = null

        init {
            // Reads the data from the view's tag at click time, not from the bound item. A missing
            // tag, a tag of another type or a null callback makes the tap do nothing.
            label.setOnClickListener {
                val data = it.tag ?: return@setOnClickListener
                val textInfoData = data as? TextInfoData ?: return@setOnClickListener
                this.callback?.onClickAdditionalInfo(it, textInfoData.layerInfoTxt)
            }
        }


        fun setData(data: TextInfoData) {
            if (ChangeChecker.isChanged(itemView, data)) {
                label.setText(data.dispTxt)
                data.ui.setTheme(label)
                data.iconOption.setTheme(label)
                label.contentDescription = data.viewRplcTxt
                // Any additionalInfoUiType other than DeliveryType.NONE enables the label; NONE
                // makes it disabled and not clickable.
                val isClickable = data.additionalInfoUiType != DeliveryType.NONE
                label.isEnabled = isClickable
                label.isClickable = isClickable
            }
        }
    }

    class AdditionalInfoNewViewHolder(itemView: View) : ViewHolder(itemView) {
        // ‘추가정보’ 클릭시
        var callback: AdditionalInfoCallback? = null
        val component = itemView as GlobalComponent

        init {
            component.setOnClickListener {
                val data = it.tag ?: return@setOnClickListener
                val textInfoData = data as? TextInfoData ?: return@setOnClickListener
                this.callback?.onClickAdditionalInfo(it, textInfoData.layerInfoTxt)
            }
        }

        fun setData(data: TextInfoData) {
            if (ChangeChecker.isChanged(itemView, data)) {
                component.text = data.dispTxt
                // Passes true as the third setTheme argument, unlike BenefitPlainTextViewHolder.
                component.setTheme(data.ui, data.iconOption, true)
                component.contentDescription = data.viewRplcTxt
                val isClickable = data.additionalInfoUiType != DeliveryType.NONE
                component.isEnabled = isClickable
                component.isClickable = isClickable
            }
        }
    }

    /**
     * Sets the callback first, then copies the entries of dataList into items, so later changes to
     * dataList itself do not show. notifyDataSetChanged then rebinds every row, and the new
     * callback reaches only holders created after this call.
     */
    fun setData(dataList: ArrayList<PUBenefit>, callback: AdditionalInfoCallback?) {
        this.callback = callback
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }
}
