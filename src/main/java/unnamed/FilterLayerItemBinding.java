/*
 * Wraps filter_layer_item, a FrameLayout root with one TextView. inflate always inflates
 * unattached and then calls bind. bind looks up tvFilterNm and, if it is absent, throws a
 * NullPointerException carrying the resource name of its id, so a returned binding never holds a
 * null child.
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
 * View binding for filter_layer_item.
 */
public final class FilterLayerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFilterNm;

  public FilterLayerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFilterNm) {
    this.rootView = rootView;
    this.tvFilterNm = tvFilterNm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_layer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayerItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvFilterNm;
      TextView tvFilterNm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNm == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a view with another root type fails here with
      // ClassCastException.
      return new FilterLayerItemBinding((FrameLayout) rootView, tvFilterNm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
