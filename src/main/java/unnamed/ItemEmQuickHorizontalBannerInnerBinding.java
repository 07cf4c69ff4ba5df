/*
 * View binding for the item_em_quick_horizontal_banner_inner layout. The inflate methods build the
 * view tree and then pass it to bind, which looks up the image and text children by id and wraps
 * them with the root ConstraintLayout. Because every inflate path ends in bind, a layout that
 * lacks either child fails at creation with a NullPointerException naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemEmQuickHorizontalBannerInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final AppCompatTextView tvText;

  public ItemEmQuickHorizontalBannerInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdImage, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmQuickHorizontalBannerInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmQuickHorizontalBannerInnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it apply that
    // parent's layout params; the view is added by hand afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_em_quick_horizontal_banner_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmQuickHorizontalBannerInnerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Children are checked in the order sdImage, then tvText; a break skips the return and falls
    // through to the exception below.
    missingId: {
      id = R.id.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemEmQuickHorizontalBannerInnerBinding((ConstraintLayout) rootView, sdImage,
          tvText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
