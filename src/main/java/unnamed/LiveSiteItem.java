/*
 * Mutable holder that pairs a site number and an item id with a list of live message UI data. Each
 * field has a plain getter and setter, and none is initialized, so all start null.
 */
package unnamed;

import java.util.ArrayList;

public class LiveSiteItem {
    public String siteNo;
    public String itemId;
    public ArrayList<LiveMsgUiData> liveInfoList;

    public String getItemId() {
        return itemId;
    }

    public ArrayList<LiveMsgUiData> getLiveInfoList() {
        return liveInfoList;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setLiveInfoList(final ArrayList<LiveMsgUiData> liveInfoList) {
        this.liveInfoList = liveInfoList;
    }

    public void setSiteNo(final String siteNo) {
        this.siteNo = siteNo;
    }
}
