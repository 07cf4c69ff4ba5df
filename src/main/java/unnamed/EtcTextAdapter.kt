/*
 * Keeps a private list of styled texts and shows each one in a single bound text view; setEtcDatas
 * is the only way to change that list.
 */
package unnamed

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The mall header's extra notice texts (BaseViewHolder3.rvEtcTxt, flex-wrapped): one
 * pd_view_etc_info_text row per HTML message.
 */
class EtcTextAdapter : RecyclerView.Adapter<EtcTextAdapter.EtcTextViewHolder>() {
    private val etcDatas = ArrayList<Spanned>()

    /**
     * Replaces the texts with a copy of the given list and redraws every row.
     */
    fun setEtcDatas(list: List<Spanned>) {
        // Clearing first means that passing an empty list leaves no rows. notifyDataSetChanged
        // rebinds every row, since no per-item difference is worked out.
        etcDatas.clear()
        etcDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = etcDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EtcTextViewHolder =
        EtcTextViewHolder(EtcInfoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EtcTextViewHolder, position: Int) {
        holder.binding.tvTextLink.text = etcDatas[position]
    }

    class EtcTextViewHolder(val binding: EtcInfoTextBinding) : RecyclerView.ViewHolder(binding.root)
}
