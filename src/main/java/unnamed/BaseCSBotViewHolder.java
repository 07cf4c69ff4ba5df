/*
 * RecyclerView view holder that only passes its item view to the base class.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseCSBotViewHolder extends RecyclerView.ViewHolder {

    public BaseCSBotViewHolder(View itemView) {
        super(itemView);
    }
}
