/*
 * Binds the banner_layer_item layout: a FrameLayout root with a btnGo view, an ad icon image, a
 * SimpleDraweeView banner image, a spaceBottom view and main and sub title texts. inflate builds
 * the layout and passes the root to bind. bind finds the six children in field order and builds
 * the binding when all of them exist; otherwise it throws a NullPointerException naming the first
 * absent id.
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
 * View binding for banner_layer_item.
 */
public final class BannerLayerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnGo;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final SimpleDraweeView ivMainBanr;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  public BannerLayerItemBinding(@NonNull FrameLayout rootView, @NonNull View btnGo, @NonNull ImageView ivAdIcon, @NonNull SimpleDraweeView ivMainBanr, @NonNull View spaceBottom, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivAdIcon = ivAdIcon;
    this.ivMainBanr = ivMainBanr;
    this.spaceBottom = spaceBottom;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_layer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayerItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // btnGo's id comes from R.id while the others come from ViewIds2; both are plain int ids, so
      // the lookup treats them alike. btnGo and spaceBottom are typed View, so any view class
      // under those ids passes.
      id = R.id.btnGo;
      View btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = ViewIds2.ivAdIcon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      // The id's name differs from the field's; the two are paired only here.
      id = ViewIds2.iv_main_banr;
      SimpleDraweeView ivMainBanr = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBanr == null) {
        break missingId;
      }

      id = ViewIds2.spaceBottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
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

      // Reached only when all six lookups returned non-null; the cast still fails with
      // ClassCastException if the root is not a FrameLayout.
      return new BannerLayerItemBinding((FrameLayout) rootView, btnGo, ivAdIcon, ivMainBanr, spaceBottom, tvMainTitle, tvSubTitle);
    }
    // getResourceName yields the full package:type/entry name, e.g. one ending in id/spaceBottom
    // when that child was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
