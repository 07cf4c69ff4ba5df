/*
 * A mutable holder read and written through public fields or the matching getters and setters;
 * both fields are null until set, and setAnchors stores the caller's list itself, not a copy, so
 * later changes to that list show through getAnchors.
 */
package unnamed;

import androidx.core.util.Pair;

import java.util.ArrayList;

/**
 * The product detail screen's sticky header data: the section anchors (position, anchor) in their
 * display order and the live message info shown beside them. Built by PdAnchorUtil.getStickyData.
 */
public class StickyData {
    public ArrayList<Pair<Integer, AnchorItem>> anchors;
    public LiveSiteItem liveInfoListData;

    public ArrayList<Pair<Integer, AnchorItem>> getAnchors() {
        return anchors;
    }

    public LiveSiteItem getLiveInfoListData() {
        return liveInfoListData;
    }

    public void setAnchors(final ArrayList<Pair<Integer, AnchorItem>> anchors) {
        this.anchors = anchors;
    }

    public void setLiveInfoListData(final LiveSiteItem liveInfoListData) {
        this.liveInfoListData = liveInfoListData;
    }
}
