/*
 * Declares only signatures, so the ranges of the position and index arguments, and any state
 * behind the getters, are left to the implementing class.
 */
package unnamed;

import com.minolio.base.data.entity.specialstore.BestItemData;
import com.minolio.base.data.entity.specialstore.CornerDataListI;
import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.data.entity.specialstore.SpecialStoreMain;

import java.util.ArrayList;

/**
 * The special store main screen's presenter as its fragment and views use it: the loaded main
 * data, the category tabs and their best items, the sticky header positions, and the tab and
 * "more" actions.
 */
public interface SpecialStoreCtgPresenter {

    ArrayList<BestItemData> getBestItemDataList();

    int getStickyViewPosition(int index);

    /**
     * This and setCurCtgTabPos read and write one current tab position; the interface itself keeps
     * no state.
     */
    int getCurCtgTabPos();

    void setCurCtgTabPos(int pos);

    SpecialStoreMain getSpecialStoreMainData();

    ArrayList<CtgTree> getCtgTreeList();

    boolean getCtgBestHasNext();

    int getFirstCtgDataIndex();

    /**
     * refreshAll is the caller's choice handed to the implementation; no default is defined here.
     */
    void onCtgTabSelected(int pos, String dispCtgId, boolean refreshAll);

    void onHolidayTabProductTabSelected(int tabPos, int idx, int selectSize);

    void onItemMore(ArrayList<CornerDataListI> dataList, int type, int listIdx);

    void refreshCtgBestItems(int cmd, boolean clear);

    void reqLoadingCtgBestItems();
}
