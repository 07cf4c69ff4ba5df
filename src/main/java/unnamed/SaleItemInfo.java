/*
 * Plain holder for one sale entry: outlet name and number, option text, price kept as a string,
 * whether this is the current outlet, and a talk id.
 */
package unnamed;

public class SaleItemInfo {
    public String deptNm;      // 취급점명
    public String options;     // 옵션명
    public boolean currentSaleStrNo;
    public String saleStrNo;   // 취급점번호
    public String bestAmt;     // 판매가격
    public String talkId;

    /**
     * saleStrNo comes before currentSaleStrNo here, the reverse of the field order. talkId is not
     * set here and stays null until setTalkId is called.
     */
    public SaleItemInfo(String deptNm, String options, String saleStrNo, boolean currentSaleStrNo, String bestAmt) {
        this.deptNm = deptNm;
        this.options = options;
        this.saleStrNo = saleStrNo;
        this.currentSaleStrNo = currentSaleStrNo;
        this.bestAmt = bestAmt;
    }

    public String getBestAmt() {
        return bestAmt;
    }

    public String getDeptNm() {
        return deptNm;
    }

    public String getOptions() {
        return options;
    }

    public String getSaleStrNo() {
        return saleStrNo;
    }

    public boolean isCurrentSaleStrNo() {
        return currentSaleStrNo;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setBestAmt(String bestAmt) {
        this.bestAmt = bestAmt;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
