/*
 * Groups the PDCmptItem entries of one option group under its label. Both fields are public, so
 * they can be read or replaced directly as well as through the getters and setters.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import java.util.ArrayList;

public class PDCmptList {

    public ArrayList<PDCmptItem> cmptItemList; // 이용권 상품 구성품 리스트 (선택박스에 들어감)
    public String optGrpNm; // 1/2, 2/2 , 1/4, 2/4 ...

    public ArrayList<PDCmptItem> getCmptItemList() {
        return cmptItemList;
    }

    public String getOptGrpNm() {
        return optGrpNm;
    }

    public void setCmptItemList(ArrayList<PDCmptItem> cmptItemList) {
        this.cmptItemList = cmptItemList;
    }

    public void setOptGrpNm(String optGrpNm) {
        this.optGrpNm = optGrpNm;
    }
}
