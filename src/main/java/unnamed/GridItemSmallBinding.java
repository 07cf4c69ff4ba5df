/*
 * Gives typed access to the four required children of the grid_item_small layout, so callers need
 * not look them up again. Both inflate overloads end in bind. bind searches the root for each
 * child by ID in a fixed order and builds the binding only when all four are found. The first
 * child it cannot find stops the search and raises a NullPointerException naming that resource, so
 * a layout edit that drops or renames one of these IDs fails at bind time instead of later at use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for grid_item_small.
 */
public final class GridItemSmallBinding implements ViewBinding {
  /**
   * The inflated layout's own top view: getRoot returns it, and it is the view that bind searches.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View sTop;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvDispPrice;

  @NonNull
  public final TextView tvStrikeOutPrice;

  public GridItemSmallBinding(@NonNull View rootView, @NonNull View sTop, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvDispPrice, @NonNull TextView tvStrikeOutPrice) {
    this.rootView = rootView;
    this.sTop = sTop;
    this.sdImage = sdImage;
    this.tvDispPrice = tvDispPrice;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result stays detached, and the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_small, parent, false);
    // Adding after inflation, instead of passing true to inflate, keeps root as the layout's own
    // top view; inflate with attach set would return the parent, and bind needs the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemSmallBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sTop;
      View sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvDispPrice;
      TextView tvDispPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvStrikeOutPrice;
      TextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      return new GridItemSmallBinding(rootView, sTop, sdImage, tvDispPrice, tvStrikeOutPrice);
    }
    // Reached only through a break, so id holds the first ID that was not found; getResourceName
    // turns it into the package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
