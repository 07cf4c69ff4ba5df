/*
 * Finds the three action filter buttons that the react_history_action_filter merge layout adds
 * into a host view. inflate adds the layout's views to the parent and binds against the parent
 * itself, so getRoot is the host. The buttons are kept as plain Views, so callers can use only
 * View methods, such as click listeners, on them.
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
 * View binding for react_history_action_filter (a merge layout: the views are added to the parent).
 */
public final class ReactHistoryActionFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnAll;

  @NonNull
  public final View btnExceptImpression;

  @NonNull
  public final View btnOnlyImpression;

  public ReactHistoryActionFilterBinding(@NonNull View rootView, @NonNull View btnAll, @NonNull View btnExceptImpression, @NonNull View btnOnlyImpression) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnExceptImpression = btnExceptImpression;
    this.btnOnlyImpression = btnOnlyImpression;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactHistoryActionFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards against a null that slips past @NonNull, throwing before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to the parent at once, so repeating the call would add a second set of buttons.
    inflater.inflate(R.layout.react_history_action_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ReactHistoryActionFilterBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.btnAll;
      View btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnExceptImpression;
      View btnExceptImpression = ViewBindings.findChildViewById(rootView, id);
      if (btnExceptImpression == null) {
        break missingId;
      }

      id = R.id.btnOnlyImpression;
      View btnOnlyImpression = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlyImpression == null) {
        break missingId;
      }

      return new ReactHistoryActionFilterBinding(rootView, btnAll, btnExceptImpression, btnOnlyImpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
