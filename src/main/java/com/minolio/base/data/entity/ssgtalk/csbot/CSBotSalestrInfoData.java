/*
 * Models a customer-service bot message whose payload, SalestrInfo, is an image-text-button help
 * item that also carries a Point of two string coordinates. The wrapper's help-button lookup goes
 * through getMessage, so callers see either the payload's help buttons or null when there is no
 * payload.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CSBotSalestrInfoData implements CSBotHelpButtonInterface, CSBotData<CSBotSalestrInfoData.SalestrInfo> {

    public static class SalestrInfo extends ImageTextButtonHelpData {
        public Point point;

        public SalestrInfo(String text, ArrayList<CSBotMenuListData> linkButtons, CSBotImageData image, CSBotImageData secondImage, String secondText, ArrayList<CSBotMenuListData> secondLinkButtons, ArrayList<CSBotHelpListData> helpButtons, Point point) {
            super(text, linkButtons, image, secondImage, secondText, secondLinkButtons, helpButtons);
            this.point = point;
        }

        public Point getPoint() {
            return point;
        }
    }

    public static class Point {
        public String x;
        public String y;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }
    }

    private String device_type;
    private SalestrInfo message;

    @Override
    @Nullable
    public ArrayList<CSBotHelpListData> getHelpButtonsData() {
        // Returns null both when no payload is set and when the payload was built with a null
        // help-button list, so callers must handle either case.
        if (getMessage() != null) {
            return getMessage().getHelpButtons();
        }
        return null;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    @Nullable
    @Override
    public SalestrInfo getMessage() {
        return message;
    }

}
