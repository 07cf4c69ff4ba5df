/*
 * Binds the rental_item layout, a FrameLayout root that holds two TextViews. inflate builds the
 * view tree and passes it to bind. bind looks up both children by id and returns a binding that
 * holds them, or throws with the name of the first id it cannot find.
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
 * View binding for rental_item.
 */
public final class RentalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRentalDesc;

  @NonNull
  public final TextView tvRentalTitle;

  public RentalItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvRentalDesc, @NonNull TextView tvRentalTitle) {
    this.rootView = rootView;
    this.tvRentalDesc = tvRentalDesc;
    this.tvRentalTitle = tvRentalTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is never attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.rental_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvRentalDesc;
      // findChildViewById looks only beneath rootView; null means the inflated layout has no view
      // with this id.
      TextView tvRentalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalDesc == null) {
        break missingId;
      }

      id = ViewIds2.tvRentalTitle;
      TextView tvRentalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; binding a view of any other type throws
      // ClassCastException.
      return new RentalItemBinding((FrameLayout) rootView, tvRentalDesc, tvRentalTitle);
    }
    // This line is reached only through a break, so id still holds the id whose lookup failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
