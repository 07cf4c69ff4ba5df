/*
 * Pairs a single order product row with one menu button in public fields, both assigned at
 * construction and either possibly null.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

public class CSBotReturnOrderData {
    public CSBotOrderProductListData productList;
    public CSBotMenuListData buttons;

    public CSBotReturnOrderData(CSBotOrderProductListData productList, CSBotMenuListData buttons){
        this.productList = productList;
        this.buttons = buttons;
    }
}
