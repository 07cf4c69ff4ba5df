/*
 * Holds typed references to the views of an inflated list-item layout: a StickyLayout root, a
 * FrameLayout child and a RecyclerView child. inflate creates the view from the layout resource
 * and hands it to bind. bind looks up each required child by ID and builds the holder, or throws
 * naming the first ID it could not find.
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

public final class ListItemImageCategoryTabBinding implements ViewBinding {
  @NonNull
  public final StickyLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final StickyLayout lySticky;

  @NonNull
  public final RecyclerView rvImgCtg;

  public ListItemImageCategoryTabBinding(@NonNull StickyLayout rootView, @NonNull FrameLayout flRoot,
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
  public static ListItemImageCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view below when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.t_list_item_image_category_tab02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID of the
    // missing view.
    missingId: {
      id = ViewIds2.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // The root itself serves as lySticky, so rootView must be a StickyLayout or this cast throws
      // ClassCastException.
      StickyLayout lySticky = (StickyLayout) rootView;

      id = ViewIds2.rvImgCtg;
      RecyclerView rvImgCtg = ViewBindings.findChildViewById(rootView, id);
      if (rvImgCtg == null) {
        break missingId;
      }

      return new ListItemImageCategoryTabBinding((StickyLayout) rootView, flRoot, lySticky,
          rvImgCtg);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
