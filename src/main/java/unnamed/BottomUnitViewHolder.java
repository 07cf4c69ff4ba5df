/*
 * Abstract view holder built on SenderMessageViewHolder; every subclass must expose its title
 * TextView through getBotUnitTitle.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class BottomUnitViewHolder extends SenderMessageViewHolder {
    public BottomUnitViewHolder(View itemView) {
        super(itemView);
    }

    public abstract TextView getBotUnitTitle();
}
