/*
 * Wraps shipping_info_unit, a FrameLayout root holding btnMore, typed only as View, and the
 * RecyclerView rvShppInfo. inflate builds the views and hands the root to bind. bind finds btnMore
 * by ViewIds.btnMore, then rvShppInfo by ViewIds2.rvShppInfo, and returns a binding only when both
 * exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for shipping_info_unit.
 */
public final class ShippingInfoUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnMore;

  @NonNull
  public final RecyclerView rvShppInfo;

  public ShippingInfoUnitBinding(@NonNull FrameLayout rootView, @NonNull View btnMore, @NonNull RecyclerView rvShppInfo) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rvShppInfo = rvShppInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingInfoUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingInfoUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.shipping_info_unit, parent, false);
    // The root goes last among the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingInfoUnitBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds.btnMore;
      // Any view type with this id is accepted.
      View btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds2.rvShppInfo;
      // A view under this id that is not a RecyclerView throws ClassCastException.
      RecyclerView rvShppInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShppInfo == null) {
        break missingId;
      }

      // A root other than a FrameLayout fails this cast.
      return new ShippingInfoUnitBinding((FrameLayout) rootView, btnMore, rvShppInfo);
    }
    // E.g. with both views missing, the lookup stops at btnMore, so only btnMore is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
