/*
 * Single image banner view that inflates a layout holding one Fresco image and passes banner data
 * to BannerUtils.setBannerUsingFresco for sizing, loading and click handling.
 */
package com.minolio.base.presentation.common.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.base.ReactingData;

import unnamed.BannerInfo2;
import unnamed.ImageLoadTag;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

public class ImageBannerLayout extends LinearLayout {
    public SimpleDraweeView itemImg;

    public String reactingDepth1;

    public String getReactingDepth1() {
        return reactingDepth1;
    }

    public String tag = "";

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public ImageBannerLayout(Context context) {
        this(context, null);
    }

    public ImageBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Works only after initView has bound itemImg, which both constructors do; it changes the
     * image's height, not this layout's.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = itemImg.getLayoutParams();
        params.height = height;
        itemImg.setLayoutParams(params);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_image_banner, this);
        itemImg = (SimpleDraweeView) view.findViewById(ViewIds2.item_img);
    }

    /**
     * Only non-zero arguments go into the options, so a zero ratio lets the banner's own sizes or
     * the view's current ratio decide; the load tag pairs this class with alias, and the loader
     * gets a width of 200.
     */
    public void setImageBanner(BannerInfo2 data, ReactingData rData, String alias, int noImageResource, float ratio) {
        BannerUtils.ImageOptions options = new BannerUtils.ImageOptions();
        if(noImageResource != 0) options.setNoImage(noImageResource);
        if(ratio != 0) options.setImageRatio(ratio);

        ImageLoadTag loadTag = new ImageLoadTag(getClass(), alias);
        BannerUtils.setBannerUsingFresco(loadTag, itemImg, rData, data, 200, options);
    }

    public void setReactingDepth1(String reactingDepth1) {
        this.reactingDepth1 = reactingDepth1;
    }
}
