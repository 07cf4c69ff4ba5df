/*
 * Read-only holder for a list of item ID strings; without a setter, the list stays null unless
 * filled reflectively.
 */
package com.minolio.base.data.entity.common.urr;

import java.util.ArrayList;

public class MyUrrFundingList {
    private ArrayList<String> itemIdList;

    public ArrayList<String> getItemIdList() { return itemIdList; }
}
