/*
 * Binds blocked contacts into rows of the extended contact list adapter, which supplies the shared
 * items, context and listener. Each row shows the contact's nickname with a seller icon, its
 * profile image and an indicator for inactive contacts. The row's cancel button hands the bound
 * contact back through the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.minolio.base.data.entity.ssgtalk.ContactData;

import java.util.ArrayList;

public class BlockedContactAdapter extends ContactListAdapter {

    public BlockedContactAdapter(Context context, ArrayList<ContactData> items, ContactListener l) {
        super(context, items, l);
    }

    @Override
    public void setEmptyViewHolder(EmptyViewHolder emptyViewHolder, int pos) {
        emptyViewHolder.emptyText.setText(StringIds.talk_no_blocked_seller);
    }

    @Override
    public void setItemViewHolder(ItemViewHolder itemViewHolder, int pos) {
        // Declared final so the click listener below captures the contact bound at this position.
        final ContactData contactData = items.get(pos);

        itemViewHolder.hideLayout.setVisibility(View.GONE);
        itemViewHolder.cancelButton.refresh();

        itemViewHolder.nameText.setText(contactData.getNickName());
        itemViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.a_ssgtalk_seller_icon, 0, 0, 0);
        itemViewHolder.nameText.setText(contactData.getNickName());

        HtmlUtils2.setProfileImage(context, itemViewHolder.profileImage, contactData);
        // The status image appears only for contacts that are not active.
        itemViewHolder.loginStatusImage.setVisibility(contactData.isActive() ? View.GONE : View.VISIBLE);

        // A new listener is attached on every bind, so a recycled holder reports its current
        // contact, not an earlier one.
        itemViewHolder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v, contactData);
            }
        });
    }

}
