/*
 * Holds mutable state for a product detail screen: initial site data, detail info, price and
 * discount strings, an icon list and a discount image resource id. Getters and setters only read
 * and assign fields, so the icon list is shared by reference and changes made to it elsewhere show
 * through here.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.detail.PDInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDIcon;

import java.util.ArrayList;

public class DetailUiState {
    public ProductSiteInfo initData;
    public PDInfo pdInfo;

    public String discountRate;
    public String sellPrc;
    public String dispPrc;

    public ArrayList<PDIcon> icons;

    /**
     * Starts at -1 rather than 0 and keeps that value until setDiscountRateImgRes is called.
     */
    public int discountRateImgRes = -1;

    public String getDiscountRate() {
        return discountRate;
    }

    public int getDiscountRateImgRes() {
        return discountRateImgRes;
    }

    public String getDispPrc() {
        return dispPrc;
    }

    public ArrayList<PDIcon> getIcons() {
        return icons;
    }

    public ProductSiteInfo getInitData() {
        return initData;
    }

    public PDInfo getPdInfo() {
        return pdInfo;
    }

    public String getSellPrc() {
        return sellPrc;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountRateImgRes(int discountRateImgRes) {
        this.discountRateImgRes = discountRateImgRes;
    }

    public void setDispPrc(String dispPrc) {
        this.dispPrc = dispPrc;
    }

    /**
     * Stores the given list itself; passing null makes getIcons return null.
     */
    public void setIcons(ArrayList<PDIcon> icons) {
        this.icons = icons;
    }

    public void setInitData(ProductSiteInfo initData) {
        this.initData = initData;
    }

    public void setPdInfo(PDInfo pdInfo) {
        this.pdInfo = pdInfo;
    }

    public void setSellPrc(String sellPrc) {
        this.sellPrc = sellPrc;
    }
}
