/*
 * Shows the no-result message for a filtered search and wires up its reset link. A click clears
 * all filter details through the FilterHelper and asks its refresh callback to reset. It then
 * sends one log through ReactingLogSender and one through ReactingLogger, both with the same area
 * code and with the view's tag as the keyword.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class NoSearchResultViewHolder extends BaseAdViewHolder {

    public TextView tvContent;
    public TextView tvReset;

    public NoSearchResultViewHolder(View itemView, FilterHelper searchFilterManager, BridgeCallback callback) {
        super(itemView);
        setBridgeCallback(callback);

        tvContent = itemView.findViewById(R.id.tv_content);
        tvReset = itemView.findViewById(R.id.tv_reset);
        tvContent.setText(HtmlUtils2.fromHtml(itemView.getContext().getString(R.string.search_no_item_content_filter)));
        tvReset.setOnClickListener(v -> {
            // A null FilterHelper turns the click into a no-op, so nothing is cleared or logged.
            if (searchFilterManager == null) {
                return;
            }
            searchFilterManager.clearDtlInfoAll();
            if (searchFilterManager.getRefreshCallback() != null) {
                searchFilterManager.getRefreshCallback().resetFilter();
            }

            String tareaCdOld = String.format("%s|상세옵션바|초기화_클릭",
                    "검색결과"
            );
            String keyword = "";
            // The keyword comes from the item view's tag only when the tag is a String; any other
            // tag gives an empty query.
            if (itemView.getTag() instanceof String) {
                keyword = (String) itemView.getTag();
            }

            ReactingLogSender.send(tareaCdOld, new ReactingParam.Builder()
                    .setQuery(keyword)
                    .toParam());
            // This call reads mBridgeCallback and its display mall at click time, so both must be
            // non-null then.
            ReactingLogger.sendReacting("t00060",
                    LogBuilders.createBuilder(mBridgeCallback,
                                    "00001_000000006",
                                    ShopLinkType.SRCHWD,
                                    keyword,
                                    new ReactingLogData.DtlInfo(
                                            "text",
                                            null,
                                            null
                                    ).addUnitText(new UnitTextInfo("tarea_addt_val", "초기화"))
                            )
                            .setSiteNo(mBridgeCallback.getDisplayMall().getSiteNo())
                            .setTareaCdOld(new ReactingDepths(tareaCdOld))
                            .get()
            );
        });
    }
}
