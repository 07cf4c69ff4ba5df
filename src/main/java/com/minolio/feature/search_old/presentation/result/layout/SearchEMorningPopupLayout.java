/*
 * Shows the early-morning delivery popup on search results. It fills the inherited popup layout
 * with texts from UserInfoStore and from popup items the caller supplies, and handles its own
 * click events. Construction sets the titles and registers the layout as its own event listener;
 * setPopupItems then sets the two button texts. The click handlers report closing to the
 * PopupCloseListener when one is set, and the two action buttons first try to open a URL through
 * WebLauncher.
 */
package com.minolio.feature.search_old.presentation.result.layout;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.presentation.malltemplate.earlymorning.layout.EMorningPopupLayout;
import com.minolio.feature.search_old.data.entity.SearchGmPopInfo;

import java.util.List;

import unnamed.DisplayMall;
import unnamed.EMorningPopupListener;
import unnamed.UserInfoStore;
import unnamed.StringResourceIds;
import unnamed.WebLauncher;

/**
 * Description : 검색 새벽배송 팝업 레이아웃
 */
public class SearchEMorningPopupLayout extends EMorningPopupLayout implements EMorningPopupListener {

    public DisplayMall displayMall;
    public PopupCloseListener popupCloseListener;
    public List<SearchGmPopInfo> popupItems;
    public LayoutTransition layoutTransition;

    public SearchEMorningPopupLayout(@NonNull Context context) {
        super(context);
        setupPopup();
    }

    public SearchEMorningPopupLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupPopup();
    }

    public SearchEMorningPopupLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPopup();
    }


    /**
     * Runs from every constructor. Titles are set only when the first stored popup entry has both
     * a non-empty title and a non-empty description; otherwise the base layout keeps its own
     * texts. Each "<br>" becomes a line break, so "Fresh<br>by dawn" shows on two lines.
     */
    private void setupPopup() {
        setEventListener(this);
        willShowCloseForToday(false);

        if( UserInfoStore.getEmorningDeliveryPopup() != null && UserInfoStore.getEmorningDeliveryPopup().size() > 0
                && !TextUtils.isEmpty(UserInfoStore.getEmorningDeliveryPopup().get(0).getTitle())
                && !TextUtils.isEmpty(UserInfoStore.getEmorningDeliveryPopup().get(0).getDesc())) {
            setTitleTexts(UserInfoStore.getEmorningDeliveryPopup().get(0).getTitle().replaceAll("<br>", "\n"), UserInfoStore.getEmorningDeliveryPopup().get(0).getDesc().replaceAll("<br>", "\n"));
        }
    }

    @Override
    public LayoutTransition getLayoutTransition() {
        // Built once and reused on later calls. Both animators target this layout's alpha over 250
        // ms, fading 0 to 1 when appearing and 1 to 0 when disappearing.
        if(layoutTransition == null) {
            layoutTransition = new LayoutTransition();
            layoutTransition.setDuration(250);
            layoutTransition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(this, "alpha", 0f, 1f));
            layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(this, "alpha", 1f, 0f));
            layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
                @Override
                public void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
                }

                @Override
                public void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
                    // Once a disappearing transition ends, the ViewGroup that ran it drops its
                    // layout transition, so later child changes there are no longer animated.
                    if(transitionType == LayoutTransition.DISAPPEARING) {
                        viewGroup.setLayoutTransition(null);
                    }
                }
            });
        }

        return layoutTransition;
    }

    @Override
    public void onBackgroundClick() {
        if(popupCloseListener != null) {
            popupCloseListener.onClose();
        }
    }

    @Override
    public void onCloseClick() {
        if(popupCloseListener != null) {
            popupCloseListener.onClose();
        }
    }

    /**
     * No action; setupPopup passes false to willShowCloseForToday.
     */
    @Override
    public void onCloseForTodayClick() {
    }

    @Override
    public void onAlternateOptionClick() {
        // Reads the first of popupItems, so setPopupItems must have run with a non-empty list. The
        // popup closes only when that item has a URL to open; with an empty URL the click does
        // nothing.
        if( !TextUtils.isEmpty(popupItems.get(0).getGmPopUrl()) ) {
            WebLauncher.get().loadUrl(popupItems.get(0).getGmPopUrl());
            if(popupCloseListener != null) {
                popupCloseListener.onClose();
            }
        }
    }

    @Override
    public void onAreaSearchClick() {
        if( UserInfoStore.getEmorningDeliveryPopup() != null && UserInfoStore.getEmorningDeliveryPopup().size() > 0
                && !TextUtils.isEmpty(UserInfoStore.getEmorningDeliveryPopup().get(0).getSubtitlNm1()) ) {
            WebLauncher.get().loadUrl(UserInfoStore.getEmorningDeliveryPopup().get(0).getSubtitlNm1());
        }
        // Unlike onAlternateOptionClick, the close is reported even when no stored URL was found.
        if(popupCloseListener != null) {
            popupCloseListener.onClose();
        }
    }


    ////////////////////////////////
    // Functions

    public void setDisplayMall(DisplayMall mall) {
        displayMall = mall;
    }

    public void setPopupCloseListener(PopupCloseListener listener) {
        popupCloseListener = listener;
    }

    public void setPopupItems(List<SearchGmPopInfo> items) {
        popupItems = items;
        // The first button gets the find-area string resource and the second gets the first item's
        // title, so items must hold at least one entry.
        setButtonTexts( getResources().getString(StringResourceIds.emorning_delivery_popup_find_area), popupItems.get(0).getGmPopTilte());
    }


    ////////////////////////////////
    // Listener

    public interface PopupCloseListener {
        void onClose();
    }
}
