/*
 * Wraps sheet_button, a FrameLayout root holding a plain View bcInfo and a RadioButton rbButton.
 * inflate builds the views and passes the root to bind. bind looks up bcInfo by ViewIds2.bcInfo,
 * then rbButton by R.id.rbButton, and builds the binding only when both are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for sheet_button.
 */
public final class SheetButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bcInfo;

  @NonNull
  public final RadioButton rbButton;

  public SheetButtonBinding(@NonNull FrameLayout rootView, @NonNull View bcInfo, @NonNull RadioButton rbButton) {
    this.rootView = rootView;
    this.bcInfo = bcInfo;
    this.rbButton = rbButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetButtonBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.bcInfo;
      // Typed as View, so any view with this id passes.
      View bcInfo = ViewBindings.findChildViewById(rootView, id);
      if (bcInfo == null) {
        break missingId;
      }

      id = R.id.rbButton;
      // A view of another type under this id fails the assignment with ClassCastException.
      RadioButton rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new SheetButtonBinding((FrameLayout) rootView, bcInfo, rbButton);
    }
    // E.g. if bcInfo is found but rbButton is missing, id is left at R.id.rbButton, so the message
    // names rbButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
