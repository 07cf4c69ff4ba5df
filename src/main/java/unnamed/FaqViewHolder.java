package unnamed;

import android.view.View;
import android.widget.TextView;

import com.minolio.feature.search_old.data.entity.FaqItem;

/**
 * One frequently asked question of the search result list (view type 25). The row's view is the
 * question's TextView itself; SearchResultAdapter.bindFaq sets the click that opens its link.
 */
public class FaqViewHolder extends BaseAdViewHolder {
    public TextView tvTitle;

    public FaqViewHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView;
    }

    public void setContent(FaqItem faqItem) {
        tvTitle.setText(faqItem.getPostngTitleNm());
    }
}
