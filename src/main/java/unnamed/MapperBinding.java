/*
 * Binds an item view that shows an image with a mapper overlay: inflate creates the layout and
 * passes its root to bind, which finds an ImageView, a MapperView and a SimpleDraweeView, then
 * wraps them with the FrameLayout root. A missing child aborts binding with a NullPointerException
 * naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.itemmapper.MapperView;

public final class MapperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivMapperOpen;

  @NonNull
  public final MapperView mvMapper;

  @NonNull
  public final SimpleDraweeView sdImage;

  public MapperBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMapperOpen,
      @NonNull MapperView mvMapper, @NonNull SimpleDraweeView sdImage) {
    this.rootView = rootView;
    this.ivMapperOpen = ivMapperOpen;
    this.mvMapper = mvMapper;
    this.sdImage = sdImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters from the layout file are not applied
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pd_view_rm_img, parent, false);
    // Adding manually after inflating detached keeps both inflate paths alike; parent must be
    // non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapperBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing child's id, which is
    // converted to a name after the block.
    missingId: {
      id = ViewIds2.ivMapperOpen;
      ImageView ivMapperOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivMapperOpen == null) {
        break missingId;
      }

      id = ViewIds2.mvMapper;
      MapperView mvMapper = ViewBindings.findChildViewById(rootView, id);
      if (mvMapper == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      return new MapperBinding((FrameLayout) rootView, ivMapperOpen, mvMapper, sdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
