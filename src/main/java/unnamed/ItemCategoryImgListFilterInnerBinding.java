package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A view binding class for the layout {@code item_category_img_list_filter_inner.xml}.
 */
public final class ItemCategoryImgListFilterInnerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout lyItem;

  @NonNull
  public final SimpleDraweeView sdFilter;

  @NonNull
  public final TextView tvFilterNm;

  /**
   * Create a binding class for an inflated {@code item_category_img_list_filter_inner.xml} view.
   */
  @NonNull
  public static ItemCategoryImgListFilterInnerBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block so that every missing view falls through to one throw. id always holds the
    // id that was last looked up, and that is the one reported.
    missingId: {
      id = R.id.lyItem;
      ConstraintLayout lyItem = ViewBindings.findChildViewById(rootView, id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.sdFilter;
      SimpleDraweeView sdFilter = ViewBindings.findChildViewById(rootView, id);
      if (sdFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterNm;
      TextView tvFilterNm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNm == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout. Any other root type fails
      // here with ClassCastException.
      return new ItemCategoryImgListFilterInnerBinding((FrameLayout) rootView, lyItem, sdFilter,
          tvFilterNm);
    }
    // Resolving the resource name makes the error name the view, for example "pkg:id/sdFilter",
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy without a parent. This view stays unattached.
   * @param parent the inflater to use
   * @return The newly-created binding.
   */
  @NonNull
  public static ItemCategoryImgListFilterInnerBinding inflate(@NonNull LayoutInflater parent) {
    return inflate(parent, null, false);
  }

  /**
   * Inflates a new view hierarchy using the given parent for layout params.
   * @param parent the inflater to use
   * @param attachToParent the parent view group, may be null
   * @param addToRoot whether to add the inflated view to attachToParent
   * @return The newly-created binding.
   */
  @NonNull
  public static ItemCategoryImgListFilterInnerBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup attachToParent, boolean addToRoot) {
    // Always inflates unattached and adds the view by hand afterwards. The parent is still used
    // for layout params.
    View root = parent.inflate(R.layout.item_category_img_list_filter_inner, attachToParent, false);
    if (addToRoot) {
      // Passing addToRoot true with a null parent throws NullPointerException.
      attachToParent.addView(root);
    }
    return bind(root);
  }

  public ItemCategoryImgListFilterInnerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout lyItem, @NonNull SimpleDraweeView sdFilter,
      @NonNull TextView tvFilterNm) {
    this.rootView = rootView;
    this.lyItem = lyItem;
    this.sdFilter = sdFilter;
    this.tvFilterNm = tvFilterNm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
