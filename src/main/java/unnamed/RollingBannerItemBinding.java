/*
 * Holds the six views of a rolling banner item under a FrameLayout root: a Fresco SimpleDraweeView
 * for the image, two main title texts, two subtitle texts and an ad icon. The inflate methods
 * build the layout unattached and pass the root to bind. bind finds the children one by one in
 * field order. The first id that is not found stops the search and is named in the thrown
 * NullPointerException, so a binding always has every view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for rolling_banner_item.
 */
public final class RollingBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final TextView tvMainTitle1;

  @NonNull
  public final TextView tvMainTitle2;

  @NonNull
  public final AppCompatTextView tvSubTitle1;

  @NonNull
  public final AppCompatTextView tvSubTitle2;

  @NonNull
  public final ImageView vAdIcon;

  public RollingBannerItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdBanner, @NonNull TextView tvMainTitle1, @NonNull TextView tvMainTitle2, @NonNull AppCompatTextView tvSubTitle1, @NonNull AppCompatTextView tvSubTitle2, @NonNull ImageView vAdIcon) {
    this.rootView = rootView;
    this.sdBanner = sdBanner;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvMainTitle2 = tvMainTitle2;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.vAdIcon = vAdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied; the caller attaches it
    // later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.rolling_banner_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with no parent throws a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdBanner;
      // ViewBindings.findChildViewById walks the root's children and their descendants but skips
      // the root itself.
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle1;
      TextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle2;
      TextView tvMainTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle2 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle1;
      AppCompatTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle2;
      AppCompatTextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      ImageView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      // The ad icon is required like the rest, so a layout without it cannot be bound at all.
      if (vAdIcon == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout.
      return new RollingBannerItemBinding((FrameLayout) rootView, sdBanner, tvMainTitle1, tvMainTitle2, tvSubTitle1, tvSubTitle2, vAdIcon);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
