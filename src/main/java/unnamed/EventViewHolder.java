/*
 * Holds references to the image view and four text views of one event item, looked up once in the
 * constructor so binding code can reuse them without repeated findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class EventViewHolder extends BaseAdViewHolder {
    public ImageView ivEventImage;
    public TextView tvEventType;
    public TextView tvEventDate;
    public TextView tvMainTitle;
    public TextView tvSubTitle;

    public EventViewHolder(View itemView) {
        super(itemView);

        ivEventImage = itemView.findViewById(ViewIds2.iv_event_image);
        tvEventType = itemView.findViewById(ViewIds2.tv_event_type);
        tvEventDate = itemView.findViewById(ViewIds2.tv_event_date);
        // The title and subtitle fields map to ids named tv_event_title and tv_event_content.
        tvMainTitle = itemView.findViewById(ViewIds2.tv_event_title);
        tvSubTitle = itemView.findViewById(ViewIds2.tv_event_content);
    }
}
