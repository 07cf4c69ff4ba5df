/*
 * Carries one hot keyword entry as three String fields with plain getters and setters; dispOrdr is
 * text, so sorting on it without parsing puts "10" before "9".
 */
package com.minolio.base.data.entity.ssgtalk;

public class HotKeyword {
    private String dispOrdr;
    private String srchwdNewYn;
    private String srchwdNm;

    public String getDispOrdr() {
        return dispOrdr;
    }

    public String getSrchwdNewYn() {
        return srchwdNewYn;
    }

    public String getSrchwdNm() {
        return srchwdNm;
    }

    public void setDispOrdr(String dispOrdr) {
        this.dispOrdr = dispOrdr;
    }

    public void setSrchwdNewYn(String srchwdNewYn) {
        this.srchwdNewYn = srchwdNewYn;
    }

    public void setSrchwdNm(String srchwdNm) {
        this.srchwdNm = srchwdNm;
    }
}
