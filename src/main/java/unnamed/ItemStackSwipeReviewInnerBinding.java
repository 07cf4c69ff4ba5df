/*
 * View binding that inflates a layout and finds five required child views by id, holding them with
 * the root ConstraintLayout. inflate always inflates detached, attaches only on request, and then
 * hands off to bind. bind checks each view in a fixed order and throws, naming the first id it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView;

public final class ItemStackSwipeReviewInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ProductStarView pvStar;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final AppCompatTextView tvItemNm;

  public ItemStackSwipeReviewInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glMiddle, @NonNull ProductStarView pvStar, @NonNull RecyclerView rvAttr,
      @NonNull SimpleDraweeView sdImage, @NonNull AppCompatTextView tvItemNm) {
    this.rootView = rootView;
    this.glMiddle = glMiddle;
    this.pvStar = pvStar;
    this.rvAttr = rvAttr;
    this.sdImage = sdImage;
    this.tvItemNm = tvItemNm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStackSwipeReviewInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStackSwipeReviewInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params from it while leaving the view detached.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(LayoutIds.item_stack_swipe_review_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStackSwipeReviewInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view, so one error path serves all five.
    // Example: if glMiddle is found but pvStar is null, id is ViewIds.pvStar when the block exits.
    missingId: {
      id = ViewIds.glMiddle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = ViewIds.pvStar;
      ProductStarView pvStar = ViewBindings.findChildViewById(rootView, id);
      if (pvStar == null) {
        break missingId;
      }

      id = ViewIds.rvAttr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = ViewIds.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds.tvItemNm;
      AppCompatTextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemStackSwipeReviewInnerBinding((ConstraintLayout) rootView, glMiddle, pvStar,
          rvAttr, sdImage, tvItemNm);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
