/*
 * Wraps a view tree whose root is a NestedScrollView and gives typed, non-null references to 24
 * views inside it. The inflate overloads build the tree from a fixed layout and then hand the root
 * to bind. bind looks up each required view under that root in a fixed order. The first lookup
 * that fails stops the search and throws an exception naming that view's id. If every lookup
 * succeeds, the constructor stores all the references in final fields that never change
 * afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ContentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts whatever view it is given to this
   * type, so the layout's root must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Barrier bGrpOption;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Group gpOptions;

  @NonNull
  public final Group gpUserAttrs;

  @NonNull
  public final LinearLayout llSpecialStep;

  @NonNull
  public final LinearLayout llStarPoint;

  @NonNull
  public final RecyclerView rvRegAttrs;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final Space sTop;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final TextView tvGrpOption;

  @NonNull
  public final TextView tvGrpUserAttr;

  @NonNull
  public final AppCompatTextView tvItemLnkd;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPageTxt;

  @NonNull
  public final TextView tvPostingType;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final TextView tvStarPoint;

  @NonNull
  public final TextView tvUserAttr;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vGrayBar;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Only assigns fields: no lookup or null check happens here, so a caller using this directly
   * rather than bind is responsible for passing views from the same tree.
   */
  public ContentBinding(@NonNull NestedScrollView rootView, @NonNull Barrier bGrpOption,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull Group gpOptions,
      @NonNull Group gpUserAttrs, @NonNull LinearLayout llSpecialStep,
      @NonNull LinearLayout llStarPoint, @NonNull RecyclerView rvRegAttrs,
      @NonNull RecyclerView rvTag, @NonNull Space sTop, @NonNull AppCompatTextView tvBody,
      @NonNull TextView tvGrpOption, @NonNull TextView tvGrpUserAttr,
      @NonNull AppCompatTextView tvItemLnkd, @NonNull TextView tvItemNm, @NonNull TextView tvOption,
      @NonNull TextView tvPageTxt, @NonNull TextView tvPostingType,
      @NonNull AppCompatTextView tvReport, @NonNull TextView tvStarPoint,
      @NonNull TextView tvUserAttr, @NonNull View vDivider1, @NonNull View vGrayBar,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.bGrpOption = bGrpOption;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.gpOptions = gpOptions;
    this.gpUserAttrs = gpUserAttrs;
    this.llSpecialStep = llSpecialStep;
    this.llStarPoint = llStarPoint;
    this.rvRegAttrs = rvRegAttrs;
    this.rvTag = rvTag;
    this.sTop = sTop;
    this.tvBody = tvBody;
    this.tvGrpOption = tvGrpOption;
    this.tvGrpUserAttr = tvGrpUserAttr;
    this.tvItemLnkd = tvItemLnkd;
    this.tvItemNm = tvItemNm;
    this.tvOption = tvOption;
    this.tvPageTxt = tvPageTxt;
    this.tvPostingType = tvPostingType;
    this.tvReport = tvReport;
    this.tvStarPoint = tvStarPoint;
    this.tvUserAttr = tvUserAttr;
    this.vDivider1 = vDivider1;
    this.vGrayBar = vGrayBar;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the ViewBinding return type to NestedScrollView so callers can use scroll-view
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ parameters against a
    // container, so the returned root carries no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false so the returned view is the layout root itself
    // rather than the parent; attaching, if requested, is done separately below.
    View root = inflater.inflate(LayoutIds.pd_view_fullscreen_review_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error message can name exactly
    // the view that was not found.
    int id;
    // Labeled block used as an early exit: any break skips the return and falls through to the
    // throw, so reaching the return means every lookup succeeded.
    missingId: {
      id = ViewIds2.bGrpOption;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent or the root is not a ViewGroup; each result is checked before moving
      // on.
      Barrier bGrpOption = ViewBindings.findChildViewById(rootView, id);
      if (bGrpOption == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss, so if both glLeft and tvBody
      // were absent the exception would name only glLeft.
      id = ViewIds2.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds2.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds2.gpOptions;
      Group gpOptions = ViewBindings.findChildViewById(rootView, id);
      if (gpOptions == null) {
        break missingId;
      }

      id = ViewIds2.gpUserAttrs;
      Group gpUserAttrs = ViewBindings.findChildViewById(rootView, id);
      if (gpUserAttrs == null) {
        break missingId;
      }

      id = ViewIds2.llSpecialStep;
      LinearLayout llSpecialStep = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialStep == null) {
        break missingId;
      }

      id = ViewIds2.llStarPoint;
      LinearLayout llStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (llStarPoint == null) {
        break missingId;
      }

      id = ViewIds2.rvRegAttrs;
      RecyclerView rvRegAttrs = ViewBindings.findChildViewById(rootView, id);
      if (rvRegAttrs == null) {
        break missingId;
      }

      id = ViewIds2.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = ViewIds2.sTop;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds2.tvBody;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = ViewIds2.tvGrpOption;
      TextView tvGrpOption = ViewBindings.findChildViewById(rootView, id);
      if (tvGrpOption == null) {
        break missingId;
      }

      id = ViewIds2.tvGrpUserAttr;
      TextView tvGrpUserAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvGrpUserAttr == null) {
        break missingId;
      }

      id = ViewIds2.tvItemLnkd;
      AppCompatTextView tvItemLnkd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLnkd == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = ViewIds2.tvPageTxt;
      TextView tvPageTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTxt == null) {
        break missingId;
      }

      id = ViewIds2.tvPostingType;
      TextView tvPostingType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingType == null) {
        break missingId;
      }

      id = ViewIds2.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = ViewIds2.tvStarPoint;
      TextView tvStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPoint == null) {
        break missingId;
      }

      id = ViewIds2.tvUserAttr;
      TextView tvUserAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAttr == null) {
        break missingId;
      }

      id = ViewIds2.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = ViewIds2.vGrayBar;
      View vGrayBar = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBar == null) {
        break missingId;
      }

      id = ViewIds2.vpPager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ContentBinding((NestedScrollView) rootView, bGrpOption, glLeft, glRight, gpOptions,
          gpUserAttrs, llSpecialStep, llStarPoint, rvRegAttrs, rvTag, sTop, tvBody, tvGrpOption,
          tvGrpUserAttr, tvItemLnkd, tvItemNm, tvOption, tvPageTxt, tvPostingType, tvReport,
          tvStarPoint, tvUserAttr, vDivider1, vGrayBar, vpPager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and itself throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, the exception type the generated binding classes use for
    // a missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
