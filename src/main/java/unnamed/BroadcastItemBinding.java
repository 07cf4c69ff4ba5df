/*
 * Binds a broadcast product row: an image view, an item name text and a price text under a
 * FrameLayout root. bind resolves the three children by id in order and throws on the first absent
 * one, naming it. The inflate overloads only create the layout and delegate to bind.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for broadcast_item.
 */
public final class BroadcastItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvPrice;

  public BroadcastItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvItemNm, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.tvItemNm = tvItemNm;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes are ignored and the caller
    // attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.broadcast_item, parent, false);
    // Attached by hand so that bind gets this layout's root; inflate with attach on would return
    // the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // SimpleDraweeView is Fresco's image view; a view of another class under this id makes the
      // assignment throw ClassCastException.
      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new BroadcastItemBinding((FrameLayout) rootView, sdImage, tvItemNm, tvPrice);
    }
    // id still holds the value of the failed lookup, since every break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
