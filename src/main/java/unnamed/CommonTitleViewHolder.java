/*
 * Binds a title row: each title setter writes tvTitle and resets tvMore, and setMoreData is the
 * only path that shows the link and gives it a click. A tap picks the payload's own mall, else the
 * adapter-wide one from the constructor, and passes it with the query to the listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The shared title row of the search result list (view types 18, 19, 21 and 44). The "more" link
 * shows only for rows bound through setMoreData; setting a title alone hides it, so a recycled
 * holder does not keep the link of its previous row.
 */
public class CommonTitleViewHolder extends BaseAdViewHolder {
    public TextView tvTitle;
    public TextView tvMore;
    private final DisplayMall displayMall;

    public CommonTitleViewHolder(View itemView, DisplayMall displayMall) {
        super(itemView);
        this.displayMall = displayMall;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvMore = itemView.findViewById(R.id.tv_more);
    }

    public void setHtmlTitle(String html) {
        tvTitle.setText(HtmlUtils2.fromHtml(html));
        hideMore();
    }

    public void setTextTitle(String title) {
        tvTitle.setText(title);
        hideMore();
    }

    /**
     * Shows the "more" link for a row whose payload is a MallQueryData; a tap opens the result of
     * its query through the listener.
     */
    public void setMoreData(ListItem2 item, final RelatedProductListener listener) {
        // A missing listener also hides the link, since a visible link with no listener would do
        // nothing on tap.
        if (!(item.getItem() instanceof MallQueryData) || listener == null) {
            hideMore();
            return;
        }
        // Final so the anonymous click listener can capture it; each bind installs a fresh
        // listener over the previous one.
        final MallQueryData data = (MallQueryData) item.getItem();
        tvMore.setVisibility(View.VISIBLE);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayMall mall = data.getDisplayMall() != null ? data.getDisplayMall() : displayMall;
                listener.onMoreClicked(mall, data.getQuery());
            }
        });
    }

    private void hideMore() {
        tvMore.setVisibility(View.GONE);
        // Dropping the click as well means the holder no longer keeps the old row's data alive.
        tvMore.setOnClickListener(null);
    }
}
