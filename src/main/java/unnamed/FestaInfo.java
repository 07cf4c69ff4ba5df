/*
 * Mutable holder for a festa entry's codes, image URLs, two display flags and two item lists,
 * reachable both as public fields and through getters and setters that only read or assign them.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList;

import java.util.ArrayList;

public class FestaInfo {
    public String festaCode;
    public String festaReplaceText;
    public String festaImageUrl;
    public String itemImgUrl;
    public String selverelDivision;
    /**
     * Both flags start false and stay so until set.
     */
    public boolean selverel = false;
    public boolean intro = false;


    /**
     * Not initialized here, so it is null until setDatas is called or the field is assigned;
     * callers must check before iterating.
     */
    public ArrayList<AccessibleItem> datas;
    /**
     * Also null until setUItemLists runs or the field is assigned directly.
     */
    public ArrayList<PDUItemList> uItemLists;


    public String getFestaCode() {
        return festaCode;
    }

    public String getFestaReplaceText() {
        return festaReplaceText;
    }

    public String getFestaImageUrl() {
        return festaImageUrl;
    }

    public String getItemImgUrl() {
        return itemImgUrl;
    }

    public String getSelverelDivision() {
        return selverelDivision;
    }

    public boolean isSelverel() {
        return selverel;
    }

    public boolean isIntro() {
        return intro;
    }

    public ArrayList<AccessibleItem> getDatas() {
        return datas;
    }

    public ArrayList<PDUItemList> getuItemLists() {
        return uItemLists;
    }

    public void setFestaCode(String festaCode) {
        this.festaCode = festaCode;
    }

    public void setFestaReplaceText(String festaReplaceText) {
        this.festaReplaceText = festaReplaceText;
    }

    public void setFestaImageUrl(String festaImageUrl) {
        this.festaImageUrl = festaImageUrl;
    }

    public void setItemImgUrl(String itemImgUrl) {
        this.itemImgUrl = itemImgUrl;
    }

    public void setSelverelDivision(String selverelDivision) {
        this.selverelDivision = selverelDivision;
    }

    public void setSelverel(boolean selverel) {
        this.selverel = selverel;
    }

    public void setIntro(boolean intro) {
        this.intro = intro;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * here.
     */
    public void setDatas(ArrayList<AccessibleItem> datas) {
        this.datas = datas;
    }

    public void setUItemLists(ArrayList<PDUItemList> uItemLists) {
        this.uItemLists = uItemLists;
    }
}
