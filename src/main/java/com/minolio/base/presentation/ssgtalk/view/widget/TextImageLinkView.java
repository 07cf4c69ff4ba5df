/*
 * Wraps an inflated link-list layout and exposes its title text view and its root container, which
 * callers fill and style.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class TextImageLinkView extends LinearLayout {

    public LinearLayout commonLinkRoot;
    public TextView title;

    public TextImageLinkView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        View layout = LayoutInflater.from(getContext()).inflate(
                LayoutIds.talk_csbot_common_link_list, this, false);

        title = layout.findViewById(ViewIds.common_link_title);

        commonLinkRoot = layout.findViewById(ViewIds.common_link_root);
        addView(layout);
    }

    public LinearLayout getCommonLinkRoot() {
        return commonLinkRoot;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Applies the resource to the inner root container, not to this view.
     */
    public void setBackground(int resId) {
        commonLinkRoot.setBackgroundResource(resId);
    }

    /**
     * Replaces only the field. The views added in initViews stay in the hierarchy.
     */
    public void setCommonLinkRoot(LinearLayout commonLinkRoot) {
        this.commonLinkRoot = commonLinkRoot;
    }

    public void setLeftTitle(TextView title) {
        this.title = title;
    }
}
