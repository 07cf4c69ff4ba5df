/*
 * View binding for a review summary layout rooted in a ConstraintLayout, holding the root plus
 * thirteen required children: the star-point row, thumbnail list, text fields, arrow component and
 * dividers. inflate creates the view tree and passes it to bind, which looks up each child by id,
 * stops at the first one missing and reports it by resource name. The binding is constructed only
 * when every lookup succeeds. All fields are final, so a binding keeps referring to the views
 * found at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class ReviewPostSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llStarPoint;

  @NonNull
  public final RecyclerView rvThumbnail;

  @NonNull
  public final TextView tvDateWritten;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvMbrId;

  @NonNull
  public final TextView tvPostingType;

  @NonNull
  public final TextView tvReviewBody;

  @NonNull
  public final TextView tvStarPoint;

  /**
   * Found with the same generic lookup as the plain views; a view with this id that is not a
   * GlobalComponent fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final GlobalComponent vArrow;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vTopLine;

  public ReviewPostSummaryBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout llStarPoint, @NonNull RecyclerView rvThumbnail,
      @NonNull TextView tvDateWritten, @NonNull TextView tvItemNm, @NonNull TextView tvMbrId,
      @NonNull TextView tvPostingType, @NonNull TextView tvReviewBody,
      @NonNull TextView tvStarPoint, @NonNull GlobalComponent vArrow, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vTopLine) {
    this.root = root;
    this.llStarPoint = llStarPoint;
    this.rvThumbnail = rvThumbnail;
    this.tvDateWritten = tvDateWritten;
    this.tvItemNm = tvItemNm;
    this.tvMbrId = tvMbrId;
    this.tvPostingType = tvPostingType;
    this.tvReviewBody = tvReviewBody;
    this.tvStarPoint = tvStarPoint;
    this.vArrow = vArrow;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReviewPostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout parameters suited to that parent,
    // while attaching stays under the flag below.
    View root = inflater.inflate(LayoutIds.pd_view_review_post_summary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPostSummaryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, so no nested ifs are
    // needed.
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names the first
      // in this sequence, starting with the star-point row.
      id = ViewIds.llStarPoint;
      LinearLayout llStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (llStarPoint == null) {
        break missingId;
      }

      id = ViewIds.rvThumbnail;
      RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnail == null) {
        break missingId;
      }

      id = ViewIds.tvDateWritten;
      TextView tvDateWritten = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWritten == null) {
        break missingId;
      }

      id = ViewIds.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds.tvMbrId;
      TextView tvMbrId = ViewBindings.findChildViewById(rootView, id);
      if (tvMbrId == null) {
        break missingId;
      }

      id = ViewIds.tvPostingType;
      TextView tvPostingType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingType == null) {
        break missingId;
      }

      id = ViewIds.tvReviewBody;
      TextView tvReviewBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewBody == null) {
        break missingId;
      }

      id = ViewIds.tvStarPoint;
      TextView tvStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPoint == null) {
        break missingId;
      }

      id = ViewIds.vArrow;
      GlobalComponent vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = ViewIds.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = ViewIds.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = ViewIds.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = ViewIds.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ReviewPostSummaryBinding((ConstraintLayout) rootView, llStarPoint, rvThumbnail,
          tvDateWritten, tvItemNm, tvMbrId, tvPostingType, tvReviewBody, tvStarPoint, vArrow,
          vDivider1, vDivider2, vDivider3, vTopLine);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName turns it
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
