/*
 * Shows a list of color filter chips in a recycler view and reports taps on them. setData replaces
 * the held items and redraws the whole list, and each bind passes one item to ColorViewHolder,
 * which draws its name, border, background color and image. A tap reads the item back from the
 * row's tag, passes its origin to the status of the StatusHolder custom property, and sends a
 * reacting log with the selection text. Log data for a row comes from the item at the same
 * position.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import unnamed.ReactingLogData as LogData

internal class FilterColorAdapter(
    val property: AbstractReactingViewHolder.HolderProperty
) : AdvertiseRecyclerAdapter<FilterColorAdapter.ColorViewHolder>(property.bridgeCallback) {

    /**
     * Null when the custom property is not a StatusHolder; taps then skip the filter call but
     * still send the log with a null status.
     */
    private val colorCustomProperty = property.customProperty as? StatusHolder

    private val items = ArrayList<StyleColorChipItemUiData>()

    override fun getLogData(
        holder: ColorViewHolder,
        position: Int
    ): LogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(dataList: ArrayList<StyleColorChipItemUiData>) {
        // Copies the entries, so later changes to dataList do not reach the adapter until setData
        // is called again.
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(
        holder: ColorViewHolder,
        position: Int
    ) {
        holder.setData(items[position])
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): ColorViewHolder {
        val binding = ItemColorBinding.inflate(parent.getInflater(), parent, false)
        return ColorViewHolder(binding)
    }

    internal inner class ColorViewHolder(
        private val vBinding: ItemColorBinding
    ) : BaseAdViewHolder(vBinding.root) {

        init {
            vBinding.sdColorChip.run {
                hierarchy.roundingParams?.apply {
                    scaleDownInsideBorders = true
                }
            }

            vBinding.root.setOnClickListener {
                (itemView.tag as? StyleColorChipItemUiData)
                    ?.also {
                        colorCustomProperty?.status?.onSelectFilter(it.origin)
                        sendReactingNew(
                            "t00027",
                            SelectionTextUtils.getSelectionUnitText(it.origin, colorCustomProperty?.status)
                        )
                    }
            }
        }

        fun setData(data: StyleColorChipItemUiData) {
            // Name, border and images update only when isChanged reports new data, while the bold
            // style and selected state below are set on every bind.
            if (itemView.isChanged(data)) {
                vBinding.tvName.text = data.origin.name

                val hierarchy = vBinding.sdColorChip.hierarchy
                if (data.isBorderWhite) {
                    hierarchy.roundingParams?.setBorder(Color.TRANSPARENT, 0f)
                } else {
                    hierarchy.roundingParams?.setBorder(ContextCompat.getColor(itemView.context, ColorRes2.color_e5e5e5), 1.toPx().toFloat())
                }
                hierarchy.setBackgroundImage(ColorDrawable(data.color))

                FrescoImageLoader.loadImage(
                    ImageLoadTag(ColorViewHolder::class.java, "setData"),
                    0,
                    vBinding.sdColorChip,
                    data.colorImgUrl,
                    null
                )
            }

            vBinding.tvName.setTypeface(null, if (data.isSelected) Typeface.BOLD else Typeface.NORMAL)
            itemView.isSelected = data.isSelected
        }
    }
}
