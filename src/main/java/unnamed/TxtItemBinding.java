/*
 * Binds the txt_item layout, whose FrameLayout root holds two SimpleDraweeView images and two
 * TextViews. inflate calls bind, which finds the four children in the order sdIcon, sdLink,
 * tvDesc, tvTitle. It stops at the first missing one with a NullPointerException naming its
 * resource. Callers read the public fields directly, and getRoot returns the FrameLayout to place
 * in a parent.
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
 * View binding for txt_item.
 */
public final class TxtItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final SimpleDraweeView sdLink;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns without checks; only bind guarantees the non-null fields, so build instances through
   * it.
   */
  public TxtItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdIcon, @NonNull SimpleDraweeView sdLink, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdIcon = sdIcon;
    this.sdLink = sdLink;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.txt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdIcon;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException.
      SimpleDraweeView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = ViewIds2.sdLink;
      SimpleDraweeView sdLink = ViewBindings.findChildViewById(rootView, id);
      if (sdLink == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TxtItemBinding((FrameLayout) rootView, sdIcon, sdLink, tvDesc, tvTitle);
    }
    // Only a break reaches here, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
