/*
 * Callback that receives the CS-bot item that should open a popup unit.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;

/**
 * Told when the newest CS-bot message is a text unit that opens a popup unit.
 */
public interface PopUpUnitListener {
    void onCallbackPopupUnit(CSBotItem csBotItem);
}
