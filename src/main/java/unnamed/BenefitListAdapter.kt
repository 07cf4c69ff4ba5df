/*
 * Recycler adapter that shows a list of benefit strings; setData replaces the backing list, and
 * each holder binds one string with rounded gray styling.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class BenefitListAdapter: AdvertiseRecyclerAdapter<BenefitListAdapter.BenefitViewHolder>() {
    val benefits = ArrayList<String>()
    override fun getItemCount(): Int = benefits.size

    class BenefitViewHolder(val binding: BenefitItemBinding): BaseAdViewHolder(binding.root) {
        fun setData(data: String) {
            // Styling and text are applied only when ChangeChecker.isChanged reports a change for
            // this view and string, so an unchanged rebind does no work.
            if(ChangeChecker.isChanged(itemView, data)) {
                itemView.setRoundCorner(itemView.context.dpToPx(8f), ContextCompat.getColor(itemView.context, R.color.gray900))
                binding.tvBenefit.text = data
            }
        }
    }

    fun setData(benefitList: ArrayList<String>) {
        // Clearing first makes this a full replacement rather than an append, and
        // notifyDataSetChanged then redraws every row.
        benefits.clear()
        benefits.addAll(benefitList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: BenefitViewHolder, position: Int) {
        // When safeGet yields nothing for this position, the holder is left unbound.
        benefits.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder =
        BenefitViewHolder(BenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
