/*
 * Looks up the system_message TextView once, in the constructor, so binds can set its text without
 * searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holder of a system notice row in the chat (ChatMessageAdapter, talkchats_system_message).
 */
public class SystemMessageViewHolder extends ChatBaseViewHolder {
    public TextView systemMessage;

    public SystemMessageViewHolder(View v) {
        super(v);
        systemMessage = v.findViewById(R.id.system_message);
    }
}
