/*
 * Binds layout_depth1_alternative_info, a FrameLayout-rooted tree of twenty-five required
 * children, into one object of final references. Most children are FrameLayout containers; the
 * rest are a NestedScrollView, a RecyclerView, an ImageView, a ConstraintLayout and several plain
 * views. inflate creates the tree and passes its root to bind. bind resolves every child and wraps
 * the floating bar in its own AppbarBinding. Every lookup must succeed before the constructor
 * runs, so a returned binding has no null fields. The first missing child aborts with a
 * NullPointerException naming its resource, and no lookups after it are made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout_depth1_alternative_info.
 */
public final class LayoutDepth1AlternativeInfoBinding implements ViewBinding {
  /**
   * This is the view bind was called with, and getRoot returns it. It is not the same view as
   * rootLayout, which is a descendant found by its own id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup. The same holds for
   * btnDepth2, layoutCloseBtn, spaceMargin, vTouchDetector and viewSameBlank.
   */
  @NonNull
  public final View btnDepth1;

  @NonNull
  public final View btnDepth2;

  @NonNull
  public final ConstraintLayout clDepth2GiftNotice;

  @NonNull
  public final ImageView ivAlternativeArrow;

  @NonNull
  public final View layoutCloseBtn;

  @NonNull
  public final FrameLayout layoutDepth1AlternativeInfo;

  @NonNull
  public final FrameLayout layoutDepth1PromotionInfo;

  @NonNull
  public final FrameLayout layoutDepth1SameItemInfo;

  @NonNull
  public final FrameLayout layoutDepth2GiftGuide;

  @NonNull
  public final FrameLayout layoutDepth2PackItemControl;

  @NonNull
  public final FrameLayout layoutDepth2PackageItem;

  @NonNull
  public final FrameLayout layoutDepth2Promotion;

  @NonNull
  public final FrameLayout layoutDepth2Sum;

  /**
   * Not a view but a nested AppbarBinding built from the layout_floating child, so the floating
   * bar's views are reached through it.
   */
  @NonNull
  public final AppbarBinding layoutFloating;

  @NonNull
  public final FrameLayout layoutKeyboardArea;

  @NonNull
  public final FrameLayout layoutOptFooter;

  @NonNull
  public final FrameLayout layoutOptHeader;

  @NonNull
  public final FrameLayout layoutOptnLayer;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvOptSelected;

  @NonNull
  public final View spaceMargin;

  @NonNull
  public final NestedScrollView svOptContents;

  @NonNull
  public final FrameLayout swipeContainer;

  @NonNull
  public final View vTouchDetector;

  @NonNull
  public final View viewSameBlank;

