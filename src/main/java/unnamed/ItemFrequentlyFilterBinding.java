/*
 * Gives direct access to the row's on-sale CheckBox and its ImageFilterHorizontalView, under a
 * LinearLayout root. bind looks up cbOnSale and then vFilter, and throws with the name of the
 * first one absent. Both inflate overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minolio.base.presentation.malltemplate.common.frequently.main.unit.filter.ImageFilterHorizontalView;

/**
 * View binding for item_frequently_filter: the filter row of the frequently-bought page.
 */
public final class ItemFrequentlyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOnSale;

  @NonNull
  public final ImageFilterHorizontalView vFilter;

  /**
   * Stores the views without checks. Only a binding built through bind is known to hold views that
   * exist.
   */
  public ItemFrequentlyFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOnSale,
      @NonNull ImageFilterHorizontalView vFilter) {
    this.rootView = rootView;
    this.cbOnSale = cbOnSale;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentlyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentlyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_frequently_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentlyFilterBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.cbOnSale;
      CheckBox cbOnSale = ViewBindings.findChildViewById(rootView, id);
      if (cbOnSale == null) {
        break missingId;
      }

      id = R.id.vFilter;
      // The view is typed as ImageFilterHorizontalView, so a view of another class with this id
      // fails with ClassCastException here rather than returning null.
      ImageFilterHorizontalView vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails on this cast even when both
      // children are found.
      return new ItemFrequentlyFilterBinding((LinearLayout) rootView, cbOnSale, vFilter);
    }
    // For example, if cbOnSale is absent, vFilter is never looked up and the message names
    // cbOnSale's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
