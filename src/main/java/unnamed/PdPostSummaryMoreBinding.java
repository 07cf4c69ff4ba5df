/*
 * Binds a view layout with a more icon and a more label to typed fields. Callers either inflate
 * the layout or pass an existing root to bind, which looks up both children by id. It fails with
 * the resource name of the first missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdPostSummaryMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvMoreText;

  public PdPostSummaryMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMore, @NonNull TextView tvMoreText) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvMoreText = tvMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdPostSummaryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdPostSummaryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and attaching is done with addView. The
    // inflated root, not the parent, is then passed to bind. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(LayoutIds.pd_view_review_post_summary_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdPostSummaryMoreBinding bind(@NonNull View rootView) {
    // On the first child view that is not found, its resource name is reported.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing. Only
    // full success returns from inside it.
    missingId: {
      id = ViewIds2.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = ViewIds2.tvMoreText;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new PdPostSummaryMoreBinding((ConstraintLayout) rootView, ivMore, tvMoreText);
    }
    // id still holds the last id tried, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
