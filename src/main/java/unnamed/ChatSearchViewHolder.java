/*
 * Holds the views of a chat row that shows a search result. It keeps one set of message text,
 * result layout, image and share button for the sender's side and one for the user's own side, all
 * looked up once when the holder is built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ChatSearchViewHolder extends ChatBaseViewHolder {
    public TextView senderMsg;
    public LinearLayout senderSearchLayout;
    public SimpleDraweeView senderSearchImage;
    public ImageView senderBtnShare;
    public TextView myMsg;
    public LinearLayout mySearchLayout;
    public SimpleDraweeView mySearchImage;
    public ImageView myBtnShare;

    public ChatSearchViewHolder(View v) {
        super(v);
        senderMsg =  v.findViewById(R.id.sender_message);
        senderSearchLayout = v.findViewById(R.id.sender_search_layout);
        senderSearchImage = v.findViewById(R.id.sender_search_image);
        senderBtnShare = v.findViewById(R.id.sender_btn_share);
        myMsg = v.findViewById(R.id.my_message);
        mySearchLayout = v.findViewById(R.id.search_layout);
        mySearchImage = v.findViewById(R.id.search_image);
        myBtnShare = v.findViewById(R.id.my_btn_share);
        // Each image and share button is passed with its accessibility string resource to
        // ViewAccessibilityHelper.setContentDescription. This happens once per holder in the
        // constructor, not on each bind.
        ViewAccessibilityHelper.setContentDescription(senderSearchImage, R.string.accessibility_photo);
        ViewAccessibilityHelper.setContentDescription(senderBtnShare,R.string.accessibility_share);
        ViewAccessibilityHelper.setContentDescription(mySearchImage, R.string.accessibility_photo);
        ViewAccessibilityHelper.setContentDescription(myBtnShare, R.string.accessibility_share);
    }
}
