/*
 * Read-only result holding two counts stored as strings and a redirect URL; callers must parse the
 * counts before doing arithmetic.
 */
package com.minolio.base.data.entity.gift;

public class GiftResult {
    private String ignoredItemCount;
    private String redirectUrl;
    private String resultCnt;

    public String getIgnoredItemCount() { return ignoredItemCount; }
    public String getRedirectUrl() { return redirectUrl; }
    public String getResultCnt() { return resultCnt; }
}
