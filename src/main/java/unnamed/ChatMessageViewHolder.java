/*
 * Base holder for chat message rows whose read-count and time views are null unless a subclass
 * overrides these getters.
 */
package unnamed;

import android.view.View;

public abstract class ChatMessageViewHolder extends BaseCSBotViewHolder {
    public ChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    public View getReadCountTextView() {
        return null;
    }

    public View getMessageTimeTextView() {
        return null;
    }
}
