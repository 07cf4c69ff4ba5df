/*
 * A callback for a click on a main category entry. It gives the position, the list data, and the
 * clicked item.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMainCategoryListData;

public interface MainCategoryClickListener {
    void onClickCategory(int position, CSBotMainCategoryListData data, CSBotItem item);
}
