/*
 * Wraps the inflated image category tab layout. inflate creates it detached and adds it to a
 * parent only on request, and bind resolves flRoot and rvImgCtg by id, failing with the missing
 * view's resource name.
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

import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;

/**
 * Binds the image category tab layout; its root is a StickyLayout that also serves as lySticky.
 */
public final class TListItemImageCategoryTab03Binding implements ViewBinding {
  @NonNull
  public final StickyLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final StickyLayout lySticky;

  @NonNull
  public final RecyclerView rvImgCtg;

  /**
   * rootView and lySticky receive the same object from bind, so both fields refer to one view.
   */
  public TListItemImageCategoryTab03Binding(@NonNull StickyLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull StickyLayout lySticky, @NonNull RecyclerView rvImgCtg) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.lySticky = lySticky;
    this.rvImgCtg = rvImgCtg;
  }

  @Override
  @NonNull
  public StickyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TListItemImageCategoryTab03Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TListItemImageCategoryTab03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.t_list_item_image_category_tab03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TListItemImageCategoryTab03Binding bind(@NonNull View rootView) {
    // id is left unassigned here. Every break follows an assignment, which Java's definite
    // assignment rules require for its use after the block.
    int id;
    // id is set before each lookup so the error names the view that was absent.
    missingId: {
      // A child with this id that is not a FrameLayout throws ClassCastException at the assignment
      // instead of breaking out.
      id = ViewIds.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // lySticky is the root itself, cast rather than looked up, so this line never breaks out;
      // the cast fails if the root is a different type.
      StickyLayout lySticky = (StickyLayout) rootView;

      id = ViewIds.rvImgCtg;
      RecyclerView rvImgCtg = ViewBindings.findChildViewById(rootView, id);
      if (rvImgCtg == null) {
        break missingId;
      }

      // This second cast of the same root repeats the earlier one, so it cannot fail once lySticky
      // has been obtained.
      return new TListItemImageCategoryTab03Binding((StickyLayout) rootView, flRoot, lySticky, rvImgCtg);
    }
    // Only reached when flRoot or rvImgCtg is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
