/*
 * Describes one main category entry in the bot menu: type, title, image, newYN flag, command and
 * command type, plus an optional list of sub-menu buttons. The constructor fills the display and
 * command fields only.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import java.util.ArrayList;

public class CSBotMainCategoryListData {
    private String title;
    private String type;
    private String imgUrl;
    private String newYN;
    private String serverSideData;
    private String command;
    private String commandType;
    /**
     * Not set by the constructor, so getMenuButtons returns null until setMenuButtons is called;
     * callers must handle null.
     */
    private ArrayList<CSBotCategoryMenuListData> menuButtons;

    /**
     * Parameter order is type, title, newYN, imgUrl, command, commandType; all are Strings, so
     * swapped arguments still compile and must be checked by hand.
     */
    public CSBotMainCategoryListData(String type, String title, String newYN, String imgUrl, String command, String commandType){
        this.type = type;
        this.title = title;
        this.newYN = newYN;
        this.imgUrl = imgUrl;
        this.command = command;
        // Initialized to empty rather than null, so getServerSideData stays non-null unless
        // setServerSideData is given null.
        this.serverSideData = "";
        this.commandType = commandType;
    }

    public String getCommand() {
        return command;
    }

    public String getCommandType() {
        return commandType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public ArrayList<CSBotCategoryMenuListData> getMenuButtons() {
        return menuButtons;
    }

    public String getNewYN() {
        return newYN;
    }

    public String getServerSideData() {
        return serverSideData;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMenuButtons(ArrayList<CSBotCategoryMenuListData> menuButtons) {
        this.menuButtons = menuButtons;
    }

    public void setNewYN(String newYN) {
        this.newYN = newYN;
    }

    public void setServerSideData(String serverSideData) {
        this.serverSideData = serverSideData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
