package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkScaleImageView;

/**
 * Received CS-bot message with a text, an optional image and link buttons (types 410, 511, 512).
 */
public class TextImageHappytalkViewHolder extends SenderMessageViewHolder {

    public View mTxtImgHappyBody;
    public TextView mTxtImgHappyTitle;
    public TalkScaleImageView mTxtImgHappyImg;
    public LinearLayout mTxtImgHappyLink;

    public TextImageHappytalkViewHolder(View itemView) {
        super(itemView);
        mTxtImgHappyBody = itemView.findViewById(ViewIds2.text_image_happytalk_body);
        mTxtImgHappyTitle = (TextView) itemView.findViewById(ViewIds2.text_image_happytalk_title);
        mTxtImgHappyImg = (TalkScaleImageView) itemView.findViewById(ViewIds2.text_image_happytalk_banner);
        mTxtImgHappyLink = (LinearLayout) itemView.findViewById(ViewIds2.txt_img_happytalk_body);
    }

    /** The text-image body serves as the message bubble. */
    @Override
    public View getMessageBubbleBackgroundLayout() {
        return mTxtImgHappyBody;
    }

    public TextView getTxtImgHappyTitle() {
        return mTxtImgHappyTitle;
    }

    public TalkScaleImageView getTxtImgHappyImg() {
        return mTxtImgHappyImg;
    }

    public LinearLayout getTxtImgHappyLink() {
        return mTxtImgHappyLink;
    }
}
