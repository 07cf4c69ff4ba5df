/*
 * Mutable bean for one category menu button with eight string properties. getUrl and setUrl are
 * aliases that read and write the same imgUrl field as getImgUrl and setImgUrl. No value is
 * checked.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

public class CSBotCategoryMenuListData {

    private String title;
    private String type;
    private String commandType;
    private String command;
    private String serverSideData;
    private String imgUrl;
    private String leafYN;
    /**
     * Starts as an empty string; the other seven properties start as null.
     */
    private String selectedYN = "";

    public String getCommand() {
        return command;
    }

    public String getCommandType() {
        return commandType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLeafYN() {
        return leafYN;
    }

    public String getSelectedYN() {
        return selectedYN;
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

    /**
     * Returns imgUrl. For example, after setImgUrl("a"), getUrl also returns "a".
     */
    public String getUrl() {
        return imgUrl;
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

    public void setLeafYN(String leafYN) {
        this.leafYN = leafYN;
    }

    public void setSelectedYN(String selectedYN) {
        this.selectedYN = selectedYN;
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

    /**
     * Writes imgUrl, so it overwrites whatever setImgUrl stored, and the reverse is also true.
     */
    public void setUrl(String url) {
        imgUrl = url;
    }
}
