/*
 * A RecyclerView-style holder for a sender's link message. The constructor finds each child view
 * by id once and caches it in a field, and a getter exposes each field. The holder covers two
 * states: the link preview views, that is the layout, preview image, title and URL, and a no-link
 * container with its own time view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class SenderLinkViewHolder extends SenderMessageViewHolder {
   /**
    * The fields are public and mutable as well as exposed through getters, so callers may reach or
    * replace them directly.
    */
   public RelativeLayout senderLinkLayout = null;
   public TextView senderMsg = null;
   public LinearLayout senderPreviewLayout = null;
   public SimpleDraweeView senderPreview = null;
   public TextView senderLinkTitle = null;
   public TextView senderLinkUrl = null;
   public LinearLayout senderNoLink = null;
   public View noLinkTimeTextView = null;

   /**
    * A view id that is absent gives a null field. A view of a different class fails the cast with
    * ClassCastException while the holder is being built.
    */
   public SenderLinkViewHolder(View view) {
      super(view);
      // This field holds the view with id sender_preview_layout, while senderPreviewLayout below
      // holds sender_preview_image_layout.
      this.senderLinkLayout = (RelativeLayout)view.findViewById(ViewIds.sender_preview_layout);
      this.senderPreviewLayout = (LinearLayout)view.findViewById(ViewIds.sender_preview_image_layout);
      this.senderMsg = (TextView)view.findViewById(ViewIds.sender_message);
      this.senderPreview = (SimpleDraweeView)view.findViewById(ViewIds.sender_preview_image);
      this.senderLinkTitle = (TextView)view.findViewById(ViewIds.sender_link_title);
      this.senderLinkUrl = (TextView)view.findViewById(ViewIds.sender_link_url);
      this.senderNoLink = (LinearLayout)view.findViewById(ViewIds.sender_no_link);
      // This view is kept as a plain View, with no cast to TextView.
      this.noLinkTimeTextView = view.findViewById(ViewIds.sender_time_no_link);
      // The preview image gets its accessibility description once, when the holder is built, not
      // on each bind.
      ViewAccessibilityHelper.setContentDescription(this.senderPreview, StringResources.accessibility_photo);
   }

   public View getNoLinkMessageTimeTextView() {
      return this.noLinkTimeTextView;
   }

   public RelativeLayout getSenderLinkLayout() {
      return this.senderLinkLayout;
   }

   public TextView getSenderLinkTitle() {
      return this.senderLinkTitle;
   }

   public TextView getSenderLinkUrl() {
      return this.senderLinkUrl;
   }

   public TextView getSenderMsg() {
      return this.senderMsg;
   }

   public LinearLayout getSenderNoLink() {
      return this.senderNoLink;
   }

   public SimpleDraweeView getSenderPreview() {
      return this.senderPreview;
   }

   public LinearLayout getSenderPreviewLayout() {
      return this.senderPreviewLayout;
   }
}
