/*
 * Holds the views of a CS bot sender message row: it looks up the photo and share button in the
 * item view and gives each a content description for accessibility.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkMediaImageView;

public class CsBotSenderViewHolder extends SenderMessageViewHolder {

    public TalkMediaImageView senderPhoto;
    public ImageView senderShare;

    public CsBotSenderViewHolder(View itemView) {
        super(itemView);

        senderPhoto = itemView.findViewById(ViewIds.sender_photo);
        senderShare = itemView.findViewById(ViewIds.sender_btn_share);

        // Content descriptions are set once per holder at construction, not each time a message is
        // bound.
        ViewAccessibilityHelper.setContentDescription(senderPhoto, StringIds.accessibility_ssgtalk_csbot_message_picture);
        ViewAccessibilityHelper.setContentDescription(senderShare, StringIds.accessibility_share);
    }

    public TalkMediaImageView getSenderPhoto() {
        return senderPhoto;
    }

    public ImageView getSenderShare() {
        return senderShare;
    }

}
