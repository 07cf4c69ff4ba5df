/*
 * Finds the date TextView once at construction and keeps it in the public mDate for whoever binds
 * the row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holder of the date line between the messages of two days (ChatMessageAdapter,
 * talkchats_date_divider).
 */
public class DateDividerViewHolder extends ChatBaseViewHolder {
    public TextView mDate;

    public DateDividerViewHolder(View v) {
        super(v);
        mDate = v.findViewById(ViewIds2.txt_date_divider);
    }
}
