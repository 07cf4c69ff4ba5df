/*
 * Shows makeup colour swatches as circles and lets a tap toggle which splVenId is selected.
 * setItem replaces the list. onBindViewHolder marks a swatch selected when its splVenId equals
 * selectSplVenId and stores the item in the view tag. The click handler reads that tag, sends a
 * log event and passes the new selection to the listener; the adapter itself only reads
 * selectSplVenId.
 */
package unnamed

import android.view.LayoutInflater
import com.facebook.drawee.drawable.RoundedColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

class MakeupAdapter(private val iSelverelVM: SplVenIdSelectListener) : RecyclerView.Adapter<MakeupAdapter.MakeupViewHolder>() {

    val mItems = ArrayList<UiMakeUpData>()
    var selectSplVenId = ""
    var logData: ReactingLogData? = null

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Clears first, so null or empty input leaves an empty list; every call then redraws all rows.
     */
    fun setItem(items: ArrayList<UiMakeUpData>?){
        mItems.clear()
        items?.let { data ->
            (if(data.size > 0) data else null)?.let { d ->
                mItems.addAll(d)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MakeupViewHolder, position: Int) {
        val item = mItems[position]
        holder.sdMakeUp.isSelected = item.splVenId == selectSplVenId

        RoundedColorDrawable(item.color).also { vf ->
            vf.setCircle(true)
            // The click listener is set once per holder, so it reads the currently bound item from
            // this tag.
            holder.sdMakeUp.tag = item
            holder.sdMakeUp.background = vf
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(com.minolio.almostwarproject.R.layout.view_selverel_makeup_item, parent, false)
        return MakeupViewHolder(view).also {
            // Holders get logData only when created, so reassigning logData later does not reach
            // existing holders.
            it.setLogData(logData)
        }
    }

    inner class MakeupViewHolder(rootView: View) : BaseAdViewHolder(rootView) {
        val sdMakeUp = rootView.findViewById<SimpleDraweeView>(R.id.sdMakeUp).apply {
            setOnClickListener { view ->

                (view.tag as UiMakeUpData?)?.let { item ->
                    sendReactingNew(
                        "t00060",
                        "옵션컬러_클릭",
                        item.optionNm,
                        UnitTextInfo("tarea_addt_val", item.optionNm)
                    )

                    // Tapping the already selected swatch clears the selection with ""; a null id
                    // is also sent as "".
                    if(item.splVenId == selectSplVenId) {
                        iSelverelVM.setSelectSplVenId("")
                    }else iSelverelVM.setSelectSplVenId(item.splVenId ?: "")
                }
            }
        }
    }


}
