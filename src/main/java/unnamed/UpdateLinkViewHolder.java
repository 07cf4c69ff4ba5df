/*
 * Holds the two update-link text views of a chat row, one for the sender and one for the user's
 * own message. Both are looked up once, when the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class UpdateLinkViewHolder extends ChatBaseViewHolder {
    public TextView senderUpdateLink;
    public TextView myUpdateLink;

    public UpdateLinkViewHolder(View view) {
        super(view);
        // findViewById returns null when the row lacks this ID, which leaves the field null.
        this.senderUpdateLink = (TextView) view.findViewById(ViewIds2.sender_update_link);
        this.myUpdateLink = (TextView) view.findViewById(ViewIds2.my_update_link);
    }
}
