package unnamed;

import androidx.core.util.Pair;

import java.util.ArrayList;

/**
 * The sticky anchor bar of one deal component: its anchors (position, anchor) in display order,
 * whether the bar is open and which anchor is current. Built by AnchorHelper.getStickyData.
 */
public class AnchorData {
    private ArrayList<Pair<Integer, AnchorItem>> anchors;
    private boolean open;
    private int anchorPosition;

    public ArrayList<Pair<Integer, AnchorItem>> getAnchors() {
        return anchors;
    }

    public void setAnchors(ArrayList<Pair<Integer, AnchorItem>> anchors) {
        this.anchors = anchors;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getAnchorPosition() {
        return anchorPosition;
    }

    public void setAnchorPosition(int anchorPosition) {
        this.anchorPosition = anchorPosition;
    }
}
