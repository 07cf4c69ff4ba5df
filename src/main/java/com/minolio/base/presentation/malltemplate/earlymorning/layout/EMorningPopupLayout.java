/*
 * Full-screen popup whose layout is inflated and wired in the constructor. Callers set the titles,
 * the button texts and whether the close-for-today group shows. Each click on the background,
 * close button, search, shopping or close-for-today view is routed by view id to a single
 * EMorningPopupListener.
 */
package com.minolio.base.presentation.malltemplate.earlymorning.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import unnamed.EMorningPopupListener;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

public class EMorningPopupLayout extends ConstraintLayout implements View.OnClickListener {

    /**
     * Clicks are dropped while this is null.
     */
    public EMorningPopupListener listener;
    public TextView titleText;
    public TextView subTitleText;
    /**
     * Shows or hides the close-for-today views together.
     */
    public Group neverGroup;
    public TextView searchText;
    public TextView shoppingText;

    public EMorningPopupLayout(Context context) {
        this(context, null);
    }

    public EMorningPopupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EMorningPopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflated straight into this layout at construction, so the setters below can rely on the
        // child fields being set.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.view_emorning_full_popup, this, true);
        ((ViewGroup) view.findViewById(ViewIds2.layout_main)).setOnClickListener(this);
        searchText = (TextView) view.findViewById(ViewIds2.tv_search);
        searchText.setOnClickListener(this);
        shoppingText = (TextView) view.findViewById(ViewIds2.tv_shopping);
        shoppingText.setOnClickListener(this);
        titleText = (TextView) view.findViewById(ViewIds2.em_title);
        subTitleText = (TextView) view.findViewById(ViewIds2.em_sub_title);
        neverGroup = (Group) view.findViewById(ViewIds2.gp_never);
        // The close and close-for-today views get listeners but are not kept in fields.
        view.findViewById(ViewIds2.button_close).setOnClickListener(this);
        view.findViewById(ViewIds2.tv_never).setOnClickListener(this);
    }

    public void setEventListener(EMorningPopupListener listener) {
        this.listener = listener;
    }

    public void setTitleTexts(String title, String subTitle) {
        titleText.setText(title);
        subTitleText.setText(subTitle);
    }

    public void setButtonTexts(String searchButtonText, String shoppingButtonText) {
        searchText.setText(searchButtonText);
        // A null or empty shopping label hides that button instead of showing a blank one.
        if (!TextUtils.isEmpty(shoppingButtonText)) {
            shoppingText.setVisibility(VISIBLE);
            shoppingText.setText(shoppingButtonText);
        } else {
            shoppingText.setVisibility(GONE);
        }
    }

    /**
     * true shows the close-for-today group; false sets it GONE so it takes no space.
     */
    public void willShowCloseForToday(boolean isShow) {
        if (isShow) {
            neverGroup.setVisibility(VISIBLE);
        }
        else {
            neverGroup.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }

        int viewId = v.getId();
        // The background gets only the clicks that land outside the clickable children, since each
        // of those handles its own.
        if (viewId == ViewIds2.layout_main) {
            listener.onBackgroundClick();
        } else if (viewId == ViewIds2.button_close) {
            listener.onCloseClick();
        } else if (viewId == ViewIds2.tv_search) {
            listener.onAreaSearchClick();
        } else if (viewId == ViewIds2.tv_shopping) {
            listener.onAlternateOptionClick();
        } else if (viewId == ViewIds2.tv_never) {
            listener.onCloseForTodayClick();
        }
    }
}
