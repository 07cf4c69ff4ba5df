/*
 * Wraps a FilterDetailUnitView inflated from filter_unit; the layout has no child views with ids
 * to bind, so the binding holds only its root. inflate creates the view, adds it to a parent when
 * asked and hands it to bind, which casts it, so a root of another class fails there with a
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for filter_unit.
 */
public final class FilterUnitBinding implements ViewBinding {
  @NonNull
  private final FilterDetailUnitView rootView;

  public FilterUnitBinding(@NonNull FilterDetailUnitView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterDetailUnitView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_ attributes against a container.
   */
  @NonNull
  public static FilterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterUnitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FilterUnitBinding((FilterDetailUnitView) rootView);
  }
}
