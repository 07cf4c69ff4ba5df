/*
 * Binds the special_title_item layout: two TextViews under a FrameLayout root, both with ids from
 * ViewIds2. inflate creates the tree and hands it to bind. bind looks up the step number first and
 * the step title second, and builds the binding only when both exist, otherwise it throws with the
 * first absent id.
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
 * View binding for special_title_item.
 */
public final class SpecialTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSpecialStepNumber;

  @NonNull
  public final TextView tvSpecialStepTitle;

  public SpecialTitleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSpecialStepNumber, @NonNull TextView tvSpecialStepTitle) {
    this.rootView = rootView;
    this.tvSpecialStepNumber = tvSpecialStepNumber;
    this.tvSpecialStepTitle = tvSpecialStepTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.special_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvSpecialStepNumber;
      // Searches the root's descendants only, so a non-ViewGroup root fails this first lookup.
      TextView tvSpecialStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialStepNumber == null) {
        break missingId;
      }

      // Example: if both texts are absent, the block breaks at the step number and the message
      // names tvSpecialStepNumber.
      id = ViewIds2.tvSpecialStepTitle;
      TextView tvSpecialStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialStepTitle == null) {
        break missingId;
      }

      // A root other than a FrameLayout makes this cast throw ClassCastException.
      return new SpecialTitleItemBinding((FrameLayout) rootView, tvSpecialStepNumber, tvSpecialStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException with the resource name, not as a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
