/*
 * Pairs a list of sale items with a current position. The constructor stores both as given, with
 * no copy of the list and no check that the position falls inside it.
 */
package unnamed;

import java.util.ArrayList;

public class PositionedDataList {
    public int currentPosition;
    public ArrayList<SaleItemInfo> dataList;

    public PositionedDataList(int currentPosition, ArrayList<SaleItemInfo> dataList) {
        this.currentPosition = currentPosition;
        this.dataList = dataList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public ArrayList<SaleItemInfo> getDataList() {
        return dataList;
    }
}
