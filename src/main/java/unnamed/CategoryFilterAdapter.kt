/*
 * Backs a RecyclerView of search filter cells grouped under title rows. `items` mixes
 * CategoryTitleHolder rows, a MoreItemTag and FilterItem4 entries. For a FilterItem4, its
 * queryType chooses the view type. onCreateViewHolder inflates a layout and holder for that type,
 * and onBindViewHolder casts the entry to the data class that type expects to read its label.
 * Click callbacks are copied into each holder when it is created, so they must be assigned before
 * holders exist. Selection lives on each FilterItem4 and is read back by getSelectedItem.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.search_old.data.entity.BrandSearchFilter
import com.minolio.feature.search_old.data.entity.ClsItemFilter
import com.minolio.feature.search_old.data.entity.FilterList
import com.minolio.feature.search_old.data.entity.StyleFilterLabel

class CategoryFilterAdapter(itemList: List<Any>) :RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private val logTag = "CategoryFilterAdapter"
    /**
     * Assigning a new list here does not notify the RecyclerView, so the caller must call a notify
     * method afterwards. Binding reads this list again by position, so entries must keep the types
     * getItemViewType saw.
     */
    var items: List<Any> = itemList
    /**
     * Read only in onCreateViewHolder and handed to each new holder, so changing it later does not
     * reach holders already created.
     */
    var onFilterItemClicked: ((View, FilterItem4) -> Unit)? = null
    /**
     * Captured into MoreButtonViewHolder at creation, like onFilterItemClicked.
     */
    var onMoreClicked: View.OnClickListener? = null
    /**
     * Each id returned by getItemViewType needs a matching case in onCreateViewHolder and
     * onBindViewHolder, since both switch on the same values.
     */
    companion object {

        const val VIEW_TYPE_FILTER_TITLE = 0
        const val VIEW_TYPE_FILTER_BRAND = 1
        const val VIEW_TYPE_FILTER_FORYOU = 2;
        const val VIEW_TYPE_FILTER_STYLE = 3
        const val VIEW_TYPE_FILTER_SIZE = 4
        const val VIEW_TYPE_FILTER_CLS = 5 // 용도
        const val VIEW_TYPE_FILTER_COLOR = 10
        const val VIEW_TYPE_PICKUP = 11 //배송
        const val VIEW_TYPE_DEPARTMENT = 12 //백화점
        const val VIEW_TYPE_PICKUP_LOW = 13
        const val VIEW_TYPE_MORE = 14
    }

    override fun getItemCount(): Int = items.size

    /**
     * Several queryType values share a view type. For example, 4 and 29 both give
     * VIEW_TYPE_PICKUP, and 10, 15, 17, 18 and 19 all give VIEW_TYPE_FILTER_STYLE.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is CategoryTitleHolder -> VIEW_TYPE_FILTER_TITLE
            is MoreItemTag -> VIEW_TYPE_MORE
            else -> {
                // Any item that is not a title holder or more-button tag must be a FilterItem4, or
                // this cast throws ClassCastException.
                when ((items[position] as FilterItem4).queryType) {
                    8 -> VIEW_TYPE_DEPARTMENT //백화점
                    12 -> VIEW_TYPE_FILTER_BRAND
                    9 -> VIEW_TYPE_FILTER_SIZE
                    16 -> VIEW_TYPE_FILTER_COLOR
                    10, 15, 17, 18, 19 -> VIEW_TYPE_FILTER_STYLE
                    6 -> VIEW_TYPE_FILTER_CLS
                    4 -> VIEW_TYPE_PICKUP //배송
                    14 -> VIEW_TYPE_PICKUP_LOW
                    29 -> VIEW_TYPE_PICKUP
                    else ->  {
                        // An unmapped queryType, such as 7, is logged and treated as a title row.
                        // Binding then finds no CategoryTitleHolder and sets a null title, so the
                        // row shows no text.
                        AppLogger.d(logTag, "viewtype=0 : ${(items[position] as FilterItem4).queryType}")
                        VIEW_TYPE_FILTER_TITLE
                    }
                }
            }
        }

    /**
     * Returns the first selected FilterItem4 in list order, or null when none is selected; other
     * selected tags are ignored.
     */
    fun getSelectedItem(): FilterItem4? =
        items.firstOrNull { it is FilterItem4 && it.isSelected } as? FilterItem4

    /**
     * Each branch casts the holder to the class onCreateViewHolder made for the same type. It also
     * casts FilterItem4.item to the data class that type expects: FilterList for size, department,
     * low pickup and pickup; BrandSearchFilter for brand; ClsItemFilter for use; StyleFilterLabel
     * for style. A mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_FILTER_TITLE -> (holder as TextItemViewHolder).setItem((items[position] as? CategoryTitleHolder)?.categoryTitle)
            VIEW_TYPE_FILTER_SIZE -> {
                val filterTag = items[position] as FilterItem4
                (holder as FilterItemViewHolder).setItem((filterTag.item as FilterList).name)
                (holder as FilterItemViewHolder).setItemTagObject(items[position] as FilterItem4, position)
            }
            VIEW_TYPE_FILTER_BRAND -> {
                val filterTag = items[position] as FilterItem4
                (holder as FilterItemViewHolder).setItem((filterTag.item as BrandSearchFilter).itemName)
                (holder as FilterItemViewHolder).setItemTagObject(items[position] as FilterItem4, position)
            }
            VIEW_TYPE_FILTER_CLS -> {
                (holder as FilterItemViewHolder).setItem((((items[position] as FilterItem4).item) as ClsItemFilter).itemName)
                (holder as FilterItemViewHolder).setItemTagObject(items[position] as FilterItem4, position)
            }
            VIEW_TYPE_DEPARTMENT,
            VIEW_TYPE_PICKUP_LOW -> {
                (holder as FilterItemViewHolder).setItem((((items[position] as FilterItem4).item) as FilterList).name)
                (holder as FilterItemViewHolder).setItemTagObject(items[position] as FilterItem4, position)
            }
            VIEW_TYPE_FILTER_STYLE -> {
                (holder as FilterItemViewHolder).setItem((((items[position] as FilterItem4).item) as StyleFilterLabel).imgrLabelDtlTypeNm)
                (holder as FilterItemViewHolder).setItemTagObject(items[position] as FilterItem4, position)
            }
            VIEW_TYPE_FILTER_FORYOU -> {
                // Unlike the other branches, this reads the label through safe casts, so a missing
                // or differently typed item shows an empty label.
                val filter = ((items[position] as? FilterItem4)?.item as? Filterable)?.itemName ?: ""
                (holder as FilterItemViewHolder).setItem(filter)
                (holder as FilterItemViewHolder).setItemTagObject(items[position] as FilterItem4, position)
            }
            VIEW_TYPE_FILTER_COLOR -> {
                (holder as StyleFilterViewHolder).setItem(items[position] as FilterItem4)
                (holder as StyleFilterViewHolder).setItemTagObject(items[position] as FilterItem4)
                // Only the colour cell at adapter position 1 gets the extra left margin.
                if (position == 1)
                    (holder as StyleFilterViewHolder).setLeftMargin()
            }
            VIEW_TYPE_PICKUP -> {
                (holder as PickupViewHolder).setItem((((items[position] as FilterItem4).item) as FilterList).name)
                (holder as PickupViewHolder).setItemTagObject(items[position] as FilterItem4, position)
            }
            // Attaches the listener the holder received at creation, and re-applies it on every
            // bind.
            VIEW_TYPE_MORE -> {
                (holder as MoreButtonViewHolder).imageMore.setOnClickListener(holder.onMoreClicked)
            }
        }
    }

    /**
     * Department cells reuse the brand/size text layout. Low pickup uses the same holder class
     * with its own layout, and pickup uses PickupViewHolder with the shipping layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_FILTER_TITLE -> {
                TextItemViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.list_item_category_filter_title_low, parent, false)
                )
            }
            VIEW_TYPE_FILTER_BRAND,
            VIEW_TYPE_FILTER_FORYOU,
            VIEW_TYPE_FILTER_CLS,
            VIEW_TYPE_FILTER_STYLE,
            VIEW_TYPE_FILTER_SIZE -> {
                FilterItemViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.list_item_category_filter_text_low, parent, false), onFilterItemClicked
                )
            }
            VIEW_TYPE_FILTER_COLOR -> {
                StyleFilterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_category_filter_color_low, parent, false), onFilterItemClicked
                )
            }
            VIEW_TYPE_PICKUP -> {
                PickupViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.list_item_category_shipping, parent, false),
                        onFilterItemClicked
                )
            }
            VIEW_TYPE_PICKUP_LOW -> {
                FilterItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_category_filter_pickup_low, parent, false),
                    onFilterItemClicked
                )
            }
            VIEW_TYPE_DEPARTMENT -> {
                FilterItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_category_filter_text_low, parent, false),
                    onFilterItemClicked
                )
            }
            VIEW_TYPE_MORE -> {
                MoreButtonViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.list_item_category_filter_more, parent, false),
                        onMoreClicked
                )
            }
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /** Title cell of a filter row (the group name). */
    class TextItemViewHolder(v: View) : BaseAdViewHolder(v) {
        /**
         * Nullable, so setItem does nothing if the layout has no view with this id.
         */
        private val textName: TextView? = v.findViewById(ViewIds.text_name)

        fun setItem(title: String?) {
            textName?.text = title
        }
    }

    /**
     * A text filter cell (brand, size, use, style, department, low pickup); a click hands the
     * cell's FilterItem4 to [onFilterItemClicked].
     */
    open class FilterItemViewHolder(
        v: View,
        onFilterItemClicked: ((View, FilterItem4) -> Unit)?
    ) : BaseAdViewHolder(v) {
        private val textName: TextView? = v.findViewById(ViewIds.text_name)
        /**
         * Null until the first bind, and replaced on every later bind as the holder is recycled.
         */
        private var itemTagObject: FilterItem4? = null

        init {
            // Registered once per holder. It reads itemTagObject at click time, so a recycled
            // holder reports the item it currently shows, and clicks before the first bind are
            // dropped.
            itemView.setOnClickListener { view ->
                val tag = itemTagObject ?: return@setOnClickListener
                onFilterItemClicked?.invoke(view, tag)
            }
        }

        fun setItem(name: String?) {
            textName?.text = name
        }

        /** Keeps the cell's filter and shows its selected state. */
        fun setItemTagObject(tagObject: FilterItem4, position: Int) {
            itemTagObject = tagObject
            // Sets both the row and its text, so selectors on either follow
            // FilterItem4.isSelected.
            itemView.isSelected = tagObject.isSelected
            textName?.isSelected = tagObject.isSelected
        }
    }

    /** The delivery (pickup) filter cell: a text filter cell in the shipping layout. */
    class PickupViewHolder(
        v: View,
        onFilterItemClicked: ((View, FilterItem4) -> Unit)?
    ) : FilterItemViewHolder(v, onFilterItemClicked)

    /** Placeholder cell for an unknown view type. */
    class EmptyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
