/*
 * Binds the views of a review attribute item layout: inflate builds the view tree, and bind looks
 * up three required text views by id inside it and wraps them with the root ConstraintLayout.
 * Lookups run in a fixed order and stop at the first missing view, which is reported by resource
 * name in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StackSwipeReviewInnerAttrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAttrGrpNm;

  @NonNull
  public final AppCompatTextView tvAttrNm;

  @NonNull
  public final AppCompatTextView tvAttrPercent;

  public StackSwipeReviewInnerAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAttrGrpNm, @NonNull AppCompatTextView tvAttrNm,
      @NonNull AppCompatTextView tvAttrPercent) {
    this.rootView = rootView;
    this.tvAttrGrpNm = tvAttrGrpNm;
    this.tvAttrNm = tvAttrNm;
    this.tvAttrPercent = tvAttrPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StackSwipeReviewInnerAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackSwipeReviewInnerAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; attaching is
    // done by hand below, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_stack_swipe_review_inner_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackSwipeReviewInnerAttrBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up, so when the block is left early, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.tvAttrGrpNm;
      AppCompatTextView tvAttrGrpNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpNm == null) {
        break missingId;
      }

      id = R.id.tvAttrNm;
      AppCompatTextView tvAttrNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrNm == null) {
        break missingId;
      }

      id = R.id.tvAttrPercent;
      AppCompatTextView tvAttrPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrPercent == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new StackSwipeReviewInnerAttrBinding((ConstraintLayout) rootView, tvAttrGrpNm,
          tvAttrNm, tvAttrPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
