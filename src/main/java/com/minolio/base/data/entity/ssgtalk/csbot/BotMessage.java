/*
 * Base payload for a chat message sent to the bot. Each constructor sets some of the public fields
 * and then calls initCookie. That call copies fs0, fs1 and pt from AppCookieManager and fixes
 * app_version, so these values reflect the moment of construction, not the moment of sending.
 * Fields a constructor does not take stay null until their setters are called.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import unnamed.AppCookieManager;

/* 봇으로 전송되는 채팅의
 message 부분을 만들기 위한 base class
 */
public class BotMessage {

    public String custom_type;
    public Object message_return;

    public String msg_id;

    public String selectedIndex;

    public String grade;
    public String opinion;


    public String fs0;
    public String fs1;
    public String pt;
    public String app_version;

    public String getCustom_type() {
        return custom_type;
    }

    public String getGrade() {
        return grade;
    }

    public Object getMessage_return() {
        return message_return;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getSelectedIndex() {
        return selectedIndex;
    }

    public void setCustom_type(String custom_type) {
        this.custom_type = custom_type;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setMessage_return(Object message_return) {
        this.message_return = message_return;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Runs last in every constructor with arguments; the no-argument constructor reaches it
     * through BotMessage(null). If a cookie value changes after construction, the message still
     * carries the old value.
     */
    private void initCookie() {
        fs0 = AppCookieManager.getFs0();
        fs1 = AppCookieManager.getFs1();
        pt = AppCookieManager.getPT();
        // A constant written into every message, not read from the installed app.
        app_version = "2.1";
    }


    public BotMessage(String custom_type, Object message_return) {
        this.custom_type = custom_type;
        this.message_return = message_return;
        initCookie();
    }

    public BotMessage(String custom_type, String msg_id, Object message_return) {
        this.custom_type = custom_type;
        this.msg_id = msg_id;
        this.message_return = message_return;
        initCookie();
    }
    /**
     * The only constructor that sets selectedIndex; with the others it stays null unless
     * setSelectedIndex is used.
     */
    @Deprecated
    public BotMessage(String custom_type, String msg_id, String selectedIndex, Object message_return) {
        this.custom_type = custom_type;
        this.msg_id = msg_id;
        this.selectedIndex = selectedIndex;
        this.message_return = message_return;
        initCookie();
    }
    /**
     * Rating form: sets grade and opinion and leaves message_return null.
     */
    public BotMessage(String custom_type, String msg_id, String grade, String opinion) {
        this.custom_type = custom_type;
        this.msg_id = msg_id;
        this.grade = grade;
        this.opinion = opinion;
        initCookie();
    }

    public BotMessage(String custom_type) {
        this.custom_type = custom_type;
        initCookie();
    }

    /**
     * Delegates to the single-argument form, so custom_type is null but the cookie fields are
     * filled.
     */
    public BotMessage(){
        this(null);
    }
}
