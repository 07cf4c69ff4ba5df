/*
 * Binds the "see all" row of a result group: setContent reads the row's payload and installs or
 * clears the whole row's click, and the click hands a mall and the query to the shared listener.
 */
package unnamed;

import android.view.View;

/**
 * The "see all results" row under a group of search results (view type 22). Its payload is the
 * MallQueryData of the group; a tap opens the result of that query in that mall through the
 * listener.
 */
public class CommonMoreViewHolder extends BaseAdViewHolder {
    private final DisplayMall displayMall;
    private final RelatedProductListener listener;

    public CommonMoreViewHolder(View itemView, DisplayMall displayMall, RelatedProductListener listener) {
        super(itemView);
        this.displayMall = displayMall;
        this.listener = listener;
    }

    public void setContent(ListItem2 item) {
        if (!(item.getItem() instanceof MallQueryData)) {
            // Holders are recycled, so without this a row whose payload is not a query would keep
            // the previous row's click.
            itemView.setOnClickListener(null);
            return;
        }
        final MallQueryData data = (MallQueryData) item.getItem();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The payload's own mall wins; the adapter-wide mall passed to the constructor
                    // is only the fallback.
                    DisplayMall mall = data.getDisplayMall() != null ? data.getDisplayMall() : displayMall;
                    listener.onMoreClicked(mall, data.getQuery());
                }
            }
        });
    }
}
