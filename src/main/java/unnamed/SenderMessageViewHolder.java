/*
 * Looks up every view of a sender message row once, in the constructor, and hands the views out
 * through getters. Two of the getters override ChatMessageViewHolder, so code written against that
 * class can reach the time and read-count views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 발신자 메시지를 표시하는 뷰 홀더
 */
public class SenderMessageViewHolder extends ChatMessageViewHolder {



    public View messageBubbleLayout;
    public TextView messageText;

    public View messagePaddingView;
    public View timeText;
    public View nicknameText;
    public View readCount;
    public View showLikeView;


    public ImageView profileImage;
    public ImageView loginStatus;

    public View profileImageLayout;

    /**
     * findViewById returns null for an ID that is absent from the inflated layout, so any view
     * this row's layout lacks leaves its field null.
     */
    public SenderMessageViewHolder(View itemView) {
        super(itemView);

        messageBubbleLayout = itemView.findViewById(ViewIds.sender_message_layout);
        // Only the message text and the two images are cast. The remaining views stay plain View,
        // so callers must cast them before using them as a TextView.
        messageText = (TextView) itemView.findViewById(ViewIds.sender_message);

        profileImage = (ImageView) itemView.findViewById(ViewIds.sender_thumbnail);
        loginStatus = (ImageView) itemView.findViewById(ViewIds.login_status);
        nicknameText = itemView.findViewById(ViewIds.sender_name);

        timeText = itemView.findViewById(ViewIds.sender_time);
        readCount = itemView.findViewById(ViewIds.sender_read_count);
        messagePaddingView = itemView.findViewById(ViewIds.sender_message_padding);

        profileImageLayout = itemView.findViewById(ViewIds.sender_thumbnail_container);
        showLikeView = itemView.findViewById(ViewIds.csbot_show_like);


    }

    public View getMessageBubbleBackgroundLayout() {
        return messageBubbleLayout;
    }

    public TextView getMessageTextView() {
        return messageText;
    }

    public View getMessageTextViewPaddingView() {
        return messagePaddingView;
    }

    @Override
    public View getMessageTimeTextView() {
        return timeText;
    }

    @Override
    public View getReadCountTextView() {
        return readCount;
    }

    public View getNicknameTextView() {
        return nicknameText;
    }

    public ImageView getProfileImageView() {
        return profileImage;
    }

    public View getShowLikeImageView() {
        return showLikeView;
    }

    public View getProfileImageViewLayout() {
        return profileImage;
    }
}
