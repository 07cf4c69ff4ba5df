/*
 * Extends MovingEmoticonHolder with the user's own emoticon image view, found once by
 * ViewIds2.my_moving_emoji; the field is null when the row lacks it.
 */
package unnamed;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder of a moving emoticon that the user sent (ChatMessageAdapter,
 * talkchats_moving_emoji_send_message).
 */
public class MovingEmojiSendViewHolder extends MovingEmoticonHolder {
    public SimpleDraweeView myMovingEmoji;

    public MovingEmojiSendViewHolder(View v) {
        super(v);
        myMovingEmoji = v.findViewById(ViewIds2.my_moving_emoji);
    }
}
