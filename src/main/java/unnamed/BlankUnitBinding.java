/*
 * Wraps the blank_unit layout, whose root FrameLayout is its only view. inflate inflates the
 * layout unattached, adds it to the parent on request, then calls bind. bind has no children to
 * look up and only casts the root, so a root of another type fails with ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for blank_unit.
 */
public final class BlankUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public BlankUnitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.blank_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankUnitBinding bind(@NonNull View rootView) {
    // A null root fails at once with a message naming the parameter, instead of yielding a binding
    // around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BlankUnitBinding((FrameLayout) rootView);
  }
}
