/*
 * Holds the list of emoticon images. The list starts null, and getEmoticonImageList returns null
 * until a list is set.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.util.ArrayList;

public class EmoticonData {
    private ArrayList<EmoticonImage> emoticonImageList = null;

    public ArrayList<EmoticonImage> getEmoticonImageList() {
        return emoticonImageList;
    }

    public void setEmoticonImageList(ArrayList<EmoticonImage> members) {
        this.emoticonImageList = members;
    }
}
