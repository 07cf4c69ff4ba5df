/*
 * Plain holder of one URL; the setter lets the value be replaced after parsing.
 */
package com.minolio.base.data.entity;

/**
 * Original URL that ReqOriginUrl resolves a (shortened) link to.
 */
public class OriginUrl {
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
