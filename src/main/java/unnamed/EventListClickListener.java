/*
 * Click callbacks for an event list: a banner string, an event product item with its position and
 * menu data, and a "more" action.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;

public interface EventListClickListener {
    void onClickEventBanner(String str);

    void onClickEventListListener(CSBotItem cSBotItem, CSBotEventListData.EventProductListData eventProductListData, int i, CSBotMenuListData cSBotMenuListData);

    void onClickEventMoreListener(String str, CSBotEventListData.EventProductListData eventProductListData);
}
