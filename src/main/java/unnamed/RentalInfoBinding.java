/*
 * Binds the rental-info layout to typed fields. inflate builds the view tree and passes it to
 * bind, which finds the required RecyclerView and title TextView by id and wraps them with the
 * root. The root is cast to ConstraintLayout, and a missing child stops binding with a
 * NullPointerException naming that id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RentalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvRenterInfoTitle;

  public RentalInfoBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvRenterInfoTitle) {
    this.root = root;
    this.rvInfo = rvInfo;
    this.tvRenterInfoTitle = tvRenterInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RentalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand when asked, so bind gets the layout root rather
    // than the parent.
    View root = inflater.inflate(LayoutIds.pd_layout_rental_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so leaving this block early keeps id at the first child not
    // found.
    missingId: {
      id = ViewIds2.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvRenterInfoTitle;
      TextView tvRenterInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenterInfoTitle == null) {
        break missingId;
      }

      return new RentalInfoBinding((ConstraintLayout) rootView, rvInfo, tvRenterInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
