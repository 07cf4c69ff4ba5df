/*
 * Adds a help-button list on top of an image, a text and link buttons.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import java.util.ArrayList;

//도움말
public class ImageTextButtonHelpData extends ImageTextButtonData {
    private ArrayList<CSBotHelpListData> helpButtons;

    /**
     * Text, link buttons and image go to ImageTextButtonData. The help list is stored by
     * reference, so later changes to the caller's list show through getHelpButtons.
     */
    public ImageTextButtonHelpData(String text, ArrayList<CSBotMenuListData> linkButtons, CSBotImageData image, CSBotImageData secondImage, String secondText, ArrayList<CSBotMenuListData> secondLinkButtons, ArrayList<CSBotHelpListData> helpButtons) {
        super(text, linkButtons, image);
        this.helpButtons = helpButtons;
    }

    public ArrayList<CSBotHelpListData> getHelpButtons(){
        return helpButtons;
    }

    public void setHelpButtons(ArrayList<CSBotHelpListData> helpButtons) {
        this.helpButtons = helpButtons;
    }
}
