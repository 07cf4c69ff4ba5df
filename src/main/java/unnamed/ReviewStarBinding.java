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
 * View binding for list_item_review_star.
 */
public final class ReviewStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vPointText;

  @NonNull
  public final View vStarpoint;

  public ReviewStarBinding(@NonNull FrameLayout rootView, @NonNull TextView vPointText, @NonNull View vStarpoint) {
    this.rootView = rootView;
    this.vPointText = vPointText;
    this.vStarpoint = vStarpoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(LayoutIds.list_item_review_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewStarBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.vPointText;
      TextView vPointText = ViewBindings.findChildViewById(rootView, id);
      if (vPointText == null) {
        break missingId;
      }

      id = ViewIds2.vStarpoint;
      View vStarpoint = ViewBindings.findChildViewById(rootView, id);
      if (vStarpoint == null) {
        break missingId;
      }

      return new ReviewStarBinding((FrameLayout) rootView, vPointText, vStarpoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
