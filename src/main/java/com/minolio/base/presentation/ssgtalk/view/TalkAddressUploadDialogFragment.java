/*
 * Shows the address-book upload popup: a looping progress animation first, then, after showFail, a
 * failure layer with reload and skip buttons. onViewCreated finds the layers and buttons, wires
 * both buttons to onClick and starts the animation, so showFail only works after the view exists.
 * A click goes to the ReloadListener given through setOnReloadListener, which must be set before
 * the buttons can be pressed. onDestroy stops the animation if it is still running.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.ReloadListener;
import unnamed.StringResourceIds;
import unnamed.ViewAccessibilityHelper;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * 단말 주소록 업로드 진행 및 실패 팝업
 */

public class TalkAddressUploadDialogFragment extends DialogFragment implements View.OnClickListener {

    public RelativeLayout uploadLayer;
    public RelativeLayout failLayer;
    public Button reloadButton;
    public ImageView uploadAnim;
    public ImageView skipButton;

    public AnimationDrawable uploadAnimation;
    public ReloadListener reloadListener;

    @Override
    public void onClick(View v) {
        // Only the reload button's id leads to onReload; every other clicked view, here the skip
        // image, counts as skip.
        if (v.getId() == ViewIds2.reload) {
            reloadListener.onReload();
        } else {
            reloadListener.onSkip();
        }
        // Dismisses after either choice, so the popup never stays open once a button is pressed.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_talk_address_upload_dialog, container, false);
    }

    @Override
    public void onDestroy() {
        try {
            // The animation is null if the view was never built, so it is checked before stopping;
            // idle animations are left alone.
            if (uploadAnimation != null && uploadAnimation.isRunning()) {
                uploadAnimation.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //윈도우 타이틀바 없애기
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 배경을 투명하게 만들기
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        uploadLayer = (RelativeLayout) view.findViewById(ViewIds2.upload_layer);
        failLayer = (RelativeLayout) view.findViewById(ViewIds2.fail_layer);
        reloadButton = (Button) view.findViewById(ViewIds2.reload);
        reloadButton.setOnClickListener(this);
        uploadAnim = (ImageView) view.findViewById(ViewIds2.upload_anim);
        skipButton = (ImageView) view.findViewById(ViewIds2.skip);
        skipButton.setOnClickListener(this);

        // The layout's image is expected to hold an AnimationDrawable, and run() starts its frames
        // until showFail or onDestroy stops them.
        uploadAnimation = (AnimationDrawable) uploadAnim.getDrawable();
        uploadAnimation.run();

        ViewAccessibilityHelper.setContentDescription(reloadButton, StringResourceIds.accessibility_ssgtalk_re_load_phone_address);
        ViewAccessibilityHelper.setContentDescription(skipButton, StringResourceIds.accessibility_ssgtalk_not_load_phone_address);
    }

    public void setOnReloadListener(ReloadListener listener) {
        this.reloadListener = listener;
    }

    /**
     * Stops the progress animation and swaps the upload layer for the failure layer, which holds
     * the reload and skip buttons.
     */
    public void showFail() {
        uploadAnimation.stop();
        uploadLayer.setVisibility(View.GONE);
        failLayer.setVisibility(View.VISIBLE);
    }
}
