package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holder of a text chat message (ChatMessageAdapter, talkchats_text_message): the message bubble on
 * the sender's side and on the user's own side.
 */
public class TextMessageViewHolder extends ChatBaseViewHolder {
    public View senderMsgLayout;
    public TextView senderMsg;

    public View myMsgLayout;
    public TextView myMsg;
    public View myMsgPadding;

    public TextMessageViewHolder(View v) {
        super(v);
        senderMsgLayout = v.findViewById(R.id.sender_message_layout);
        senderMsg = v.findViewById(R.id.sender_message);

        myMsgLayout = v.findViewById(R.id.my_message_layout);
        myMsg = v.findViewById(R.id.my_message);
        myMsgPadding = v.findViewById(R.id.my_message_padding);
    }
}
