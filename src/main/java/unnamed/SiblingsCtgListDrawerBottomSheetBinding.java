/*
 * Wraps an inflated bottom sheet layout whose root is a FrameLayout holding a close image and a
 * category RecyclerView. Both inflate overloads end in bind, which looks up the two children by id
 * before it constructs anything, so every finished binding holds all three views. Callers use
 * getRoot as the sheet's content view and reach ivClose and rvCtg directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for siblings_ctg_list_drawer_bottom_sheet.
 */
public final class SiblingsCtgListDrawerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCtg;

  public SiblingsCtgListDrawerBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvCtg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCtg = rvCtg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiblingsCtgListDrawerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout params even though it
   * does not attach the root.
   */
  @NonNull
  public static SiblingsCtgListDrawerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.siblings_ctg_list_drawer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static SiblingsCtgListDrawerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds2.rvCtg;
      RecyclerView rvCtg = ViewBindings.findChildViewById(rootView, id);
      if (rvCtg == null) {
        break missingId;
      }

      return new SiblingsCtgListDrawerBottomSheetBinding((FrameLayout) rootView, ivClose, rvCtg);
    }
    // For example, if ivClose is found but rvCtg is not, id still holds rvCtg's id here, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
