/*
 * Fills a RecyclerView from a reward list the caller sets. Each row is a horizontal LinearLayout
 * built in code: a message text that takes the spare width, and a reward text sized to its content
 * and aligned to the end. The holder keeps both text views, so binding only sets text.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.review.data.entity.ReviewRewardItem

/**
 * The rows of the review reward popup: each row shows a reward's message and, at its end, the
 * reward. The rows are plain text rows built in code (the popup has no row layout of its own).
 */
class ReviewRewardAdapter : RecyclerView.Adapter<ReviewRewardAdapter.RewardViewHolder>() {

    /**
     * Only assigning a new list notifies the adapter; items added to the held list appear after
     * the next assignment or notify.
     */
    var rewardList: ArrayList<ReviewRewardItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = rewardList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val tvMsg = TextView(parent.context)
        val tvReward = TextView(parent.context).apply { gravity = Gravity.END }
        // Width 0 with weight 1 gives the message whatever width the reward leaves, so a long
        // message wraps rather than pushing the reward out of the row.
        row.addView(tvMsg, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(tvReward, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return RewardViewHolder(row, tvMsg, tvReward)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val item = rewardList?.getOrNull(position) ?: return
        holder.tvMsg.text = item.msg.orEmpty()
        holder.tvReward.text = item.reward.orEmpty()
    }

    class RewardViewHolder(row: LinearLayout, val tvMsg: TextView, val tvReward: TextView) :
        RecyclerView.ViewHolder(row)
}
