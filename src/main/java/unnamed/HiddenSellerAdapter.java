/*
 * Fills the contact list with hidden sellers. Each row becomes a hide layout whose un-hide and
 * block buttons report back through the inherited listener. The base adapter chooses between the
 * empty holder and the item holders. This class only sets the empty message and binds one
 * ContactData per row from the inherited items list.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.minolio.base.data.entity.ssgtalk.ContactData;

import java.util.ArrayList;

/**
 * Contact list variant for hidden sellers: each row shows the hide layout with the un-hide and
 * block buttons (the listener's onCancel and onBlock), as BlockedContactAdapter shows the cancel
 * button for blocked sellers.
 */
public class HiddenSellerAdapter extends ContactListAdapter {

    public HiddenSellerAdapter(Context context, ArrayList<ContactData> items, ContactListener l) {
        super(context, items, l);
    }

    @Override
    public void setEmptyViewHolder(EmptyViewHolder emptyViewHolder, int pos) {
        emptyViewHolder.emptyText.setText(StringResourceIds.talk_no_hidden_seller);
    }

    @Override
    public void setItemViewHolder(ItemViewHolder itemViewHolder, int pos) {
        final ContactData contactData = items.get(pos);

        // Rows are recycled, so the layouts and button states are reset on every bind.
        itemViewHolder.hideLayout.setVisibility(View.VISIBLE);
        // The plain cancel button stays hidden because this list uses hideCancelButton instead.
        itemViewHolder.cancelButton.setVisibility(View.GONE);
        itemViewHolder.hideCancelButton.refresh();
        itemViewHolder.blockButton.refresh();

        itemViewHolder.nameText.setText(contactData.getNickName());
        itemViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.a_ssgtalk_seller_icon, 0, 0, 0);

        HtmlUtils2.setProfileImage(context, itemViewHolder.profileImage, contactData);
        // Inactive contacts get the status badge and active ones lose it, so a recycled row never
        // keeps a badge from an earlier contact.
        itemViewHolder.loginStatusImage.setVisibility(contactData.isActive() ? View.GONE : View.VISIBLE);

        itemViewHolder.hideCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contactData is captured per bind, and each bind replaces the listener, so a
                // click always reports the row's current contact.
                listener.onCancel(v, contactData);
            }
        });
        itemViewHolder.blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBlock(v, contactData);
            }
        });
    }
}
