/*
 * Holds two mirrored sets of views for a shared-link chat row: one set for messages from others
 * (sender) and one for the user's own (my). Each set has message text, a link title and URL, a
 * preview image, a share button and a layout for messages with no link. Every lookup happens once
 * in the constructor, so binding code can show, hide and fill these fields without searching the
 * view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class SharedLinkViewHolder extends ChatBaseViewHolder {

    /**
     * Views shown when the message comes from another participant.
     */
    public RelativeLayout senderLinkLayout;
    public LinearLayout senderPreviewLayout;
    public ImageView senderBtnShare;
    public TextView senderMsg;
    public SimpleDraweeView senderPreview;
    public TextView senderLinkTitle;
    public TextView senderLinkUrl;
    public LinearLayout senderNoLink;

    /**
     * Views shown for the user's own message; several of their ids have no my_ prefix, so match
     * fields to ids by the assignments below.
     */
    public RelativeLayout myLinkLayout;
    public LinearLayout myPreviewLayout;
    public ImageView myBtnShare;
    public TextView myMsg;
    public SimpleDraweeView myPreview;
    public TextView myLinkTitle;
    public TextView myLinkUrl;
    public LinearLayout myNoLink;

    public SharedLinkViewHolder(View v) {
        super(v);
        // findViewById returns null for any id absent from the inflated layout, and nothing here
        // checks for that.
        this.senderLinkLayout = v.findViewById(ViewIds2.sender_preview_layout);
        this.senderPreviewLayout = v.findViewById(ViewIds2.sender_preview_image_layout);
        this.senderBtnShare = v.findViewById(ViewIds2.sender_btn_share);
        this.senderMsg = v.findViewById(ViewIds2.sender_message);
        this.senderPreview = v.findViewById(ViewIds2.sender_preview_image);
        this.senderLinkTitle = v.findViewById(ViewIds2.sender_link_title);
        this.senderLinkUrl = v.findViewById(ViewIds2.sender_link_url);
        this.senderNoLink = v.findViewById(ViewIds2.sender_no_link);

        this.myLinkLayout = v.findViewById(ViewIds2.my_preview_layout);
        this.myPreviewLayout = v.findViewById(ViewIds2.preview_layout);
        this.myBtnShare = v.findViewById(ViewIds2.my_btn_share);
        this.myMsg = v.findViewById(ViewIds2.my_message);
        this.myPreview = v.findViewById(ViewIds2.preview_image);
        this.myLinkTitle = v.findViewById(ViewIds2.link_title);
        this.myLinkUrl = v.findViewById(ViewIds2.link_url);
        this.myNoLink = v.findViewById(ViewIds2.my_no_link);

        // Content descriptions are set once for both sides, so they hold for every message this
        // holder later displays.
        ViewAccessibilityHelper.setContentDescription(senderBtnShare, StringResourceIds.accessibility_share);
        ViewAccessibilityHelper.setContentDescription(myBtnShare, StringResourceIds.accessibility_share);

        ViewAccessibilityHelper.setContentDescription(senderPreview, StringResourceIds.accessibility_photo);
        ViewAccessibilityHelper.setContentDescription(myPreview, StringResourceIds.accessibility_photo);
    }
}
