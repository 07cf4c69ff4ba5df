/*
 * Adapter that keeps its own copy of the vendor rows and binds each to a two-line platform item,
 * hiding the second line when there is no phone number.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemVenRelList

/**
 * The brand (vendor relation) list of PurchaseInfoViewHolder: one row per PDItemVenRelList with the
 * store name and its phone number, on the platform's two-line list item.
 */
class PurchaseBrandAdapter : RecyclerView.Adapter<PurchaseBrandAdapter.BrandHolder>() {

    private val datas = ArrayList<PDItemVenRelList>()

    /**
     * Copies the list, and null leaves it empty; nothing notifies the adapter here, so the caller
     * does that or sets data before attaching.
     */
    fun setDatas(list: List<PDItemVenRelList>?) {
        datas.clear()
        list?.let { datas.addAll(it) }
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandHolder =
        BrandHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: BrandHolder, position: Int) {
        val item = datas[position]
        holder.tvName.text = item.itemVenRelSalestrNm
        holder.tvTelNo.text = item.itemVenRelTelNo
        // Visibility is set both ways because recycled holders may still be GONE from an earlier
        // row.
        holder.tvTelNo.visibility = if (item.itemVenRelTelNo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class BrandHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(android.R.id.text1)
        val tvTelNo: TextView = view.findViewById(android.R.id.text2)
    }
}
