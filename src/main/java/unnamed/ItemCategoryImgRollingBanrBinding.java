/*
 * Binds the item_category_img_rolling_banr layout, whose root is an SCConfigureConstraintLayout
 * holding a rolling pager, two buttons, a controller layer, an anchor space and current and total
 * page labels. The inflate overloads build the view tree detached, add it to the parent only on
 * request, then pass it to bind. bind looks up the seven required children in a fixed order and
 * either builds the binding or throws with the resource name of the first one missing. Because
 * every field is public and final, callers read the views directly once a binding exists, and
 * nothing in the binding changes after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout;
import com.minolio.feature.abcmm.presentation.view.rvp.SCRollingViewPager;
import com.tool.component.ButtonComponent;

/**
 * View binding for the item category image rolling banner layout.
 */
public final class ItemCategoryImgRollingBanrBinding implements ViewBinding {
  @NonNull
  public final ButtonComponent bcAll;

  @NonNull
  public final ButtonComponent bcPlayPause;

  @NonNull
  public final Layer lyController;

  @NonNull
  public final Space sAnchor;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvTotalPage;

  /**
   * Root view of the layout.
   */
  @NonNull
  public final SCConfigureConstraintLayout rootView;

  @NonNull
  public final SCRollingViewPager vPager;

  /**
   * Every argument is stored as given with no null checks; bind guarantees they are present.
   */
  public ItemCategoryImgRollingBanrBinding(@NonNull SCConfigureConstraintLayout rootView,
      @NonNull ButtonComponent bcAll, @NonNull ButtonComponent bcPlayPause,
      @NonNull Layer lyController, @NonNull Space sAnchor, @NonNull TextView tvCurrentPage,
      @NonNull TextView tvTotalPage, @NonNull SCRollingViewPager vPager) {
    this.rootView = rootView;
    this.bcAll = bcAll;
    this.bcPlayPause = bcPlayPause;
    this.lyController = lyController;
    this.sAnchor = sAnchor;
    this.tvCurrentPage = tvCurrentPage;
    this.tvTotalPage = tvTotalPage;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public SCConfigureConstraintLayout getRoot() {
    // Returns the same object that bind cast from the inflated root, so getRoot and rootView are
    // always identical.
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent and binds its views.
   */
  @NonNull
  public static ItemCategoryImgRollingBanrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and never attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to the parent when attachToParent is true, and binds its views.
   */
  @NonNull
  public static ItemCategoryImgRollingBanrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed with attach off, the inflater still uses it to build the root's
    // layout parameters but does not add the view to it.
    View root = inflater.inflate(LayoutIds.item_category_img_rolling_banr, parent, false);
    // The inflater is always told not to attach, so the view is added here only on request; a null
    // parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root view.
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ItemCategoryImgRollingBanrBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last ID
    // that was tried.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id holding the first required
    // view that was not found.
    missingId: {
      // Lookups run in declaration order, so if both bcAll and vPager are absent the message names
      // bcAll only.
      id = ViewIds.bcAll;
      ButtonComponent bcAll = ViewBindings.findChildViewById(rootView, id);
      if (bcAll == null) {
        break missingId;
      }

      id = ViewIds.bcPlayPause;
      ButtonComponent bcPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (bcPlayPause == null) {
        break missingId;
      }

      id = ViewIds.lyController;
      Layer lyController = ViewBindings.findChildViewById(rootView, id);
      if (lyController == null) {
        break missingId;
      }

      id = ViewIds.sAnchor;
      Space sAnchor = ViewBindings.findChildViewById(rootView, id);
      if (sAnchor == null) {
        break missingId;
      }

      id = ViewIds.tvCurrentPage;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = ViewIds.tvTotalPage;
      TextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPage == null) {
        break missingId;
      }

      // vPager is checked last, so it is reported only when the six views before it were all
      // found.
      id = ViewIds.vPager;
      SCRollingViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not an SCConfigureConstraintLayout
      // fails with ClassCastException here.
      return new ItemCategoryImgRollingBanrBinding((SCConfigureConstraintLayout) rootView, bcAll, bcPlayPause,
          lyController, sAnchor, tvCurrentPage, tvTotalPage, vPager);
    }
    // Runs only after a break; the resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns a package-qualified name such as package:id/entry, which is appended
    // after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
