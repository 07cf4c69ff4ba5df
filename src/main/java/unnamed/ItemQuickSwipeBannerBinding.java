/*
 * Gives typed access to the item_quick_swipe_banner layout, whose root is a
 * ConfigureConstraintLayout holding a ProgressBar and a RecyclerView of quick links. The inflate
 * overloads produce the view and pass it to bind, which requires both children and fails with the
 * missing view's resource name otherwise. getRoot returns the root as ConfigureConstraintLayout,
 * so callers can use that type without casting.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_quick_swipe_banner.
 */
public final class ItemQuickSwipeBannerBinding implements ViewBinding {
  /**
   * Typed as ConfigureConstraintLayout, not FrameLayout like the other bindings, because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final ConfigureConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvQuickLink;

  public ItemQuickSwipeBannerBinding(@NonNull ConfigureConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvQuickLink) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvQuickLink = rvQuickLink;
  }

  @Override
  @NonNull
  public ConfigureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSwipeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSwipeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_swipe_banner, parent, false);
    // Parent was passed to inflate so LayoutParams suit it; addView then keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSwipeBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds.progressBar;
      // progressBar is checked first, so it is the one reported when both children are missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds2.rvQuickLink;
      // Only reached when progressBar exists.
      RecyclerView rvQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConfigureConstraintLayout.
      return new ItemQuickSwipeBannerBinding((ConfigureConstraintLayout) rootView, progressBar, rvQuickLink);
    }
    // The error names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
