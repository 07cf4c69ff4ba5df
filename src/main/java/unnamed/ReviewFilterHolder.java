/*
 * Holds one review filter group: the constructor copies four values out of a ReviewAttrGrpFilter
 * and pairs them with an item id, and each value is read back through a plain getter.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrGrpFilter;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrItem;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewMbrAttrGrpBtn;

import java.util.ArrayList;

/**
 * 리뷰 필터 리스트
 */
public class ReviewFilterHolder {
    public ReviewMbrAttrGrpBtn mbrAttrGrpBtn;
    public String mbrAttrGrpFilterNm;
    public ArrayList<ReviewAttrItem> mbrAttrGrpList;
    public ArrayList<ReviewAttrItem> itemAttrGrpList;
    public String itemId;

    /**
     * item must not be null because its getters are called directly; itemId is stored as given and
     * may be null.
     */
    public ReviewFilterHolder(ReviewAttrGrpFilter item, String itemId) {
        this.mbrAttrGrpBtn = item.getMbrAttrGrpBtn();
        this.mbrAttrGrpFilterNm = item.getMbrAttrGrpFilterNm();
        this.mbrAttrGrpList = item.getMbrAttrGrpList();
        this.itemAttrGrpList = item.getItemAttrGrpList();
        this.itemId = itemId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also show through this
     * holder; the same holds for getMbrAttrGrpList.
     */
    public ArrayList<ReviewAttrItem> getItemAttrGrpList() {
        return itemAttrGrpList;
    }

    public String getItemId() {
        return itemId;
    }

    public ReviewMbrAttrGrpBtn getMbrAttrGrpBtn() {
        return mbrAttrGrpBtn;
    }

    public String getMbrAttrGrpFilterNm() {
        return mbrAttrGrpFilterNm;
    }

    public ArrayList<ReviewAttrItem> getMbrAttrGrpList() {
        return mbrAttrGrpList;
    }
}
