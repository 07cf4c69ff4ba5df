/*
 * Looks up the two emoji image views of a chat message row once, at construction, so binding code
 * reaches them without repeating findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of an emoji message (ChatMessageAdapter, talkchats_emoji_message), one image on each side.
 */
public class EmojiMessageViewHolder extends ChatBaseViewHolder {
    public ImageView senderEmoji;
    public ImageView myEmoji;

    public EmojiMessageViewHolder(View v) {
        super(v);
        senderEmoji = v.findViewById(ViewIds2.sender_emoji);
        myEmoji = v.findViewById(ViewIds2.my_emoji);
    }
}