  /**
   * Fifteen parameters are FrameLayouts, so the compiler cannot catch two that are swapped; the
   * order must match bind's call below.
   */
  public LayoutDepth1AlternativeInfoBinding(@NonNull FrameLayout rootView, @NonNull View btnDepth1, @NonNull View btnDepth2, @NonNull ConstraintLayout clDepth2GiftNotice, @NonNull ImageView ivAlternativeArrow, @NonNull View layoutCloseBtn, @NonNull FrameLayout layoutDepth1AlternativeInfo, @NonNull FrameLayout layoutDepth1PromotionInfo, @NonNull FrameLayout layoutDepth1SameItemInfo, @NonNull FrameLayout layoutDepth2GiftGuide, @NonNull FrameLayout layoutDepth2PackItemControl, @NonNull FrameLayout layoutDepth2PackageItem, @NonNull FrameLayout layoutDepth2Promotion, @NonNull FrameLayout layoutDepth2Sum, @NonNull AppbarBinding layoutFloating, @NonNull FrameLayout layoutKeyboardArea, @NonNull FrameLayout layoutOptFooter, @NonNull FrameLayout layoutOptHeader, @NonNull FrameLayout layoutOptnLayer, @NonNull FrameLayout rootLayout, @NonNull RecyclerView rvOptSelected, @NonNull View spaceMargin, @NonNull NestedScrollView svOptContents, @NonNull FrameLayout swipeContainer, @NonNull View vTouchDetector, @NonNull View viewSameBlank) {
    this.rootView = rootView;
    this.btnDepth1 = btnDepth1;
    this.btnDepth2 = btnDepth2;
    this.clDepth2GiftNotice = clDepth2GiftNotice;
    this.ivAlternativeArrow = ivAlternativeArrow;
    this.layoutCloseBtn = layoutCloseBtn;
    this.layoutDepth1AlternativeInfo = layoutDepth1AlternativeInfo;
    this.layoutDepth1PromotionInfo = layoutDepth1PromotionInfo;
    this.layoutDepth1SameItemInfo = layoutDepth1SameItemInfo;
    this.layoutDepth2GiftGuide = layoutDepth2GiftGuide;
    this.layoutDepth2PackItemControl = layoutDepth2PackItemControl;
    this.layoutDepth2PackageItem = layoutDepth2PackageItem;
    this.layoutDepth2Promotion = layoutDepth2Promotion;
    this.layoutDepth2Sum = layoutDepth2Sum;
    this.layoutFloating = layoutFloating;
    this.layoutKeyboardArea = layoutKeyboardArea;
    this.layoutOptFooter = layoutOptFooter;
    this.layoutOptHeader = layoutOptHeader;
    this.layoutOptnLayer = layoutOptnLayer;
    this.rootLayout = rootLayout;
    this.rvOptSelected = rvOptSelected;
    this.spaceMargin = spaceMargin;
    this.svOptContents = svOptContents;
    this.swipeContainer = swipeContainer;
    this.vTouchDetector = vTouchDetector;
    this.viewSameBlank = viewSameBlank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepth1AlternativeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepth1AlternativeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_depth1_alternative_info, parent, false);
    // The parent passed to inflate above still shapes the root's layout params when this branch is
    // skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepth1AlternativeInfoBinding bind(@NonNull View rootView) {
    // Worked case: with layout_opt_header absent, the sixteen lookups before it succeed and id is
    // left at ViewIds2.layout_opt_header. The eight lookups after it never run.
    int id;
    // id names the first child that is not found.
    missingId: {
      // findChildViewById searches the root's children and their descendants and returns the first
      // match in child order. A root that is not a ViewGroup matches nothing, so this first lookup
      // fails and names btnDepth1.
      id = R.id.btnDepth1;
      View btnDepth1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDepth1 == null) {
        break missingId;
      }

