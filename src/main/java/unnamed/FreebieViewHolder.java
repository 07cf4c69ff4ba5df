/*
 * A view holder that passes the item view to SenderMessageViewHolder and adds nothing else.
 */
package unnamed;

import android.view.View;

public class FreebieViewHolder extends SenderMessageViewHolder {

    public FreebieViewHolder(View itemView) {
        super(itemView);
    }
}
