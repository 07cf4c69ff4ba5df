/*
 * Nested payload of PresentResult that holds only a redirect URL, which starts null.
 */
package com.minolio.base.data.entity.result;

public class PresentResultData {

    public String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
