/*
 * Holds a row's update-link TextView, found once in the constructor and returned by getUpdateLink;
 * it is null if the row lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class UnsupportedMeViewHolder extends BaseViewHolder2 {
    public TextView myUpdateLink;

    public UnsupportedMeViewHolder(View itemView) {
        super(itemView);
        myUpdateLink = (TextView) itemView.findViewById(ViewIds2.my_update_link);
    }

    public TextView getUpdateLink() {
        return myUpdateLink;
    }
}
