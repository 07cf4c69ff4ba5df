/*
 * Binds the unit_page_filter_list layout, whose root is itself a RecyclerView with no children to
 * look up. bind only checks the root for null and casts it, so any other root class throws
 * ClassCastException there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for unit_page_filter_list.
 */
public final class UnitPageFilterListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  public UnitPageFilterListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPageFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPageFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_page_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPageFilterListBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, and casting null succeeds, so without this
    // check a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UnitPageFilterListBinding((RecyclerView) rootView);
  }
}
