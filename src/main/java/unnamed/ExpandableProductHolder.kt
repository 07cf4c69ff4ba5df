/*
 * Shows a product group as a nested vertical list with a more/close button that switches the list
 * between a short and a full version. A click reads the bound data from itemView.tag and calls
 * toggleOpen with the opposite isOpen flag. toggleOpen updates the button and loads either
 * originList (open) or dataList (closed) into the nested adapter. onDataChanged reloads dataList
 * and draws the button in its closed form, while onDataDuplicated only redraws the button from the
 * stored isOpen. The title is built once in init from the mall name found for the site number.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager

class ExpandableProductHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ProductGroupBinding, BroadcastUiData, ScrollAnchorContract, ReviewStateProvider>(
        ProductGroupBinding.inflate(parent.getInflater(), parent, false), property
    ) {
    /**
     * Created once per holder in init; later binds and toggles only replace its contents through
     * setData.
     */
    private val productAdapter: PropertyAdapter<ListItemData>

    init {
        this.productAdapter = PropertyAdapter(property)
        this.productAdapter.setAutoOnlyOne(BroadcastViewHolder::class.java)
        val recyclerView = vBinding.rvItem
        val layoutManager = LinearLayoutManager(recyclerView.rootView.context, LinearLayout.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(SpacingItemDecoration2(3))
        recyclerView.setAdapter(productAdapter)

        // Nothing happens if the tag is not a BroadcastUiData; otherwise each click flips the
        // current isOpen.
        vBinding.btnMore.setOnClickListener(View.OnClickListener { view: View? ->
            val data = itemView.tag as? BroadcastUiData?
            if (data != null) {
                toggleOpen(data, !data.isOpen, view)
            }
        })

        // Runs only at construction, so the holder keeps this title for its lifetime; if the info
        // or its name is null, the layout's own text stays.
        val mallNameInfo = getProductMallNameInfo(itemView.context, modelHandle?.state?.siteNo)
        if (mallNameInfo != null) {
            val mallNm = mallNameInfo.getName()
            if (mallNm != null) {
                vBinding.tvTitle.setText(String.format("%s %s", mallNm, itemView.resources.getString(R.string.pd_tvshopping_title_extra)))
            }
        }
    }

    /**
     * The open state shows the close label with the arrow at 0°, and the closed state shows the
     * more label with the arrow turned 180°.
     */
    fun updateMoreButton(isOpen: Boolean) {
        if (isOpen) {
            vBinding.tvBtnTitle.text = itemView.context.getString(R.string.pd_close)
            vBinding.ivBtnMoreArrow.rotation = 0f
        } else {
            vBinding.tvBtnTitle.text = itemView.context.getString(R.string.pd_item_more)
            vBinding.ivBtnMoreArrow.rotation = 180f
        }
    }

    /**
     * Same data bound again: the list is not reloaded, only the button is redrawn from
     * data.isOpen.
     */
    override fun onDataDuplicated(data: BroadcastUiData, position: Int)  {
        super.onDataDuplicated(data, position)
        updateMoreButton(data.isOpen)
    }

    /**
     * The button is shown only when isMoreVisible is true, and then in its closed form;
     * data.isOpen is not changed here.
     */
    override fun onDataChanged(data: BroadcastUiData, position: Int) {
        if (data.isMoreVisible) {
            vBinding.btnMore.visibility = View.VISIBLE
            updateMoreButton(false)
        } else {
            vBinding.btnMore.visibility = View.GONE
        }

        // The nested adapter receives this holder's iReacting and logData on each bind.
        this.productAdapter.parentReacting = this.iReacting
        this.productAdapter.parentLogData = this.logData
        this.productAdapter.setData(data.dataList)
    }

    /**
     * data must not be null, because the !! dereference throws otherwise.
     */
    fun toggleOpen(data: BroadcastUiData?, isOpen: Boolean, view: View?) {
        data!!.isOpen = isOpen
        updateMoreButton(isOpen)
        if (isOpen) {
            this.productAdapter.setData(data.originList)
        } else {
            this.productAdapter.setData(data.dataList)

            // A collapse started with a null view skips this call; otherwise maintainPosition gets
            // this holder's absolute position and a 20 dp x offset converted to pixels.
            if (view != null) {
                val xOffset = DisplayUtils.dpToPx(itemView.context, 20)
                maintainPosition(view, absoluteAdapterPosition, this.uiHandle, xOffset, 0)
            }
        }
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoConfig)
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoConfig)
    }
}
