/*
 * Gives typed access to the views of the item_photo_zoom layout: a FrameLayout root holding a tip
 * LinearLayout, two TextViews and a ZoomableDraweeView. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the binding only when all four are found.
 * The instance holds nothing but these final references, so one binding matches one inflated view
 * for that view's lifetime.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable.ZoomableDraweeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_photo_zoom.
 */
public final class ItemPhotoZoomBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvPhotoTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ZoomableDraweeView zdPhoto;

  public ItemPhotoZoomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTip, @NonNull TextView tvPhotoTip, @NonNull TextView tvTip, @NonNull ZoomableDraweeView zdPhoto) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.tvPhotoTip = tvPhotoTip;
    this.tvTip = tvTip;
    this.zdPhoto = zdPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build LayoutParams for, so the root's
    // layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_zoom, parent, false);
    // The parent is still passed to inflate so the root's layout_ attributes become LayoutParams
    // for that parent's type, and addView then keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating always goes through bind, so a layout that lacks a required child fails here the
    // same way a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ItemPhotoZoomBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // findChildViewById searches below rootView, so an id set on the root itself does not count
      // as a match.
      id = ViewIds.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = ViewIds2.tvPhotoTip;
      TextView tvPhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTip == null) {
        break missingId;
      }

      id = ViewIds2.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds2.zdPhoto;
      ZoomableDraweeView zdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (zdPhoto == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemPhotoZoomBinding((FrameLayout) rootView, llTip, tvPhotoTip, tvTip, zdPhoto);
    }
    // The int id becomes its full resource name for the message, so a missing tvTip is reported by
    // a name ending in id/tvTip, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
