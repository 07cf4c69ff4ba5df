/*
 * Shows a row of icon labels. setOrganicDatas replaces the whole list with the given icons and
 * redraws. onCreateViewHolder builds each label in code with background, text size, colour,
 * padding and margins. onBindViewHolder only sets the text. The holder's item view is the TextView
 * itself.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.data.entity.detail.base.PDIcon

/**
 * The product icon labels under the product name (ProductInitViewHolder's rvOrganic, a wrapping
 * flexbox row): one text label per PDIcon on the pd_shape_organic_box background.
 */
class OrganicAdapter : RecyclerView.Adapter<OrganicAdapter.OrganicViewHolder>() {

    private val items = ArrayList<PDIcon>()

    fun setOrganicDatas(icons: List<PDIcon>) {
        // The icons are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setOrganicDatas is called again.
        items.clear()
        items.addAll(icons)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganicViewHolder {
        val context = parent.context
        // The item layout is not in the code: the label is built here on the ids it names
        // (tv_organic_icon, pd_shape_organic_box); sizes and colour are inferred (11sp gray700,
        // 4x2 dp padding, 4 dp gaps).
        val label = TextView(context).apply {
            id = ViewIds2.tv_organic_icon
            setBackgroundResource(DrawableIds.pd_shape_organic_box)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            setTextColor(ContextCompat.getColor(context, ColorRes2.gray700))
            // h serves as side padding and as the end and bottom margins; v is the top and bottom
            // padding.
            val h = DisplayUtils.dpToPx(context, 4)
            val v = DisplayUtils.dpToPx(context, 2)
            setPadding(h, v, h, v)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = h
                bottomMargin = h
            }
        }
        return OrganicViewHolder(label)
    }

    override fun onBindViewHolder(holder: OrganicViewHolder, position: Int) {
        // A null txt becomes an empty string, so a recycled label never keeps the previous icon's
        // text.
        holder.label.text = items[position].txt.orEmpty()
    }

    class OrganicViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
