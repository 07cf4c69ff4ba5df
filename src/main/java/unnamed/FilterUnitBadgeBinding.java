/*
 * Wraps the filter_unit_badge layout: a FrameLayout root holding a FilterDetailUnitView and a
 * badge TextView. inflate inflates the layout, attaches it if asked, and hands the root to bind.
 * bind finds both children in order and builds the binding, or throws naming the first one that is
 * absent.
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
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView;

/**
 * View binding for filter_unit_badge.
 */
public final class FilterUnitBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterDetailUnitView vFilterUnit;

  @NonNull
  public final TextView tvBadge;

  /**
   * Keeps the passed views without checking them; only bind verifies that they exist.
   */
  public FilterUnitBadgeBinding(@NonNull FrameLayout rootView, @NonNull FilterDetailUnitView vFilterUnit, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.vFilterUnit = vFilterUnit;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterUnitBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root's XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterUnitBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_unit_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterUnitBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The result is cast to FilterDetailUnitView on assignment; a different view class under
      // this id throws ClassCastException.
      id = R.id.vFilterUnit;
      FilterDetailUnitView vFilterUnit = ViewBindings.findChildViewById(rootView, id);
      if (vFilterUnit == null) {
        break missingId;
      }

      // Looked up only after vFilterUnit is found, so when both are absent the message names
      // vFilterUnit.
      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails here with ClassCastException.
      return new FilterUnitBadgeBinding((FrameLayout) rootView, vFilterUnit, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
