/*
 * Looks up the title and "more" views once per holder; unlike CommonTitleViewHolder, setting the
 * title here leaves the more link's visibility and click alone.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A title row with a "more" link (the FAQ title, view type 24); SearchResultAdapter.bindFaqMore
 * sets the title and the link's click.
 */
public class CommonTitleMoreViewHolder extends BaseAdViewHolder {
    public TextView tvTitle;
    public TextView tvMore;

    public CommonTitleMoreViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvMore = itemView.findViewById(R.id.tv_more);
    }

    public void setTextTitle(String title) {
        tvTitle.setText(title);
    }
}
