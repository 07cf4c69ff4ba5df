/*
 * Holds the views of the item_login layout: a FrameLayout root with a TextView and a plain View,
 * both found through ViewIds2 ids. inflate builds the tree and hands it to bind. bind resolves the
 * children in a fixed order and throws NullPointerException with the resource name of the first id
 * it cannot find.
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
 * View binding for item_login.
 */
public final class ItemLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLogout;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vLogin;

  public ItemLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLogout, @NonNull View vLogin) {
    this.rootView = rootView;
    this.tvLogout = tvLogout;
    this.vLogin = vLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_login, parent, false);
    // With attachToParent the root is added after inflation as the parent's last child, keeping
    // the layout params built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = ViewIds2.vLogin;
      View vLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLogin == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class fails this cast.
      return new ItemLoginBinding((FrameLayout) rootView, tvLogout, vLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
