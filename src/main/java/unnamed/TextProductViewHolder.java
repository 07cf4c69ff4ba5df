package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder of a text message with a product (ChatMessageAdapter, talkchats_text_producct_message):
 * the text bubble and the product's image, title and option line on each side.
 */
public class TextProductViewHolder extends ChatBaseViewHolder {
    public View senderMsgLayout;
    public TextView senderMsg;
    public SimpleDraweeView senderPhoto;
    public TextView senderProductTitle;
    public TextView senderProductOption;

    public View myMsgLayout;
    public TextView myMsg;
    public SimpleDraweeView myPhoto;
    public TextView myProductTitle;
    public TextView myProductOption;

    public TextProductViewHolder(View v) {
        super(v);
        senderMsgLayout = v.findViewById(R.id.sender_message_layout);
        senderMsg = v.findViewById(R.id.sender_message);
        senderPhoto = v.findViewById(R.id.sender_photo);
        senderProductTitle = v.findViewById(R.id.txt_product_title_left);
        senderProductOption = v.findViewById(R.id.txt_product_option_left);

        myMsgLayout = v.findViewById(R.id.my_message_layout);
        myMsg = v.findViewById(R.id.my_message);
        myPhoto = v.findViewById(R.id.my_photo);
        myProductTitle = v.findViewById(R.id.txt_product_title_right);
        myProductOption = v.findViewById(R.id.txt_product_option_right);
    }
}
