/*
 * Adds no behaviour; it only hands the view to ChatBaseViewHolder.
 */
package unnamed;

import android.view.View;

/**
 * Holder of a message type that this version can't show (ChatMessageAdapter,
 * talkchats_unsupport_message); the layout carries the notice itself.
 */
public class UnsupportedViewHolder extends ChatBaseViewHolder {

    public UnsupportedViewHolder(View v) {
        super(v);
    }
}
