/*
 * Holds typed references to the two child views of the banner2 layout, an ad icon image and a
 * SimpleDraweeView banner image, under a FrameLayout root. The inflate overloads build the layout
 * and hand its root to bind. bind looks each child up by id in field order. It returns a filled
 * binding, or it stops at the first lookup that comes back null and throws with that id's resource
 * name.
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

/**
 * View binding for banner2.
 */
public final class Banner2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final SimpleDraweeView ivMainBanr;

  public Banner2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdIcon, @NonNull SimpleDraweeView ivMainBanr) {
    this.rootView = rootView;
    this.ivAdIcon = ivAdIcon;
    this.ivMainBanr = ivMainBanr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Banner2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater builds no LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Banner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.banner2, parent, false);
    // Adding here, instead of letting the inflater attach, keeps the inflated root as the value
    // bind receives; an inflate that attaches returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Banner2Binding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivAdIcon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = ViewIds2.iv_main_banr;
      SimpleDraweeView ivMainBanr = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBanr == null) {
        break missingId;
      }

      return new Banner2Binding((FrameLayout) rootView, ivAdIcon, ivMainBanr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
