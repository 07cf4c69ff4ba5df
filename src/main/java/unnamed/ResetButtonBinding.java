/*
 * Binds the reset_button layout: a FrameLayout root with the TextViews tvContent and tvReset. Both
 * inflate forms inflate the layout without attaching it, optionally add it to the parent, and then
 * go through bind. bind looks up the children in declaration order and either builds the binding
 * or throws with the resource name of the first missing id.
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
 * View binding for reset_button.
 */
public final class ResetButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReset;

  public ResetButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and never attaches, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetButtonBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvContent;
      // A null result means the layout has no view with this id under rootView; the break jumps to
      // the error path with id still set to it.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds2.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new ResetButtonBinding((FrameLayout) rootView, tvContent, tvReset);
    }
    // Only a break reaches this line, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
