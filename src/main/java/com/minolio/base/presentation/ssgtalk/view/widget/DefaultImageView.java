/*
 * Toggles between a placeholder layout and an image container inside one inflated layout. initView
 * inflates into this FrameLayout and looks up the three children; setVisibleDefaultView and
 * setVisibleImageView each show one of the two and hide the other. Every setter checks its child
 * for null, so a child the layout lacks is skipped.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * 사진이 등록되기 전에는 기본이미지를 보여주고 사진등록 후에는 등록된 이미지를 보여주는 클래스.
 */
public class DefaultImageView extends FrameLayout {
  public View imageViewContainer;
  public ImageView imageView;
  public LinearLayout defaultImageView;

  public DefaultImageView(Context context) {
    this(context, null);
  }

  public DefaultImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DefaultImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    // With this as root, inflate attaches the layout and returns this view, so the lookups search
    // the whole attached tree.
    View root = inflate(getContext(), LayoutIds.view_ssgtalk_default_image, this);
    defaultImageView = (LinearLayout) root.findViewById(ViewIds.seller_default_image_view);
    imageViewContainer = root.findViewById(ViewIds.seller_image_view_container);
    imageView = (ImageView) root.findViewById(ViewIds.seller_image_view);
  }

  public ImageView getImageView() {
    return imageView;
  }

  public View getImageViewContainer() {
    return imageViewContainer;
  }

  /**
   * Changes only the placeholder's background; it is visible only after setVisibleDefaultView, or
   * as the layout starts.
   */
  public void setDefaultImageBackground(@DrawableRes int resId) {
    if (defaultImageView != null) {
      defaultImageView.setBackgroundResource(resId);
    }
  }

  public void setImageScaleType(ImageView.ScaleType type) {
    if (imageView != null) {
      imageView.setScaleType(type);
    }
  }

  public void setVisibleDefaultView() {
    if (imageViewContainer != null) {
      imageViewContainer.setVisibility(GONE);
    }
    if (defaultImageView != null) {
      defaultImageView.setVisibility(VISIBLE);
    }
  }

  /**
   * A null drawable still switches to the image container but keeps whatever image it already had.
   */
  public void setVisibleImageView(Drawable resource) {
    if (defaultImageView != null) {
      defaultImageView.setVisibility(GONE);
    }
    if (imageViewContainer != null) {
      imageViewContainer.setVisibility(VISIBLE);
      if (resource != null && imageView != null) {
        imageView.setImageDrawable(resource);
      }
    }
  }
}
