/*
 * Carries HTML content as a String and builds its reacting label by passing itself and the landing
 * type to LabelBuilder.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

/**
 * 카테고리 배너 객체
 */
public class CtgBanner extends ReactingData {
    private String htmlCntt;

    public String getHtmlCntt() {
        return htmlCntt;
    }

    public void setHtmlCntt(String htmlCntt) {
        this.htmlCntt = htmlCntt;
    }

    @Override
    public String getReacting(String landingType) {
        return LabelBuilder.buildLabel(this, landingType);
    }
}
