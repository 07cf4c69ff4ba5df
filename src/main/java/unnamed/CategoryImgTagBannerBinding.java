/*
 * Holds typed references to the banner layout's root ConstraintLayout, its SimpleDraweeView and
 * its SCMapperView. Callers either inflate the layout, which ends in bind, or call bind on a view
 * that is already inflated. bind resolves both children by id and stops at the first one it cannot
 * find, reporting that id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.feature.abcmm.presentation.view.mapper.SCMapperView;

public final class CategoryImgTagBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdBanr;

  @NonNull
  public final SCMapperView vMapper;

  public CategoryImgTagBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdBanr, @NonNull SCMapperView vMapper) {
    this.rootView = rootView;
    this.sdBanr = sdBanr;
    this.vMapper = vMapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryImgTagBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryImgTagBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToParent is false here, so the root gets layout
    // params from it. Adding the view to the parent is done separately just below.
    View root = inflater.inflate(LayoutIds.item_category_img_tag_banr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryImgTagBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = ViewIds2.sdBanr;
      SimpleDraweeView sdBanr = ViewBindings.findChildViewById(rootView, id);
      if (sdBanr == null) {
        break missingId;
      }

      id = ViewIds2.vMapper;
      SCMapperView vMapper = ViewBindings.findChildViewById(rootView, id);
      if (vMapper == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new CategoryImgTagBannerBinding((ConstraintLayout) rootView, sdBanr, vMapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
