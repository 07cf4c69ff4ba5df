/*
 * Groups cart, clip, module search and share data, and implements ShareInfo2 by reading the share
 * values from the held ShareInfo.
 */
package com.minolio.base.data.entity.web;

import com.minolio.base.data.entity.ShareInfo;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.feature.search_old.data.entity.module.CartWebInfo;
import com.minolio.feature.search_old.data.entity.module.ModuleWebData;

import unnamed.ShareInfo2;

public class WebCSInfo implements ShareInfo2 {
    /**
     * No setters exist for cart_info or module_search_info, so nothing in this class assigns them.
     */
    private CartWebInfo cart_info;
    private LikeInfo clip_info;
    private ModuleWebData module_search_info;
    private ShareInfo share_info;

    public CartWebInfo getCart_info() { return cart_info; }
    public LikeInfo getClip_info() { return clip_info; }
    public ModuleWebData getModule_search_info() { return module_search_info; }
    /**
     * Every ShareInfo2 getter dereferences share_info, so it must be set, for example through
     * setShare_info, before any of them is called; if it is null, each call throws a
     * NullPointerException.
     */
    @Override
    public String getShareImageUrl() { return share_info.getSnsImg(); }
    @Override
    public String getShareItemNm() { return share_info.getSnsTitle(); }
    @Override
    public String getShareItemUrl() { return share_info.getSnsUrl(); }
    public ShareInfo getShare_info() { return share_info; }
    @Override
    public String getSummary() { return share_info.getSnsSummary(); }

    public void setClip_info(LikeInfo clip_info) { this.clip_info = clip_info; }
    public void setShare_info(ShareInfo share_info) { this.share_info = share_info; }
}
