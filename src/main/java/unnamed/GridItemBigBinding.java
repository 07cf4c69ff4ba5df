/*
 * Binds grid_item_big: an image view, a display price, a struck-out price and a background view,
 * under a root of any View type. inflate creates the tree and hands it to bind. bind finds the
 * four children in a fixed order and throws at the first one absent.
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
 * View binding for grid_item_big.
 */
public final class GridItemBigBinding implements ViewBinding {
  /**
   * The root is typed as View, so bind accepts any root element without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvDispPrice;

  @NonNull
  public final TextView tvStrikeOutPrice;

  @NonNull
  public final View vBg;

  public GridItemBigBinding(@NonNull View rootView, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvDispPrice, @NonNull TextView tvStrikeOutPrice, @NonNull View vBg) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.tvDispPrice = tvDispPrice;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_big, parent, false);
    // When attached, the root goes last among the parent's children, and bind then runs against
    // the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBigBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // sdImage's declared type is SimpleDraweeView, so a view of another class under this id
      // throws ClassCastException at this assignment.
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

      id = ViewIds2.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new GridItemBigBinding(rootView, sdImage, tvDispPrice, tvStrikeOutPrice, vBg);
    }
    // getResourceName puts the full package:type/entry name of the missing id into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
