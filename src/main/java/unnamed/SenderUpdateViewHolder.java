/*
 * Sender message row that looks up the update link text view once at construction and exposes it
 * through a getter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class SenderUpdateViewHolder extends SenderMessageViewHolder {
    public TextView updateLink;

    public SenderUpdateViewHolder(View itemView) {
        super(itemView);
        updateLink = (TextView) itemView.findViewById(ViewIds.sender_update_link);
    }

    public TextView getUpdateLink() {
        return updateLink;
    }
}
