/*
 * Plain mutable holder with a getter and a setter per field; values are stored and returned as
 * given, with no parsing or formatting.
 */
package unnamed;

/**
 * Display strings of the phone price block (TYPE_INFO_PHONE), built by PhonePriceMapper with comma
 * formatting: original price, public and additional subsidies, insurance price and selling price.
 */
public class PhonePriceData {

    /**
     * Every field is null until its setter runs; PhoneInfoViewHolder hides the insurance lines
     * when insPrc is null or empty.
     */
    private String factPrc; // 원상품가
    private String pubSuppFnd; // 공시지원금
    private String addSuppFnd; // 추가지원금
    private String insPrc; // 보험가
    private String sellPrc; // 판매가

    public String getFactPrc() {
        return factPrc;
    }

    public void setFactPrc(String factPrc) {
        this.factPrc = factPrc;
    }

    public String getPubSuppFnd() {
        return pubSuppFnd;
    }

    public void setPubSuppFnd(String pubSuppFnd) {
        this.pubSuppFnd = pubSuppFnd;
    }

    public String getAddSuppFnd() {
        return addSuppFnd;
    }

    public void setAddSuppFnd(String addSuppFnd) {
        this.addSuppFnd = addSuppFnd;
    }

    public String getInsPrc() {
        return insPrc;
    }

    public void setInsPrc(String insPrc) {
        this.insPrc = insPrc;
    }

    public String getSellPrc() {
        return sellPrc;
    }

    public void setSellPrc(String sellPrc) {
        this.sellPrc = sellPrc;
    }
}
