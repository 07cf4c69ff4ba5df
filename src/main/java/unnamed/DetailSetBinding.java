/*
 * Gives typed access to the three images of the detail_set layout under a FrameLayout root.
 * inflate builds the view tree and hands its root to bind. bind looks up each image by id and
 * fails with the resource name of the first missing id. The binding only holds references and
 * never changes them.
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

/**
 * View binding for detail_set.
 */
public final class DetailSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdSetCImg1;

  @NonNull
  public final SimpleDraweeView sdSetCImg2;

  @NonNull
  public final SimpleDraweeView sdSetCImg3;

  public DetailSetBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdSetCImg1, @NonNull SimpleDraweeView sdSetCImg2, @NonNull SimpleDraweeView sdSetCImg3) {
    this.rootView = rootView;
    this.sdSetCImg1 = sdSetCImg1;
    this.sdSetCImg2 = sdSetCImg2;
    this.sdSetCImg3 = sdSetCImg3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_set, parent, false);
    // With attachToParent false the caller adds the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSetBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups go in layout order; the first null breaks out of the labelled block and skips the
      // construction.
      id = ViewIds2.sdSetCImg1;
      SimpleDraweeView sdSetCImg1 = ViewBindings.findChildViewById(rootView, id);
      if (sdSetCImg1 == null) {
        break missingId;
      }

      id = ViewIds2.sdSetCImg2;
      SimpleDraweeView sdSetCImg2 = ViewBindings.findChildViewById(rootView, id);
      if (sdSetCImg2 == null) {
        break missingId;
      }

      id = ViewIds2.sdSetCImg3;
      SimpleDraweeView sdSetCImg3 = ViewBindings.findChildViewById(rootView, id);
      if (sdSetCImg3 == null) {
        break missingId;
      }

      // Reached only when all three images were found; the cast expects the root of detail_set to
      // be a FrameLayout.
      return new DetailSetBinding((FrameLayout) rootView, sdSetCImg1, sdSetCImg2, sdSetCImg3);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
