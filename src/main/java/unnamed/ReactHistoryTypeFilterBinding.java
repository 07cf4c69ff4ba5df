/*
 * Binds the two filter buttons of a layout that is merged straight into a given parent. inflate
 * adds the layout's views to the parent and then binds against that same parent, so the binding's
 * root is the parent itself. bind fails with the name of the first button id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for react_history_type_filter (a merge layout: the views are added to the parent).
 */
public final class ReactHistoryTypeFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnAll;

  @NonNull
  public final View btnOnlyAd;

  public ReactHistoryTypeFilterBinding(@NonNull View rootView, @NonNull View btnAll, @NonNull View btnOnlyAd) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnOnlyAd = btnOnlyAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactHistoryTypeFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout requires.
    inflater.inflate(R.layout.react_history_type_filter, parent);
    // Bound on parent because the merged views have no root of their own.
    return bind(parent);
  }

  @NonNull
  public static ReactHistoryTypeFilterBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.btnAll;
      View btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnOnlyAd;
      View btnOnlyAd = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlyAd == null) {
        break missingId;
      }

      return new ReactHistoryTypeFilterBinding(rootView, btnAll, btnOnlyAd);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
