/*
 * Binds one entry from filter_detail_item: a FrameLayout root holding the text view bcName and a
 * btnRemove view. inflate builds the tree, and bind resolves both children by id, failing on the
 * first one that is absent.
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
 * View binding for filter_detail_item.
 */
public final class FilterDetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bcName;

  @NonNull
  public final View btnRemove;

  /**
   * Takes the views as given; only bind looks them up.
   */
  public FilterDetailItemBinding(@NonNull FrameLayout rootView, @NonNull TextView bcName, @NonNull View btnRemove) {
    this.rootView = rootView;
    this.bcName = bcName;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // bcName is checked first, so when both children are missing the exception names bcName's
      // entry.
      id = ViewIds2.bcName;
      TextView bcName = ViewBindings.findChildViewById(rootView, id);
      if (bcName == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      // btnRemove is typed only as View, so a view of any type with that id satisfies the lookup.
      View btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only when both lookups succeed.
      return new FilterDetailItemBinding((FrameLayout) rootView, bcName, btnRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
