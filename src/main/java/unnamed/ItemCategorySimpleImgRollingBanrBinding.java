/*
 * Binds a simple rolling banner: a ConstraintLayout root holding a rolling view pager, a
 * controller LinearLayout and now and total page labels. inflate creates the tree detached, adds
 * it to the parent only when asked, then calls bind. bind looks up the four children in
 * declaration order, stopping at the first one missing and throwing with that view's resource
 * name, and otherwise builds a binding whose public fields give direct access to the views. The
 * root itself is private and is reached only through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minolio.feature.abcmm.presentation.view.rvp.SCRollingViewPager;

/**
 * View binding for item_category_simple_img_rolling_banr (the SC simple image rolling banner of SimpleImgRollingBannerViewHolder: pager and page counter).
 */
public final class ItemCategorySimpleImgRollingBanrBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCRollingViewPager vPager;

  @NonNull
  public final LinearLayout lyController;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvTotal;

  public ItemCategorySimpleImgRollingBanrBinding(@NonNull ConstraintLayout rootView, @NonNull SCRollingViewPager vPager, @NonNull LinearLayout lyController, @NonNull TextView tvNow, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.vPager = vPager;
    this.lyController = lyController;
    this.tvNow = tvNow;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySimpleImgRollingBanrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySimpleImgRollingBanrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_simple_img_rolling_banr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySimpleImgRollingBanrBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by a break it holds the ID that failed.
    int id;
    // id names the first child that is not found.
    missingId: {
      // Order matters for the error only: when several views are missing, the message names the
      // first in this sequence, starting with vPager.
      id = ViewIds2.vPager;
      SCRollingViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      id = ViewIds2.lyController;
      LinearLayout lyController = ViewBindings.findChildViewById(rootView, id);
      if (lyController == null) {
        break missingId;
      }

      id = ViewIds2.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = ViewIds2.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemCategorySimpleImgRollingBanrBinding((ConstraintLayout) rootView, vPager, lyController, tvNow, tvTotal);
    }
    // Reached only by a break; getResourceName turns the failed ID into its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
