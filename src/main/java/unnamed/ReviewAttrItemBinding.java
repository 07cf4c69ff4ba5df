/*
 * Binds the review_attr_item layout: a FrameLayout root with three TextViews, tvAttrGrpNm,
 * tvAttrNm and tvAttrPercent. inflate builds the view tree and passes it to bind. bind looks up
 * the three children in that order and stops at the first one missing, so the error always names
 * the earliest absent id, even when several are absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for review_attr_item.
 */
public final class ReviewAttrItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAttrGrpNm;

  @NonNull
  public final TextView tvAttrNm;

  @NonNull
  public final TextView tvAttrPercent;

  public ReviewAttrItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAttrGrpNm, @NonNull TextView tvAttrNm, @NonNull TextView tvAttrPercent) {
    this.rootView = rootView;
    this.tvAttrGrpNm = tvAttrGrpNm;
    this.tvAttrNm = tvAttrNm;
    this.tvAttrPercent = tvAttrPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_attr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewAttrItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvAttrGrpNm;
      // findChildViewById searches only beneath rootView; null means the layout lacks the view.
      TextView tvAttrGrpNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpNm == null) {
        break missingId;
      }

      id = ViewIds2.tvAttrNm;
      TextView tvAttrNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrNm == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all three views were found.
      id = ViewIds2.tvAttrPercent;
      TextView tvAttrPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrPercent == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new ReviewAttrItemBinding((FrameLayout) rootView, tvAttrGrpNm, tvAttrNm, tvAttrPercent);
    }
    // Only a break reaches this line, so id holds the id that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
