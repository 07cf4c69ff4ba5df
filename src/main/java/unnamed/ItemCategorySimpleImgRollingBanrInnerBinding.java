/*
 * Binds a layout with a FrameLayout root, holding a banner image and an ad icon, to typed fields.
 * inflate creates the view from the layout resource and passes it to bind. bind must find both
 * children by id, or it throws with the name of the one it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tool.component.ad.AdIconView;

public final class ItemCategorySimpleImgRollingBanrInnerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final AdIconView vAdIcon;

  public ItemCategorySimpleImgRollingBanrInnerBinding(@NonNull FrameLayout root,
      @NonNull SimpleDraweeView sdBanner, @NonNull AdIconView vAdIcon) {
    this.root = root;
    this.sdBanner = sdBanner;
    this.vAdIcon = vAdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategorySimpleImgRollingBanrInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySimpleImgRollingBanrInnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching happens through addView,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_category_simple_img_rolling_banr_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySimpleImgRollingBanrInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // sdBanner is checked first, so when both views are absent the error names sdBanner and
    // vAdIcon is never looked up.
    missingId: {
      id = ViewIds2.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemCategorySimpleImgRollingBanrInnerBinding((FrameLayout) rootView, sdBanner,
          vAdIcon);
    }
    // The id left by the break is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
