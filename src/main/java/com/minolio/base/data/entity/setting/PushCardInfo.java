/*
 * Groups a list of PushCard entries with a reply code and message. No success check is built in,
 * so callers must read the code themselves.
 */
package com.minolio.base.data.entity.setting;

import java.util.ArrayList;

public class PushCardInfo {

    /**
     * Null until set; nothing in this class creates an empty list.
     */
    public ArrayList<PushCard> cardList;
    public String code;
    public String message;

    public ArrayList<PushCard> getCardList() {
        return cardList;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCardList(ArrayList<PushCard> cardList) {
        this.cardList = cardList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
