/*
 * Read-only promotion record with two title lines, two subtitle lines, an image with replacement
 * text, a link and start and end texts, offering getters only and handing label building to
 * LabelBuilder.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

public class PromotionUnit extends ReactingData {
    private String imgFileNm;
    private String imgRplcTextNm;
    private String lnkdUrl;
    private String maiTitleNm1;
    private String maiTitleNm2;
    /**
     * The end and start values stay plain strings; nothing here parses or compares them, so their
     * format is whatever was stored.
     */
    private String promEnfcEndDts;
    private String promEnfcStrtDts;
    private String promId;
    private String promNm;
    private String subtitlNm1;
    private String subtitlNm2;

    public String getImgFileNm() {
        return this.imgFileNm;
    }

    public String getImgRplcTextNm() {
        return this.imgRplcTextNm;
    }

    public String getLnkdUrl() {
        return this.lnkdUrl;
    }

    public String getMaiTitleNm1() {
        return this.maiTitleNm1;
    }

    public String getMaiTitleNm2() {
        return this.maiTitleNm2;
    }

    public String getPromEnfcEndDts() {
        return this.promEnfcEndDts;
    }

    public String getPromEnfcStrtDts() {
        return this.promEnfcStrtDts;
    }

    public String getPromId() {
        return this.promId;
    }

    public String getPromNm() {
        return this.promNm;
    }

    public String getSubtitlNm1() {
        return this.subtitlNm1;
    }

    public String getSubtitlNm2() {
        return this.subtitlNm2;
    }

    @Override
    public String getReacting(String key) {
        // Passes this object and the key straight through, so the label depends only on what
        // LabelBuilder does with them.
        return LabelBuilder.buildLabel(this, key);
    }
}
