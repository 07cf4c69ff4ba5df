/*
 * Wraps the product_video_unit layout, whose binding exposes only its ConstraintLayout root and no
 * child views, so bind has no children to look up and checks only the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for product_video_unit.
 */
public final class ProductVideoUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ProductVideoUnitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVideoUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVideoUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_video_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVideoUnitBinding bind(@NonNull View rootView) {
    // A caller that ignores the @NonNull annotation and passes null gets this NullPointerException
    // naming rootView, instead of a binding that holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ProductVideoUnitBinding((ConstraintLayout) rootView);
  }
}
