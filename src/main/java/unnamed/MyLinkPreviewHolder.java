/*
 * Looks up the views of one link-preview message row by id once, in the constructor, and keeps
 * them in public fields that the getters return as they are. The row has a link part (preview
 * layout, image, title, url) and a no-link part with its own read count, time and resend views.
 * Views come from findViewById on the row, so an id missing from the row layout leaves its field
 * null rather than failing here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyLinkPreviewHolder extends BaseViewHolder2{
    public RelativeLayout myLinkLayout;
    public LinearLayout myPreviewLayout;
    public TextView myMsg;
    public SimpleDraweeView myPreview;
    public TextView myLinkTitle;
    public TextView myLinkUrl;
    public LinearLayout myNoLink;
    public View myReadCountNoLink;
    public View myTimeNoLink;
    public ImageView myReSendNoLink;

    public MyLinkPreviewHolder(View itemView) {
        super(itemView);
        // The names cross over: myLinkLayout is bound to my_preview_layout, while myPreviewLayout
        // is bound to preview_layout.
        myLinkLayout = itemView.findViewById(ViewIds2.my_preview_layout);
        myPreviewLayout = itemView.findViewById(ViewIds2.preview_layout);
        myMsg = itemView.findViewById(ViewIds2.my_message);
        myPreview = itemView.findViewById(ViewIds2.preview_image);
        myLinkTitle = itemView.findViewById(ViewIds2.link_title);
        myLinkUrl = itemView.findViewById(ViewIds2.link_url);
        myNoLink = itemView.findViewById(ViewIds2.my_no_link);
        // The plain-text fallback of the row (no link found) has its own read count, time and
        // resend button.
        myReadCountNoLink = itemView.findViewById(ViewIds2.my_read_count_no_link);
        myTimeNoLink = itemView.findViewById(ViewIds2.my_time_no_link);
        myReSendNoLink = itemView.findViewById(ViewIds2.my_resend_no_link);

        // Runs after the lookup above, giving the preview image the photo description from a
        // string resource id.
        ViewAccessibilityHelper.setContentDescription(myPreview, StringResourceIds.accessibility_photo);
    }

    public RelativeLayout getMyLinkLayout() {
        return myLinkLayout;
    }

    public TextView getMyLinkTitle() {
        return myLinkTitle;
    }

    public TextView getMyLinkUrl() {
        return myLinkUrl;
    }

    public TextView getMyMsg() {
        return myMsg;
    }

    public LinearLayout getMyNoLink() {
        return myNoLink;
    }

    public SimpleDraweeView getMyPreview() {
        return myPreview;
    }

    public LinearLayout getMyPreviewLayout() {
        return myPreviewLayout;
    }

    public View getMyReadCountNoLink() {
        return myReadCountNoLink;
    }

    public View getMyTimeNoLink() {
        return myTimeNoLink;
    }

    /**
     * Returns myReSendNoLink, the resend button of the no-link part.
     */
    public ImageView getNoLinkReSendButton() {
        return myReSendNoLink;
    }

    /**
     * Same view as getMyReadCountNoLink; both names reach the one field.
     */
    public View getNoLinkReadCountTextView() {
        return myReadCountNoLink;
    }

    /**
     * Same view as getMyTimeNoLink.
     */
    public View getNoLinkTimeTextView() {
        return myTimeNoLink;
    }
}
