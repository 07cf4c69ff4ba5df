package unnamed;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;

/**
 *  <pre>
 * csbot cell클릭 interface
 *
 * -- method --
 * - onClickCategoryButton : 카테고리 버튼 클릭
 * </pre>
 */
public interface CategoryMenuClickListener {
    /**
     * cellIndex is the position of the clicked cell; the item and menu data describe the tapped
     * category button.
     */
    void onClickCategoryButton(CSBotItem csBotItem, CSBotCategoryMenuListData menuListData, int cellIndex);
}
