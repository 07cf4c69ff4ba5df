/*
 * Lists option items and marks the one whose splVenId equals selectSplVenId with a selected image
 * and a visible check mark. Each bound row carries its item as the view tag. A click reads that
 * tag back, sends a reacting log, and reports an id to the listener. The reported id is the tapped
 * one, or an empty string when that row was already selected.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData

/**
 * Selection state lives in selectSplVenId, but clicks only report through iSelverelVM; the caller
 * is expected to update selectSplVenId and rebind.
 */
class SelverelItemAdapter(private val iSelverelVM: SplVenIdSelectListener) : RecyclerView.Adapter<SelverelItemAdapter.SelverelItemViewHolder>() {

    /**
     * Copied into each holder only when it is created, so changing it later does not reach
     * existing holders.
     */
    var logData: ReactingLogData? = null
    val mItems = arrayListOf<UiItemData>()
    /**
     * An empty string means nothing is selected. An item with a null splVenId never shows as
     * selected.
     */
    var selectSplVenId: String = ""

    fun setItem(items: ArrayList<UiItemData>?) {
        this.mItems.clear()

        // Null or empty input leaves the list cleared, and the refresh below still runs.
        items?.takeIf { it.size > 0 }?.let {
            this.mItems.addAll(it)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelverelItemViewHolder {
        return SelverelItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_selverel_item, parent, false)).apply {
            setLogData(this@SelverelItemAdapter.logData)
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: SelverelItemViewHolder, position: Int) {
        mItems[position].let { item ->
            holder.itemView.setTag(item)

            if (item.splVenId == selectSplVenId) {
                holder.sdOptionImg.isSelected = true
                holder.ivCheck.visibility = View.VISIBLE
            } else {
                holder.sdOptionImg.isSelected = false
                holder.ivCheck.visibility = View.GONE
            }

            item.itemImgUrl?.let {
                FrescoImageLoader.loadImage(ImageLoadTag(SelverelItemAdapter::class.java, "SelverelItemViewHolder"), 102, holder.sdOptionImg, it, null)
            }

            holder.tvOptionNm.text = item.optionNm
        }
    }


    inner class SelverelItemViewHolder(rootView: View) : BaseAdViewHolder(rootView) {
        val sdOptionImg: SimpleDraweeView = rootView.findViewById(R.id.sdOptionImg)
        val tvOptionNm: AppCompatTextView = rootView.findViewById(R.id.tvOptionNm)
        val ivCheck: AppCompatImageView = rootView.findViewById(R.id.ivCheck)


        init {
            rootView.setOnClickListener {
                onItemClick(this, this@SelverelItemAdapter, it)
            }
        }


    }

    private fun onItemClick(holder: SelverelItemViewHolder, adapter: SelverelItemAdapter, view: View) {
        view.tag?.let { tag ->
            tag as UiItemData

            // The log is sent on every click, including the one that deselects.
            holder.sendReactingNew("t00060", "옵션명_클릭", tag.optionNm, LogParam("tarea_addt_val", tag.optionNm))

            // 선택 한번 더 클릭시 해제
            if(tag.splVenId == adapter.selectSplVenId){
                adapter.iSelverelVM.setSelectSplVenId("")
            }else{
                // A null splVenId is reported as an empty string, which clears the selection just
                // like a repeated tap.
                adapter.iSelverelVM.setSelectSplVenId(tag.splVenId ?: "")
            }
        }
    }
}
