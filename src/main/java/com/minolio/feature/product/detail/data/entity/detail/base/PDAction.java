package com.minolio.feature.product.detail.data.entity.detail.base;

/**
 * Result code block of a detail response. Type "0000" means the page can be built; "0001" to
 * "0004" say how the error is shown (message, login prompt, adult check at url, web page at url).
 */
public class PDAction {

    private String type;
    private String message;
    private String url;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
