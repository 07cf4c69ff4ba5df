/*
 * Binds the views of one list-item layout with a login component, a logout text, and a login view.
 * inflate builds the layout and delegates to bind. bind looks up each required child by ID and
 * fails fast if any is absent. After that, all four fields are non-null references into the
 * inflated tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class ItemFrequentlyTextInfoLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GlobalComponent tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final View vLogin;

  public ItemFrequentlyTextInfoLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalComponent tvLogin, @NonNull TextView tvLogout, @NonNull View vLogin) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.vLogin = vLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentlyTextInfoLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemFrequentlyTextInfoLogoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentlyTextInfoLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually, so the root's layout params come from
    // parent without attaching it twice.
    View root = inflater.inflate(LayoutIds.item_frequently_text_info_logout, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return ItemFrequentlyTextInfoLogoutBinding.bind(root);
  }

  @NonNull
  public static ItemFrequentlyTextInfoLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming exactly
    // the first missing view.
    missingId: {
      id = ViewIds2.tvLogin;
      GlobalComponent tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemFrequentlyTextInfoLogoutBinding((ConstraintLayout) rootView, tvLogin, tvLogout,
          vLogin);
    }
    // Resolves the numeric ID to its resource name so the error message shows the missing view's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
