/*
 * Holds a list item view and looks up its chat_bottom padding view once, when the holder is built.
 */
package unnamed;

import android.view.View;

public class ChatBottomViewHolder extends BaseCSBotViewHolder {

    public View bottomPadding;

    public ChatBottomViewHolder(View itemView) {
        super(itemView);

        bottomPadding = itemView.findViewById(ViewIds.chat_bottom);
    }
}
