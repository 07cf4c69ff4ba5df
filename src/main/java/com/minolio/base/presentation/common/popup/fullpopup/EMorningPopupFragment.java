/*
 * Shows a popup whose texts and two link targets all come from the first element of the item list
 * given to newInstance. The list is kept only in a field, not in the arguments bundle, and every
 * method that reads it first checks it for null or empty. The fragment registers itself as the
 * layout's listener in onCreateView, so the layout's buttons call the click methods here. Each
 * click method ends by removing the fragment; two of them first open a URL from the first item,
 * and the close-for-today path also stores the end of the current day. onCreateAnimator fades the
 * root view in and out.
 */
package com.minolio.base.presentation.common.popup.fullpopup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minolio.base.data.entity.EmorningPopup;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.malltemplate.earlymorning.layout.EMorningPopupLayout;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnimationMutex;
import unnamed.AppPreferences2;
import unnamed.DisplayMall;
import unnamed.EMorningPopupListener;
import unnamed.LayoutIds;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;
import unnamed.WebLauncher;

public class EMorningPopupFragment extends BaseFragment implements EMorningPopupListener {

    public View rootView;
    /**
     * Only index 0 is ever read; other elements are ignored.
     */
    public ArrayList<EmorningPopup> mPopupItems;


    public void setPopupItems(ArrayList<EmorningPopup> popupItems) {
        this.mPopupItems = popupItems;
    }

    /**
     * The items bypass the bundle and go straight into mPopupItems through setPopupItems.
     */
    public static EMorningPopupFragment newInstance(DisplayMall displayMall,
                                                    ArrayList<EmorningPopup> items) {
        EMorningPopupFragment newFragment = new EMorningPopupFragment();
        Bundle args = BaseFragment.createBundle(displayMall);
        newFragment.setPopupItems(items);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    @Nullable
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex animationMutex) {

    }

    public final void fillLayoutTexts(EMorningPopupLayout popupLayout){
        if(mPopupItems != null && mPopupItems.size() > 0){
            // Title and description are applied only when both are non-empty, with each "<br>"
            // turned into a newline. For example, "Fresh<br>today" shows on two lines.
            if(!TextUtils.isEmpty(mPopupItems.get(0).getTitle()) &&
                    !TextUtils.isEmpty(mPopupItems.get(0).getDesc())){
                popupLayout.setTitleTexts(
                        mPopupItems.get(0).getTitle().replaceAll("<br>","\n"),
                        mPopupItems.get(0).getDesc().replaceAll("<br>","\n"));
            }
            // The button labels also need both values to be non-empty; otherwise the layout keeps
            // whatever labels it already has.
            if(!TextUtils.isEmpty(mPopupItems.get(0).getMaiTitleNm1()) &&
                    !TextUtils.isEmpty(mPopupItems.get(0).getMaiTitleNm2())){
                popupLayout.setButtonTexts(
                        mPopupItems.get(0).getMaiTitleNm1(),
                        mPopupItems.get(0).getMaiTitleNm2());
            }
        }
    }

    @Override
    public void onBackgroundClick() {
        FragmentManagerUtils.remove(getActivity(), getTag());
    }

    @Override
    public void onAreaSearchClick() {
        // Loads the url only when mPopupItems is non-empty. The same holds for
        // onAlternateOptionClick.
        if (mPopupItems != null && mPopupItems.size() > 0) {
            WebLauncher.get().loadUrl(mPopupItems.get(0).getSubtitlNm1());
        }
        // The popup is removed even when the list is empty and no URL was loaded.
        FragmentManagerUtils.remove(getActivity(), getTag());
    }

    @Override
    public void onAlternateOptionClick() {
        if (mPopupItems != null && mPopupItems.size() > 0) {
            WebLauncher.get().loadUrl(mPopupItems.get(0).getSubtitlNm2());
        }
        FragmentManagerUtils.remove(getActivity(), getTag());
    }

    @Override
    public void onCloseClick() {
        FragmentManagerUtils.remove(getActivity(), getTag());
    }

    @Override
    public void onCloseForTodayClick() {

        try{
            Date now = new Date(System.currentTimeMillis());
            // This is the current day at 23:59:59 local time, not a time on the following day.
            Date tommorow = new Date(now.getYear(), now.getMonth(), now.getDate(), 23, 59, 59);
            AppPreferences2.setTimeInvisibleEmPopup(tommorow.getTime());
        }catch (Exception ignored) {
            ignored.printStackTrace();
        }

        FragmentManagerUtils.remove(getActivity(), getTag());
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // An entering fragment fades rootView from 0 to 1 over 250 ms, and an exiting one fades it
        // from 1 to 0 over the same time. This uses rootView, which onCreateView assigns.
        if (enter) {
            final ObjectAnimator anim = ObjectAnimator.ofFloat(rootView, "alpha", 0.0f, 1.0f);
            anim.setDuration(250L);
            return anim;
        }

        final ObjectAnimator anim = ObjectAnimator.ofFloat(rootView, "alpha", 1.0f, 0.0f);
        anim.setDuration(250L);
        return anim;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_emorning_popup, container, false);
        EMorningPopupLayout popupLayout = rootView.findViewById(ViewIds2.v_popup);
        // The listener is registered before the texts are filled, so the layout's buttons reach
        // this fragment's handlers.
        popupLayout.setEventListener(this);
        // The close-for-today option is always enabled for this popup.
        popupLayout.willShowCloseForToday(true);

        fillLayoutTexts(popupLayout);
        return rootView;
    }
}
