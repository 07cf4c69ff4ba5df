/*
 * Shows one fixed empty-state view from the content cards UI resources, whatever the data: the
 * count is 1, so the RecyclerView creates one holder for position 0 and never binds anything into
 * it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.appboy.ui.R

/**
 * A RecyclerView Adapter that always shows a single empty content cards view.
 */
open class EmptyContentCardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves attaching to the RecyclerView, which adds the
        // returned item view itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.com_braze_content_cards_empty,
            viewGroup,
            false
        )
        return EmptyViewHolder(view)
    }

    /**
     * The inflated layout is static, so there is nothing to bind.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        return 1
    }
}
