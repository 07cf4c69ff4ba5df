/*
 * Binds the recom_more layout: a FrameLayout root with four image views and a title text view,
 * exposed as final fields in that order. Each inflate overload inflates unattached, optionally
 * adds the root to parent, and then calls bind. bind looks the five children up by id one after
 * another and returns a binding only when all of them exist. The first one missing stops the
 * search, and its resource name goes into a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for recom_more.
 */
public final class RecomMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdImage1;

  @NonNull
  public final SimpleDraweeView sdImage2;

  @NonNull
  public final SimpleDraweeView sdImage3;

  @NonNull
  public final SimpleDraweeView sdImage4;

  @NonNull
  public final TextView tvMoreTitle;

  public RecomMoreBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdImage1, @NonNull SimpleDraweeView sdImage2, @NonNull SimpleDraweeView sdImage3, @NonNull SimpleDraweeView sdImage4, @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.sdImage1 = sdImage1;
    this.sdImage2 = sdImage2;
    this.sdImage3 = sdImage3;
    this.sdImage4 = sdImage4;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is given no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.recom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomMoreBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The four images are looked up 1 to 4 before the title, so a layout without sdImage3 and
      // tvMoreTitle reports sdImage3.
      id = ViewIds2.sdImage1;
      SimpleDraweeView sdImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sdImage1 == null) {
        break missingId;
      }

      id = ViewIds2.sdImage2;
      SimpleDraweeView sdImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sdImage2 == null) {
        break missingId;
      }

      id = ViewIds2.sdImage3;
      SimpleDraweeView sdImage3 = ViewBindings.findChildViewById(rootView, id);
      if (sdImage3 == null) {
        break missingId;
      }

      id = ViewIds2.sdImage4;
      SimpleDraweeView sdImage4 = ViewBindings.findChildViewById(rootView, id);
      if (sdImage4 == null) {
        break missingId;
      }

      id = ViewIds2.tvMoreTitle;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // All five children were found; the root must still be a FrameLayout or this cast throws
      // ClassCastException.
      return new RecomMoreBinding((FrameLayout) rootView, sdImage1, sdImage2, sdImage3, sdImage4, tvMoreTitle);
    }
    // id still holds the lookup that broke out of the block, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
