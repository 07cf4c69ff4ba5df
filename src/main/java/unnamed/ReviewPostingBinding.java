/*
 * Binds the review_posting layout: inflate builds it and bind resolves nineteen children by id,
 * from a cover view and pager through ConstraintLayout helpers, lists and text views, failing on
 * the first one absent. Because every child is required, removing or renaming any of these ids in
 * the layout makes bind throw rather than return a partly filled binding. The ids for the first
 * two children come from ViewIds2, the rest from R.id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for review_posting.
 */
public final class ReviewPostingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vCover;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * A ConstraintLayout Barrier positions other views but has no content of its own, yet bind still
   * requires it.
   */
  @NonNull
  public final Barrier bGrpOption;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group gpOptions;

  @NonNull
  public final Group gpUserAttrs;

  @NonNull
  public final LinearLayout llSpecialStep;

  @NonNull
  public final RecyclerView rvRegAttrs;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvThumbnail;

  @NonNull
  public final TextView tvGrpOption;

  /**
   * Typed as AppCompatTextView, so the layout must supply that class or a subclass under this id,
   * or the assignment in bind throws ClassCastException; tvReport below has the same rule.
   */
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
  public final TextView tvReviewBody;

  @NonNull
  public final TextView tvStarPoint;

  @NonNull
  public final TextView tvUserAttr;

  /**
   * Parameter order matches the order of the lookups in bind; every argument is a view that bind
   * has already found.
   */
  public ReviewPostingBinding(@NonNull FrameLayout rootView, @NonNull View vCover, @NonNull ViewPager2 vpPager, @NonNull Barrier bGrpOption, @NonNull Group gpOptions, @NonNull Group gpUserAttrs, @NonNull LinearLayout llSpecialStep, @NonNull RecyclerView rvRegAttrs, @NonNull RecyclerView rvTag, @NonNull RecyclerView rvThumbnail, @NonNull TextView tvGrpOption, @NonNull AppCompatTextView tvItemLnkd, @NonNull TextView tvItemNm, @NonNull TextView tvOption, @NonNull TextView tvPageTxt, @NonNull TextView tvPostingType, @NonNull AppCompatTextView tvReport, @NonNull TextView tvReviewBody, @NonNull TextView tvStarPoint, @NonNull TextView tvUserAttr) {
    this.rootView = rootView;
    this.vCover = vCover;
    this.vpPager = vpPager;
    this.bGrpOption = bGrpOption;
    this.gpOptions = gpOptions;
    this.gpUserAttrs = gpUserAttrs;
    this.llSpecialStep = llSpecialStep;
    this.rvRegAttrs = rvRegAttrs;
    this.rvTag = rvTag;
    this.rvThumbnail = rvThumbnail;
    this.tvGrpOption = tvGrpOption;
    this.tvItemLnkd = tvItemLnkd;
    this.tvItemNm = tvItemNm;
    this.tvOption = tvOption;
    this.tvPageTxt = tvPageTxt;
    this.tvPostingType = tvPostingType;
    this.tvReport = tvReport;
    this.tvReviewBody = tvReviewBody;
    this.tvStarPoint = tvStarPoint;
    this.tvUserAttr = tvUserAttr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPostingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_posting, parent, false);
    // When attaching, the root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks all nineteen children of the inflated root.
    return bind(root);
  }

  @NonNull
  public static ReviewPostingBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run top to bottom in this order; the first miss breaks out and the rest are not
      // searched.
      id = ViewIds2.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // vpPager is a ViewPager2 and, like vCover, takes its id from ViewIds2.
      id = ViewIds2.vpPager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // From here on the ids come from R.id; lookup and failure handling are unchanged.
      id = R.id.bGrpOption;
      Barrier bGrpOption = ViewBindings.findChildViewById(rootView, id);
      if (bGrpOption == null) {
        break missingId;
      }

      id = R.id.gpOptions;
      Group gpOptions = ViewBindings.findChildViewById(rootView, id);
      if (gpOptions == null) {
        break missingId;
      }

      id = R.id.gpUserAttrs;
      Group gpUserAttrs = ViewBindings.findChildViewById(rootView, id);
      if (gpUserAttrs == null) {
        break missingId;
      }

      id = R.id.llSpecialStep;
      LinearLayout llSpecialStep = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialStep == null) {
        break missingId;
      }

      // Three RecyclerViews follow, rvRegAttrs, rvTag and rvThumbnail, and each is required.
      id = R.id.rvRegAttrs;
      RecyclerView rvRegAttrs = ViewBindings.findChildViewById(rootView, id);
      if (rvRegAttrs == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rvThumbnail;
      RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnail == null) {
        break missingId;
      }

      // Text views from here on; a view of a different class under one of these ids fails the
      // typed assignment.
      id = R.id.tvGrpOption;
      TextView tvGrpOption = ViewBindings.findChildViewById(rootView, id);
      if (tvGrpOption == null) {
        break missingId;
      }

      id = R.id.tvItemLnkd;
      AppCompatTextView tvItemLnkd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLnkd == null) {
        break missingId;
      }

      id = R.id.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvPageTxt;
      TextView tvPageTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTxt == null) {
        break missingId;
      }

      id = R.id.tvPostingType;
      TextView tvPostingType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingType == null) {
        break missingId;
      }

      // Second AppCompatTextView child; the same type rule as tvItemLnkd applies.
      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReviewBody;
      TextView tvReviewBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewBody == null) {
        break missingId;
      }

      id = R.id.tvStarPoint;
      TextView tvStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPoint == null) {
        break missingId;
      }

      // Last lookup; passing it means every child was found.
      id = R.id.tvUserAttr;
      TextView tvUserAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAttr == null) {
        break missingId;
      }

      // Builds the binding with all nineteen views; the root must be a FrameLayout or this cast
      // throws.
      return new ReviewPostingBinding((FrameLayout) rootView, vCover, vpPager, bGrpOption, gpOptions, gpUserAttrs, llSpecialStep, rvRegAttrs, rvTag, rvThumbnail, tvGrpOption, tvItemLnkd, tvItemNm, tvOption, tvPageTxt, tvPostingType, tvReport, tvReviewBody, tvStarPoint, tvUserAttr);
    }
    // id holds whichever lookup failed, from ViewIds2 or R.id, and is reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
