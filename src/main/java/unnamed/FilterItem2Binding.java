/*
 * Wraps the filter_item2 layout, a FrameLayout root holding one FilterDetailUnitView. inflate
 * always inflates unattached and then delegates to bind. bind looks the child up and, if it is
 * absent, throws a NullPointerException carrying the id's resource name, so a returned binding
 * never holds a null vFilterUnit.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for filter_item2.
 */
public final class FilterItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterDetailUnitView vFilterUnit;

  public FilterItem2Binding(@NonNull FrameLayout rootView, @NonNull FilterDetailUnitView vFilterUnit) {
    this.rootView = rootView;
    this.vFilterUnit = vFilterUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItem2Binding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.vFilterUnit;
      FilterDetailUnitView vFilterUnit = ViewBindings.findChildViewById(rootView, id);
      if (vFilterUnit == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a view with any other root type fails here with
      // ClassCastException.
      return new FilterItem2Binding((FrameLayout) rootView, vFilterUnit);
    }
    // Reached only on a miss; getResourceName turns the numeric id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
