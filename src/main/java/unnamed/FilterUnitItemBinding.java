/*
 * Binding for filter_unit_item, whose root is itself a FilterDetailUnitView, with no bound
 * children. Both inflate overloads end in bind, so every binding comes from a root cast to that
 * class, and another root type throws a ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for filter_unit_item.
 */
public final class FilterUnitItemBinding implements ViewBinding {
  @NonNull
  private final FilterDetailUnitView rootView;

  public FilterUnitItemBinding(@NonNull FilterDetailUnitView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterDetailUnitView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_unit_item, parent, false);
    // When a parent is given, the root already carries layout params made by that parent, and
    // addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterUnitItemBinding bind(@NonNull View rootView) {
    // This check runs although the parameter is @NonNull, so a null passed from Java fails at once
    // with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FilterUnitItemBinding((FilterDetailUnitView) rootView);
  }
}
