/*
 * Pairs a main title, subtitle and member name with one PersonRecmdItem. memberNm also appears
 * inside PersonRecmdItem; the two are separate fields, and setting one does not update the other.
 */
package com.minolio.base.data.entity.common.hotdeal;

public class PersonRecmdData {
    public String maiTitleNm;
    public String memberNm;
    /**
     * rcmd is null until setRcmd is called or the field is written directly.
     */
    public PersonRecmdItem rcmd;
    public String subtitlNm;

    public String getMaiTitleNm() {
        return this.maiTitleNm;
    }

    public String getMemberNm() {
        return this.memberNm;
    }

    public PersonRecmdItem getRcmd() {
        return this.rcmd;
    }

    public String getSubtitlNm() {
        return this.subtitlNm;
    }

    public void setMaiTitleNm(String maiTitleNm) {
        this.maiTitleNm = maiTitleNm;
    }

    public void setMemberNm(String memberNm) {
        this.memberNm = memberNm;
    }

    public void setRcmd(PersonRecmdItem rcmd) {
        this.rcmd = rcmd;
    }

    public void setSubtitlNm(String subtitlNm) {
        this.subtitlNm = subtitlNm;
    }
}
