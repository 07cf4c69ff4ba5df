/*
 * Extends MovingEmoticonHolder with the sender's emoticon image view, found once in the
 * constructor by ViewIds2.sender_moving_emoji; the field is null when the row has no such view.
 */
package unnamed;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder of a moving emoticon that the other side sent (ChatMessageAdapter,
 * talkchats_moving_emoji_receive_message).
 */
public class MovingEmojiReceiveViewHolder extends MovingEmoticonHolder {
    public SimpleDraweeView senderMovingEmoji;

    public MovingEmojiReceiveViewHolder(View v) {
        super(v);
        senderMovingEmoji = v.findViewById(ViewIds2.sender_moving_emoji);
    }
}
