/*
 * Opens a seller chat for a product when its state carries an item unit, and silently does nothing
 * otherwise.
 */
package unnamed;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;

public class SellerTalkLauncher {

    /**
     * 셀러톡 오픈.
     */
    public static void openSellerTalk(PDInfo pdInfo, FragmentState state, boolean isTalkSellerContinueInquiry) {
        // A null pdInfo, state, getState() or getItemUnit() ends the call here, and no chat is
        // opened.
        if(pdInfo == null || state == null) {
            return;
        }
        ItemInfo pdState = state.getState();
        if(pdState == null) {
            return;
        }

        ItemUnit itemUnit = pdState.getItemUnit();
        if(itemUnit == null) {
            return;
        }

        TalkManager.openTalkSellerChat(pdState.getTalkId(), itemUnit, isTalkSellerContinueInquiry);
    }

}
