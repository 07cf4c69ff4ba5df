/*
 * Describes one menu or link button: title, type, target URL, command, command type and
 * server-side data, plus selectedYN, colorYn and length. The constructor takes the six core values
 * in the order title, type, url, command, commandType, serverSideData; all are Strings, so a
 * misordered call still compiles.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

public class CSBotMenuListData {
    private String title;
    private String type;
    private String url;
    private String command;
    private String serverSideData;
    /**
     * A fixed JSON object string with a version field, shared by all instances; this class never
     * copies it into serverSideData on its own.
     */
    public static final String SERVER_SIDE_DATA_VERSION = "{\"version\": 2.0}";
    private String commandType;
    /**
     * Starts as an empty string while colorYn and length start null, so empty and null checks
     * behave differently across these fields.
     */
    private String selectedYN = "";
    /**
     * Has a getter but no setter here, and no constructor assigns it, so within this class it
     * stays null.
     */
    private String colorYn;
    private String length;

    public CSBotMenuListData(String title, String type, String url, String command, String commandType, String serverSideData){
        this.title = title;
        this.type = type;
        this.url = url;
        this.command = command;
        this.commandType = commandType;
        this.serverSideData = serverSideData;
    }

    public String getColorYn() {
        return colorYn;
    }

    public String getCommand() {
        return command;
    }

    public String getCommandType() {
        return commandType;
    }

    public String getLength() {
        return length;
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

    public String getUrl() {
        return url;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public void setLength(String length) {
        this.length = length;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
