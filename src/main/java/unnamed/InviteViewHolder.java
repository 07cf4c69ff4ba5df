/*
 * Chat row holder that finds its sender-side and own-side invite layouts once, at construction,
 * for later binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public class InviteViewHolder extends ChatBaseViewHolder {

    public LinearLayout senderInviteLayout;
    public LinearLayout myInviteLayout;

    public InviteViewHolder(View itemView) {
        super(itemView);
        this.senderInviteLayout = itemView.findViewById(ViewIds2.sender_invite_layout);
        this.myInviteLayout = itemView.findViewById(ViewIds2.my_invite_layout);
    }
}
