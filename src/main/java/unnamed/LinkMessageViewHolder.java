/*
 * Looks up every view of a two-sided link message row once, in the constructor, so binding code
 * can fill either half without searching again. The fields come in matching pairs, sender and my,
 * and the half a message uses is chosen outside this class. findViewById returns null for an id
 * that the inflated row lacks, so a field is non-null only when the layout holds that view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder of a message with a link (ChatMessageAdapter, talkchats_link_message): the text, and the
 * link's preview card with its image, title, address and share button, on each side; the "no link"
 * view stands in when the text holds no link.
 */
public class LinkMessageViewHolder extends ChatBaseViewHolder {
    public TextView senderMsg;
    public View senderNoLink;
    public View senderLinkLayout;
    public View senderPreviewLayout;
    public SimpleDraweeView senderPreview;
    public TextView senderLinkTitle;
    public TextView senderLinkUrl;
    public View senderBtnShare;

    public TextView myMsg;
    public View myNoLink;
    public View myLinkLayout;
    public View myPreviewLayout;
    public SimpleDraweeView myPreview;
    public TextView myLinkTitle;
    public TextView myLinkUrl;
    public View myBtnShare;

    public LinkMessageViewHolder(View v) {
        super(v);
        // These are the other party's half: message, no-link view, link block, preview frame and
        // image, title, URL and share button.
        senderMsg = v.findViewById(ViewIds2.sender_message);
        senderNoLink = v.findViewById(ViewIds2.sender_no_link);
        senderLinkLayout = v.findViewById(ViewIds2.sender_link_layout);
        senderPreviewLayout = v.findViewById(ViewIds2.sender_preview_layout);
        senderPreview = v.findViewById(ViewIds2.sender_preview_image);
        senderLinkTitle = v.findViewById(ViewIds2.sender_link_title);
        senderLinkUrl = v.findViewById(ViewIds2.sender_link_url);
        senderBtnShare = v.findViewById(ViewIds2.sender_btn_share);

        // This user's half uses the same order as the sender block above.
        myMsg = v.findViewById(ViewIds2.my_message);
        myNoLink = v.findViewById(ViewIds2.my_no_link);
        myLinkLayout = v.findViewById(ViewIds2.my_link_layout);
        myPreviewLayout = v.findViewById(ViewIds2.my_preview_layout);
        // Unlike the other my-side lookups, the image, title and URL ids here carry no my_ prefix.
        myPreview = v.findViewById(ViewIds2.preview_image);
        myLinkTitle = v.findViewById(ViewIds2.link_title);
        myLinkUrl = v.findViewById(ViewIds2.link_url);
        myBtnShare = v.findViewById(ViewIds2.my_btn_share);
    }
}
