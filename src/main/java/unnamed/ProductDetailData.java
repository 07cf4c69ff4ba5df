/*
 * Holds the product detail payload as a Gson-mapped bean, with one plain getter and setter per
 * field and no logic of its own. Its parts cover the item, its info, option bar, pre-order, sale
 * store, user info and freebie, plus two lists.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.minolio.feature.product.detail.data.entity.cmm.base.PreOrder;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac;
import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebie;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDUserInfo;

import java.util.ArrayList;

public class ProductDetailData {
    /**
     * Under Gson's default naming each field maps to a JSON key of the same name. A key missing
     * from the JSON leaves the field null.
     */
    public ArrayList<PDCmptList> cmptList;
    /**
     * The JSON key is spelled "frebie", so renaming this field is safe, but editing the annotation
     * changes which key is read.
     */
    @SerializedName("frebie")
    public PDFreebie freebie;
    public PDItem item;
    public PDItemInfo itemInfo;
    public OptnBarInfo optnBarInfo;
    public PreOrder preOrder;
    public PDSaleStrInfo salestrStr;
    /**
     * Stays null rather than empty when the key is absent, so callers iterating it must check for
     * null first.
     */
    public ArrayList<PDUItemList> uitemList;
    public UitemOptnCac uitemOptnCac;
    public PDUserInfo userInfo;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it also change this
     * object.
     */
    public ArrayList<PDCmptList> getCmptList() {
        return this.cmptList;
    }

    public PDFreebie getFreebie() {
        return this.freebie;
    }

    public PDItem getItem() {
        return this.item;
    }

    public PDItemInfo getItemInfo() {
        return this.itemInfo;
    }

    public OptnBarInfo getOptnBarInfo() {
        return this.optnBarInfo;
    }

    public PreOrder getPreOrder() {
        return this.preOrder;
    }

    public PDSaleStrInfo getSalestrStr() {
        return this.salestrStr;
    }

    public ArrayList<PDUItemList> getUitemList() {
        return this.uitemList;
    }

    public UitemOptnCac getUitemOptnCac() {
        return this.uitemOptnCac;
    }

    public PDUserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * Stores the given reference as is, with no copy or null check; the other setters behave the
     * same way.
     */
    public void setCmptList(ArrayList<PDCmptList> cmptList) {
        this.cmptList = cmptList;
    }

    public void setFreebie(PDFreebie freebie) {
        this.freebie = freebie;
    }

    public void setItem(PDItem item) {
        this.item = item;
    }

    public void setItemInfo(PDItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setOptnBarInfo(OptnBarInfo optnBarInfo) {
        this.optnBarInfo = optnBarInfo;
    }

    public void setPreOrder(PreOrder preOrder) {
        this.preOrder = preOrder;
    }

    public void setSalestrStr(PDSaleStrInfo salestrStr) {
        this.salestrStr = salestrStr;
    }

    public void setUitemList(ArrayList<PDUItemList> uitemList) {
        this.uitemList = uitemList;
    }

    public void setUitemOptnCac(UitemOptnCac uitemOptnCac) {
        this.uitemOptnCac = uitemOptnCac;
    }

    public void setUserInfo(PDUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
