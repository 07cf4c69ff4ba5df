/*
 * Ad view holder that caches the tv_title text view found in its item view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class TitleViewHolder4 extends BaseAdViewHolder {
    public TextView tvtitle;

    public TitleViewHolder4(View view) {
        super(view);
        tvtitle = view.findViewById(R.id.tv_title);
    }
}
