/*
 * Binds the banner3 layout: a FrameLayout root with a title text, a SimpleDraweeView image, main
 * and sub title texts and an ad icon image. Callers either use an inflate overload, which ends in
 * bind, or hand an already inflated root to bind directly. bind resolves the five children one
 * after another and builds the binding only when all of them are present, so a returned binding
 * never holds a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for banner3.
 */
public final class Banner3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gpTitle;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView vAdIcon;

  public Banner3Binding(@NonNull FrameLayout rootView, @NonNull TextView gpTitle, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle, @NonNull ImageView vAdIcon) {
    this.rootView = rootView;
    this.gpTitle = gpTitle;
    this.sdImage = sdImage;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.vAdIcon = vAdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Banner3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Banner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.banner3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Banner3Binding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run in field order and stop at the first gap: if both gpTitle and vAdIcon are
      // absent, the exception names only gpTitle and the rest are never searched.
      id = ViewIds2.gpTitle;
      TextView gpTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpTitle == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      ImageView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, for instance when
      // bind gets one of the children rather than the root.
      return new Banner3Binding((FrameLayout) rootView, gpTitle, sdImage, tvMainTitle, tvSubTitle, vAdIcon);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
