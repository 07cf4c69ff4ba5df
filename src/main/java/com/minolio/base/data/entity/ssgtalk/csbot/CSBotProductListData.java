/*
 * Bot data variant wrapping an order-product-list payload. The nested payload type extends the
 * HTML title text type, passing its HTML string up to the parent, and adds plain text, a numeric
 * type, the product list and optional help, link and more buttons. Only productList and text are
 * set at construction, so the button fields stay null and type stays zero until set.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;

import java.util.ArrayList;

public class CSBotProductListData implements CSBotData<CSBotProductListData.OrderProductListData> {
    private String device_type;
    private OrderProductListData message;

    public CSBotProductListData(OrderProductListData message){
        this.message = message;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setMessage(OrderProductListData message) {
        this.message = message;
    }

    @Override
    public OrderProductListData getMessage() {
        return message;
    }

    /**
     * Fields are public as well as reachable through accessors, so they can be read and written
     * either way.
     */
    public static class OrderProductListData extends TalkHtmlTitleText {
        public String text;
        public int type;
        public ArrayList<CSBotOrderProductListData> productList;
        public ArrayList<CSBotHelpListData> helpButtons;
        public ArrayList<CSBotMenuListData> linkButtons;
        public CSBotUnitMoreData moreButtons;

        public OrderProductListData(ArrayList<CSBotOrderProductListData> productList, String text, String htmlText){
            // The HTML text goes to the parent, while the plain text is kept in this class's own
            // field.
            super(htmlText);

            this.productList = productList;
            this.text = text;
        }

        public ArrayList<CSBotHelpListData> getHelpButtons() {
            return helpButtons;
        }

        public ArrayList<CSBotMenuListData> getLinkButtons() {
            return linkButtons;
        }

        public CSBotUnitMoreData getMoreButtons() {
            return moreButtons;
        }

        public ArrayList<CSBotOrderProductListData> getProductList() {
            return productList;
        }

        /**
         * Returns this class's own text field, not a value held by the parent.
         */
        @Override
        public String getText() {
            return text;
        }

        public int getType() {
            return this.type;
        }

        public void setHelpButtons(ArrayList<CSBotHelpListData> helpButtons) {
            this.helpButtons = helpButtons;
        }

        public void setLinkButtons(ArrayList<CSBotMenuListData> linkButtons) {
            this.linkButtons = linkButtons;
        }

        public void setMoreButtons(CSBotUnitMoreData moreButtons) {
            this.moreButtons = moreButtons;
        }

        /**
         * Replaces productList, the same field getProductList returns, even though the name
         * mentions order buttons.
         */
        public void setOrderButtons(ArrayList<CSBotOrderProductListData> productList) {
            this.productList = productList;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Stores the given value in type, which stays 0 when never set.
         */
        public void setType(int message_type) {
            type = message_type;
        }
    }
}
