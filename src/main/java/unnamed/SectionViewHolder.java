/*
 * Keeps two public fields: the row itself as backgroundView and its title TextView, found once by
 * id in the constructor. If the layout lacks that id, titleText is left null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section header row of the talk contact list: the group name (with its size) on the row's own
 * background.
 */
public class SectionViewHolder extends RecyclerView.ViewHolder {

    public View backgroundView;
    public TextView titleText;

    public SectionViewHolder(View itemView) {
        super(itemView);
        backgroundView = itemView;
        titleText = (TextView) itemView.findViewById(ViewIds2.title);
    }
}
