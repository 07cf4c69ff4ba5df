/*
 * Banner built from a local drawable resource: it reuses the single-image banner layout, shows the
 * drawable at a fixed ratio, sets an accessibility description from a resource id and opens
 * linkUrl on click.
 */
package com.minolio.base.presentation.common.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.FrescoImageLoader;
import unnamed.LayoutIds;
import unnamed.StringUtils2;
import unnamed.ViewAccessibilityHelper;
import unnamed.ViewIds2;
import unnamed.WebLauncher;

public class LocalImageBannerLayout extends LinearLayout {
    public SimpleDraweeView imageView;

    public LocalImageBannerLayout(Context context) {
        this(context, null);
    }

    public LocalImageBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_image_banner, this);
        imageView = (SimpleDraweeView) view.findViewById(ViewIds2.item_img);
    }

    public void setBanner(int res, float aspectRatio, final String linkUrl, int resId) {
        // The view's aspect ratio is set to 4.5, width to height.
        imageView.setAspectRatio(4.5f);
        FrescoImageLoader.loadImage(imageView, res);
        ViewAccessibilityHelper.setContentDescription(imageView, resId);

        // An empty link clears the click listener, so a reused view does not keep a previous
        // banner's link.
        if (!StringUtils2.isEmpty(linkUrl)) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebLauncher.get().loadUrl(linkUrl);
                }
            });
        } else {
            imageView.setOnClickListener(null);
        }
    }

}