      id = R.id.btnDepth2;
      View btnDepth2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDepth2 == null) {
        break missingId;
      }

      // The variable's type fixes the cast. A view with this id that is not a ConstraintLayout
      // throws ClassCastException here, outside the missing-id handling.
      id = ViewIds2.clDepth2GiftNotice;
      ConstraintLayout clDepth2GiftNotice = ViewBindings.findChildViewById(rootView, id);
      if (clDepth2GiftNotice == null) {
        break missingId;
      }

      // From here on most ids come from ViewIds2, while btnDepth1, btnDepth2 and layoutOptnLayer
      // use R.id. Either way, id only feeds the lookup and the error name.
      id = ViewIds2.iv_alternative_arrow;
      ImageView ivAlternativeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeArrow == null) {
        break missingId;
      }

      id = ViewIds2.layout_close_btn;
      View layoutCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseBtn == null) {
        break missingId;
      }

      id = ViewIds2.layout_depth1_alternative_info;
      FrameLayout layoutDepth1AlternativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth1AlternativeInfo == null) {
        break missingId;
      }

      id = ViewIds2.layout_depth1_promotion_info;
      FrameLayout layoutDepth1PromotionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth1PromotionInfo == null) {
        break missingId;
      }

      id = ViewIds2.layout_depth1_same_item_info;
      FrameLayout layoutDepth1SameItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth1SameItemInfo == null) {
        break missingId;
      }

      id = ViewIds2.layout_depth2_gift_guide;
      FrameLayout layoutDepth2GiftGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth2GiftGuide == null) {
        break missingId;
      }

      id = ViewIds2.layout_depth2_pack_item_control;
      FrameLayout layoutDepth2PackItemControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth2PackItemControl == null) {
        break missingId;
      }

      id = ViewIds2.layout_depth2_package_item;
      FrameLayout layoutDepth2PackageItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth2PackageItem == null) {
        break missingId;
      }

      id = ViewIds2.layout_depth2_promotion;
      FrameLayout layoutDepth2Promotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth2Promotion == null) {
        break missingId;
      }

      id = ViewIds2.layout_depth2_sum;
      FrameLayout layoutDepth2Sum = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth2Sum == null) {
        break missingId;
      }

      id = ViewIds2.layout_floating;
      View layoutFloating_ = ViewBindings.findChildViewById(rootView, id);
      // Checked before wrapping, so a missing floating bar reports layout_floating's own name
      // rather than failing inside AppbarBinding.bind.
      if (layoutFloating_ == null) {
        break missingId;
      }
      // This nested bind sits outside the null checks. Any exception it throws propagates
      // unchanged and skips the missing-id message below. It also runs before the later lookups.
      AppbarBinding layoutFloating = AppbarBinding.bind(layoutFloating_);

      id = ViewIds2.layout_keyboard_area;
      FrameLayout layoutKeyboardArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboardArea == null) {
        break missingId;
      }

      id = ViewIds2.layout_opt_footer;
      FrameLayout layoutOptFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptFooter == null) {
        break missingId;
      }

      id = ViewIds2.layout_opt_header;
      FrameLayout layoutOptHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptHeader == null) {
        break missingId;
      }

      // Only this id comes from R.id among its neighbours; the lookup is otherwise identical.
      id = R.id.layoutOptnLayer;
      FrameLayout layoutOptnLayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptnLayer == null) {
        break missingId;
      }

      // rootLayout is searched like any other child; finding it does not change which view getRoot
      // returns.
      id = ViewIds2.rootLayout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // bind only references the RecyclerView; it sets no adapter or layout manager.
      id = ViewIds2.rv_opt_selected;
      RecyclerView rvOptSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvOptSelected == null) {
        break missingId;
      }

      id = ViewIds2.space_margin;
      View spaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargin == null) {
        break missingId;
      }

      id = ViewIds2.sv_opt_contents;
      NestedScrollView svOptContents = ViewBindings.findChildViewById(rootView, id);
      if (svOptContents == null) {
        break missingId;
      }

      id = ViewIds2.swipeContainer;
      FrameLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = ViewIds2.v_touch_detector;
      View vTouchDetector = ViewBindings.findChildViewById(rootView, id);
      if (vTouchDetector == null) {
        break missingId;
      }

      id = ViewIds2.view_same_blank;
      View viewSameBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewSameBlank == null) {
        break missingId;
      }

      // Reached only when all twenty-five checks pass. The root must also be a FrameLayout, or
      // this cast throws ClassCastException.
      return new LayoutDepth1AlternativeInfoBinding((FrameLayout) rootView, btnDepth1, btnDepth2, clDepth2GiftNotice, ivAlternativeArrow, layoutCloseBtn, layoutDepth1AlternativeInfo, layoutDepth1PromotionInfo, layoutDepth1SameItemInfo, layoutDepth2GiftGuide, layoutDepth2PackItemControl, layoutDepth2PackageItem, layoutDepth2Promotion, layoutDepth2Sum, layoutFloating, layoutKeyboardArea, layoutOptFooter, layoutOptHeader, layoutOptnLayer, rootLayout, rvOptSelected, spaceMargin, svOptContents, swipeContainer, vTouchDetector, viewSameBlank);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message reads as a
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
