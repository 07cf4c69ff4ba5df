/*
 * Binds more_button, a FrameLayout root holding a title TextView and a button view. bind looks up
 * the title first and then the button, and throws with the resource name of the first one missing.
 * Only when both exist does it build the binding.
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
 * View binding for more_button.
 */
public final class MoreButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vButton;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public MoreButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull View vButton) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vButton = vButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreButtonBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvTitle;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // rather than the missing-id error.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.vButton;
      View vButton = ViewBindings.findChildViewById(rootView, id);
      if (vButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check.
      return new MoreButtonBinding((FrameLayout) rootView, tvTitle, vButton);
    }
    // With both children missing, the message names tvTitle, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
