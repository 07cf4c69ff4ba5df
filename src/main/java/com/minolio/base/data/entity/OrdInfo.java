/*
 * Plain holder of order figures: amounts, costs, an item count and two flag strings. Every value
 * is a String, including the money amounts and the count, so arithmetic needs parsing first, and
 * nothing here checks format or range. Accessors only copy values in and out, and the class is not
 * Serializable.
 */
package com.minolio.base.data.entity;

public class OrdInfo
{
    private String ctvatCst;
    /**
     * No code here relates amounts such as ordAmt, rlordAmt, dcAmt and cardDcAmt; no total is
     * derived from the others.
     */
    private String ordAmt;
    private String rlordAmt;
    private String dcAmt;
    private String shppcst;
    private String ordCst;
    private String cardDcAmt;
    /**
     * itemCnt is text too, so "0" and an empty string are different values.
     */
    private String itemCnt;
    /**
     * addOrdYn and openYn are free strings, and no code here restricts them to particular values.
     */
    private String addOrdYn;
    private String openYn;
    private String packCst;

    public String getAddOrdYn()
    {
        return addOrdYn;
    }

    public String getCardDcAmt()
    {
        return cardDcAmt;
    }

    public String getCtvatCst()
    {
        return ctvatCst;
    }

    public String getDcAmt()
    {
        return dcAmt;
    }

    public String getItemCnt()
    {
        return itemCnt;
    }

    public String getOpenYn()
    {
        return openYn;
    }

    public String getOrdAmt()
    {
        return ordAmt;
    }

    public String getOrdCst()
    {
        return ordCst;
    }

    public String getPackCst()
    {
        return packCst;
    }

    public String getRlordAmt()
    {
        return rlordAmt;
    }

    public String getShppcst()
    {
        return shppcst;
    }

    public void setAddOrdYn(String addOrdYn)
    {
        this.addOrdYn = addOrdYn;
    }

    public void setCardDcAmt(String cardDcAmt)
    {
        this.cardDcAmt = cardDcAmt;
    }

    public void setCtvatCst(String ctvatCst)
    {
        this.ctvatCst = ctvatCst;
    }

    public void setDcAmt(String dcAmt)
    {
        this.dcAmt = dcAmt;
    }

    public void setItemCnt(String itemCnt)
    {
        this.itemCnt = itemCnt;
    }

    public void setOpenYn(String openYn)
    {
        this.openYn = openYn;
    }

    public void setOrdAmt(String ordAmt)
    {
        this.ordAmt = ordAmt;
    }

    public void setOrdCst(String ordCst)
    {
        this.ordCst = ordCst;
    }

    public void setPackCst(String packCst)
    {
        this.packCst = packCst;
    }

    public void setRlordAmt(String rlordAmt)
    {
        this.rlordAmt = rlordAmt;
    }

    public void setShppcst(String shppcst)
    {
        this.shppcst = shppcst;
    }
}
