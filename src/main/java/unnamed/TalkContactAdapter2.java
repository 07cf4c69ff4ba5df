/*
 * Specializes ContactListAdapter for hidden sellers. The empty state shows a no-hidden-seller
 * message. Each row shows the contact's nickname with a seller icon, a profile image and an
 * inactive indicator, plus unhide and block buttons that report to the shared listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.minolio.base.data.entity.ssgtalk.ContactData;

import java.util.ArrayList;

public class TalkContactAdapter2 extends ContactListAdapter {

    public TalkContactAdapter2(Context context,
                                       ArrayList<ContactData> items, ContactListener listener){
        super(context, items, listener);
    }

    @Override
    public void setEmptyViewHolder(EmptyViewHolder viewHolder, int position) {
        viewHolder.emptyText.setText(StringResourceIds.talk_no_hidden_seller);
    }

    @Override
    public void setItemViewHolder(ItemViewHolder viewHolder, int position) {
        ContactData contactData = items.get(position);
        // The plain cancel button stays hidden in this list. Only the unhide and block buttons act
        // on a row.
        viewHolder.cancelButton.setVisibility(View.GONE);

        // Both buttons are refreshed on every bind because the holder may have shown another row
        // before.
        viewHolder.hideCancelButton.refresh();
        viewHolder.blockButton.refresh();

        viewHolder.nameText.setText(contactData.getNickName());
        viewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds2.a_ssgtalk_seller_icon,
                0, 0, 0);

        HtmlUtils2.setProfileImage(context, viewHolder.profileImage, contactData);

        // loginStatusImage is visible only when the contact is not active.
        if (contactData.isActive()) {
            viewHolder.loginStatusImage.setVisibility(View.GONE);
        } else {
            viewHolder.loginStatusImage.setVisibility(View.VISIBLE);
        }

        // 숨김해제 버튼
        viewHolder.hideCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener is set on each bind and captures this row's contactData, so a
                // recycled holder reports its current item.
                listener.onCancel(view, contactData);
            }
        });

        // 차단하기 버튼
        viewHolder.blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBlock(view, contactData);
            }
        });

    }
}
