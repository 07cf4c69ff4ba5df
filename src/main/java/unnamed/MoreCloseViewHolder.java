/*
 * Recycler view holder for an ad row that switches between an expand button and a direct-link
 * button. The expanded state lives in the adapter's ListItem2 under a caller-supplied key, so it
 * survives rebinding. Clicking expand sets that flag on this row and on the rows just above it,
 * then refreshes the whole adapter. The direct-link button logs a reaction and opens the banner's
 * link in a web view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class MoreCloseViewHolder extends BaseAdViewHolder {
    public LinearLayout layoutMore;
    public LinearLayout layoutDirectGo;
    public TextView textDirectGo;

    public MoreCloseViewHolder(View itemView) {
        super(itemView);
        layoutMore = itemView.findViewById(ViewIds.layout_more);
        layoutDirectGo = itemView.findViewById(ViewIds.layout_close);
        textDirectGo = itemView.findViewById(ViewIds.text_close);
    }

    private void openLink(BannerList data, View view) {
        sendReactingNew("t00026", new UnitTextInfo("text", data.getPrimaryReactingTailName()));
        WebLauncher.get().loadWebView(data.getLinkUrl());
    }

    public void setMoreCloseBtnForItemUnit(BaseDisplayAdapter adapter, final String key, BannerList adData, final ArrayList<ItemUnit> itemUnits) {
        // Unbound holders have no position, so nothing is configured.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
        final ListItem2 item = adapter.getBaseItem(getAdapterPosition());

        // A missing flag counts as collapsed; a non-Boolean value would fail the cast.
        boolean isClose = item.get(key) != null && (Boolean) item.get(key);
        layoutDirectGo.setVisibility(isClose ? View.VISIBLE : View.GONE);
        layoutMore.setVisibility(isClose ? View.GONE : View.VISIBLE);
        layoutMore.setOnClickListener(v -> {
            if (itemUnits != null && itemUnits.size() > 0) {
                sendReactingNew("t00060", new UnitTextInfo("tarea_addt_val", "상품펼치기"));
                item.set(key, true);

                // Units are grouped by three. For example, 7 units give ceil(7/3)=3, so the loop
                // also flags the 2 list items directly above this position.
                int leastChildCount = (int) Math.ceil(itemUnits.size() / 3f);
                for (int i = leastChildCount - 1; i > 0; i--) {
                    ListItem2 tempItem = adapter.getBaseItemList().get(getAdapterPosition() - i);
                    tempItem.set(key, true);
                }
                layoutDirectGo.setVisibility(View.VISIBLE);
                layoutMore.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });

        // Null or fewer than 4 units always shows the direct-link button, overriding the flag
        // check above.
        if (itemUnits == null || itemUnits.size() < 4) {
            layoutMore.setVisibility(View.GONE);
            layoutDirectGo.setVisibility(View.VISIBLE);
        }
        layoutDirectGo.setOnClickListener(v -> openLink(adData, v));
    }

    /**
     * Returns this so the call can be chained.
     */
    public MoreCloseViewHolder setTitleForDirectlyGo(final int resId) {
        textDirectGo.setText(resId);
        return this;
    }
}
