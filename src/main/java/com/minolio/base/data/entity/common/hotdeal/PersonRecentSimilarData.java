/*
 * Pairs a main title and a subtitle with one PersonRecentSimilarItem that holds the items
 * themselves. It mirrors PersonRecmdData except that it has no memberNm field. The two item types
 * differ, so neither can stand in for the other.
 */
package com.minolio.base.data.entity.common.hotdeal;

public class PersonRecentSimilarData {
    public String maiTitleNm;
    public PersonRecentSimilarItem rcmd;
    public String subtitlNm;

    public String getMaiTitleNm() {
        return this.maiTitleNm;
    }

    public PersonRecentSimilarItem getRcmd() {
        return this.rcmd;
    }

    public String getSubtitlNm() {
        return this.subtitlNm;
    }

    public void setMaiTitleNm(String maiTitleNm) {
        this.maiTitleNm = maiTitleNm;
    }

    public void setRcmd(PersonRecentSimilarItem rcmd) {
        this.rcmd = rcmd;
    }

    public void setSubtitlNm(String subtitlNm) {
        this.subtitlNm = subtitlNm;
    }
}
