/*
 * Binds the layout_pd_opt_bar_depth2_package_item layout: inflate loads it and passes the root to
 * bind, which finds the two count TextViews by ID and fails with a NullPointerException naming the
 * first one missing. The root LinearLayout is exposed twice, as rootView and as root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * LayoutPdOptBarDepth2PackageItem view binding class
 */
public final class LayoutPdOptBarDepth2PackageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView packItemTotalCount;

  @NonNull
  public final TextView packItemTotalCountMsg;

  @NonNull
  public final LinearLayout root;

  public LayoutPdOptBarDepth2PackageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView packItemTotalCount, @NonNull TextView packItemTotalCountMsg,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.packItemTotalCount = packItemTotalCount;
    this.packItemTotalCountMsg = packItemTotalCountMsg;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdOptBarDepth2PackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdOptBarDepth2PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false to the inflater, so parent only supplies layout params; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(LayoutIds.layout_pd_opt_bar_depth2_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdOptBarDepth2PackageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it pointing at the
    // missing view.
    missingId: {
      id = ViewIds2.pack_item_total_count;
      TextView packItemTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (packItemTotalCount == null) {
        break missingId;
      }

      id = ViewIds2.pack_item_total_count_msg;
      TextView packItemTotalCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (packItemTotalCountMsg == null) {
        break missingId;
      }

      // root is the same object as rootView, not a child lookup, so it can never be the missing
      // view; the cast needs the layout root to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutPdOptBarDepth2PackageItemBinding((LinearLayout) rootView, packItemTotalCount,
          packItemTotalCountMsg, root);
    }
    // getResourceName turns the failing ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
