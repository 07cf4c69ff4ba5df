/*
 * Plain holder for one benefit entry: five public String fields, each with a getter and setter
 * that read or write it unchanged, so setting a field directly or through its setter has the same
 * effect.
 */
package com.minolio.base.data.entity;

public class BenefitUnit {
    public String dispOrdr;//혜택디스플레이순서
    /**
     * Only stored and returned; nothing in this class reads, checks or enforces this value.
     */
    public String notNull;
    public String txt;//혜택text
    public String type;//혜택type
    public String typeText;//혜택타입text

    public String getDispOrdr() {
        return dispOrdr;
    }

    public String getNotNull() {
        return notNull;
    }

    public String getTxt() {
        return txt;
    }

    public String getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setDispOrdr(String dispOrdr) {
        this.dispOrdr = dispOrdr;
    }

    public void setNotNull(String notNull) {
        this.notNull = notNull;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }
}
