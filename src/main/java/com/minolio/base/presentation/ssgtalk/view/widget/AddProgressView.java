/*
 * Shows one of three states inside a single inflated layout: an idle state that is either a
 * preview image or a button, a progress bar, and a completion image. initView reads optional XML
 * attributes, inflates the layout, keeps its four child views and picks the idle view from
 * btnVisible. startProgress, complete and refresh then switch the children's visibility, and
 * refresh reuses the btnVisible value read from the btn_visibility attribute. No call order is
 * enforced, but the child fields are only usable after a constructor has run initView.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class AddProgressView extends RelativeLayout {
  /**
   * Marks "no resource": the bg lookup falls back to it, and complete treats it as "hide the
   * completion image too".
   */
  public static final int NONE = 0;

  public ImageView preImage;
  public ProgressBar progressBar;
  public ImageView completeView;
  public Button preButton;

  /**
   * Picks the idle view: true shows preButton, false shows preImage. It is kept as a field so
   * refresh restores the same choice.
   */
  public boolean btnVisible;

  public AddProgressView(Context context) {
    super(context);
    initView(null);
  }

  public AddProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(attrs);
  }

  public AddProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(attrs);
  }

  /**
   * Hides the idle views and the progress bar; passing NONE leaves every child hidden, any other
   * id shows only completeView with that drawable.
   */
  public void complete(@DrawableRes int resId) {
    preButton.setVisibility(View.GONE);
    preImage.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);

    if (resId == NONE) {
      completeView.setVisibility(View.GONE);
    } else {
      completeView.setVisibility(View.VISIBLE);
      completeView.setImageResource(resId);
    }
  }

  public ImageView getCompleteView() {
    return completeView;
  }

  /**
   * Each constructor calls this, and the child fields stay null until it runs. Without attributes,
   * btnVisible stays false, no button text is set, and btnBgResId stays 0 (NONE), so the button
   * keeps the background the layout gives it.
   */
  public void initView(AttributeSet attrs) {
    int bgResId = 0;
    // -1 means "no button text" and 0 means "no resource"; both checks below skip the matching
    // setter.
    int btnTextResId = -1, btnBgResId = 0;
    if (attrs != null) {
      String namespace = "http://schemas.android.com/apk/res-auto";

      bgResId = attrs.getAttributeResourceValue(namespace, "bg", NONE);

      btnVisible = attrs.getAttributeBooleanValue(namespace, "btn_visibility", false);
      btnTextResId = attrs.getAttributeResourceValue(namespace, "btn_text", -1);
      // When attributes exist but btn_bg is absent, a default button drawable is applied; with no
      // attributes at all, none is.
      btnBgResId = attrs.getAttributeResourceValue(namespace, "btn_bg", DrawableIds.btn_ssgtalk_setting_bg);
    }

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing this as parent with attachToRoot false gives the root layout params from this view;
    // addView then attaches it.
    View root = inflater.inflate(LayoutIds.view_ssgtalk_addprogress, this, false);
    addView(root);

    preButton = (Button) root.findViewById(ViewIds.pre_btn);
    preImage = (ImageView) root.findViewById(ViewIds.pre_img);
    progressBar = (ProgressBar) root.findViewById(ViewIds.progress);
    completeView = (ImageView) root.findViewById(ViewIds.complete);

    preImage.setVisibility(btnVisible ? View.GONE : View.VISIBLE);
    preButton.setVisibility(btnVisible ? View.VISIBLE : View.GONE);

    if (btnTextResId != -1) {
      preButton.setText(btnTextResId);
    }
    if (bgResId != NONE) {
      preImage.setImageResource(bgResId);
    }
    if (btnBgResId != NONE) {
      preButton.setBackgroundResource(btnBgResId);
    }
  }

  /**
   * Returns to the idle state: the same views initView chose are shown and both progress and
   * completion are hidden.
   */
  public void refresh() {
    preButton.setVisibility(btnVisible ? View.VISIBLE : View.GONE);
    preImage.setVisibility(btnVisible ? View.GONE : View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    completeView.setVisibility(View.GONE);
  }

  public void setImageResource(@DrawableRes int resId) {
    preImage.setImageResource(resId);
  }

  /**
   * Shows only the progress bar; complete or refresh is needed to leave this state.
   */
  public void startProgress() {
    preButton.setVisibility(View.GONE);
    preImage.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    completeView.setVisibility(View.GONE);
  }
}
