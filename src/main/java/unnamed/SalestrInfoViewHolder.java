/*
 * Finds the store image and the button container once, when the holder is made, and exposes them
 * through public fields and getters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkScaleImageView;

/**
 * The bot's store information message (type 409): a text, a store map image and link buttons. It
 * shares the image and button ids of the text-image message layout.
 */
public class SalestrInfoViewHolder extends SenderMessageViewHolder {

    public TalkScaleImageView storeImage;
    public LinearLayout storeButtonsBody;

    public SalestrInfoViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null where the layout lacks the id, and a view of another type
        // there fails the cast.
        storeImage = (TalkScaleImageView) itemView.findViewById(ViewIds2.text_image_happytalk_banner);
        storeButtonsBody = (LinearLayout) itemView.findViewById(ViewIds2.txt_img_happytalk_body);
    }

    public TalkScaleImageView getStoreImage() {
        return storeImage;
    }

    public LinearLayout getStoreButtonsBody() {
        return storeButtonsBody;
    }
}
