/*
 * Binds one search description row: the parsed description text, an optional more button and a tap
 * on the whole row. The listeners are set once in init. They read the bound data back from the
 * item view's tag at click time, so they act only while that tag holds a SrchDescriptionUiData.
 * The row tap posts a redirect action that carries the description's screen position.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

class SrchDescriptionViewHolder(parent: ViewGroup, property: ViewProperty) : BaseDataViewHolder<Item4Binding, SrchDescriptionUiData>(
    Item4Binding.inflate(parent.getInflater(), parent, false),
    property
) {
    /**
     * Text views stay hidden when their text is null or empty, and the row is only clickable when
     * a redirect keyword exists.
     */
    override fun onDataChanged(data: SrchDescriptionUiData, position: Int) {
        binding.tvDescription.run {
            isVisible = !data.dispTxt.isNullOrEmpty()
            // SPANNABLE keeps the spans that the HTML parser put on the text.
            setText(data.dispTxt, TextView.BufferType.SPANNABLE)
        }

        binding.gcMore.run {
            isVisible = !data.origin.moreButtonName.isNullOrEmpty()
            text = data.origin.moreButtonName
        }

        // Setting the listener in init made the row clickable. This per-bind value overrides that,
        // so rows with no redirect keyword ignore taps.
        itemView.isClickable = !data.origin.redirectKeyword.isNullOrEmpty()
    }

    init {
        binding.gcMore.setOnClickListener { onMoreClick(this, it) }
        itemView.setOnClickListener {
            onTitleClick(this, property, it)
        }
    }

    companion object {
        private fun onMoreClick(holder: SrchDescriptionViewHolder, view: View) {
            (holder.itemView.tag as? SrchDescriptionUiData)?.let {
                holder.sendReactingNew("t00026")
                WebLauncher.get().loadUrl(it.origin.moreUrl)
            }
        }

        private fun onTitleClick(holder: SrchDescriptionViewHolder, property: ViewProperty, view: View) {
            (holder.itemView.tag as? SrchDescriptionUiData)?.let {
                // The event is sent even when the property holds no UnitActionViewModel and so no
                // action is posted.
                holder.sendReactingNew("t00001")
                // The description's screen position goes with the redirect so the action can start
                // from where it sits on screen.
                val location = IntArray(2)
                holder.binding.tvDescription.getLocationOnScreen(location)
                (property.customProperty as? UnitActionViewModel)?.unitAction?.value =
                    UnitActionData2.LocationTypoQuery(location, it.origin.redirectKeyword.orEmpty(), true)
            }
        }
    }
}
