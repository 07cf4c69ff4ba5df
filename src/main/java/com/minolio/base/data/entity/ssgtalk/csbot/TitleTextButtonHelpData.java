/*
 * Adds a public help-button list to the titled text-and-buttons message, passing the text and link
 * buttons on to TitleTextButtonData.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import java.util.ArrayList;

public class TitleTextButtonHelpData extends TitleTextButtonData {
    public ArrayList<CSBotHelpListData> helpButtons;

    /**
     * The help list is kept by reference and may be null.
     */
    public TitleTextButtonHelpData(String text, ArrayList<CSBotMenuListData> linkButtons, ArrayList<CSBotHelpListData> helpButtons) {
        super(text, linkButtons);
        this.helpButtons = helpButtons;
    }

    public ArrayList<CSBotHelpListData> getHelpButtons(){
        return helpButtons;
    }

    public void setHelpButtons(ArrayList<CSBotHelpListData> helpButtons){
        this.helpButtons = helpButtons;
    }
}
