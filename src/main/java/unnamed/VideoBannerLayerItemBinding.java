/*
 * Binds the layer banner layout to typed fields, one per required child. bind looks up twelve
 * views in a fixed order under the root and passes them to the constructor together, or it throws,
 * naming the first child it could not find. inflate only builds the tree and then calls bind, so
 * both ways of getting a binding check the same views.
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
 * View binding for video_banner_layer_item.
 */
public final class VideoBannerLayerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnGo;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final SimpleDraweeView ivMainBanr;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMainTitle1;

  @NonNull
  public final TextView tvMainTitle2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final ImageView vAdIcon;

  /**
   * The constructor checks nothing; only bind guarantees that every field refers to a view that is
   * actually present under the root.
   */
  public VideoBannerLayerItemBinding(@NonNull FrameLayout rootView, @NonNull View btnGo, @NonNull ImageView ivAdIcon, @NonNull SimpleDraweeView ivMainBanr, @NonNull SimpleDraweeView sdvImage, @NonNull View spaceBottom, @NonNull TextView tvMainTitle, @NonNull TextView tvMainTitle1, @NonNull TextView tvMainTitle2, @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2, @NonNull ImageView vAdIcon) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivAdIcon = ivAdIcon;
    this.ivMainBanr = ivMainBanr;
    this.sdvImage = sdvImage;
    this.spaceBottom = spaceBottom;
    this.tvMainTitle = tvMainTitle;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvMainTitle2 = tvMainTitle2;
    this.tvSubTitle = tvSubTitle;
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
  public static VideoBannerLayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBannerLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.video_banner_layer_item, parent, false);
    // The view is added after inflating rather than by letting inflate attach it, because inflate
    // with attach set returns the parent, while bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBannerLayerItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // btnGo is looked up through R.id while the others go through ViewIds2. The order of these
      // checks decides which missing id is reported when several are absent.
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

      // The field is named ivMainBanr but the lookup uses ViewIds2.iv_main_banr; renaming one does
      // not rename the other.
      id = ViewIds2.iv_main_banr;
      SimpleDraweeView ivMainBanr = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBanr == null) {
        break missingId;
      }

      id = ViewIds2.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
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

      // tvMainTitle, tvMainTitle1 and tvMainTitle2 are three distinct ids, and all are required. A
      // layout that kept only the numbered titles would fail at tvMainTitle.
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

      id = ViewIds2.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      ImageView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new VideoBannerLayerItemBinding((FrameLayout) rootView, btnGo, ivAdIcon, ivMainBanr, sdvImage, spaceBottom, tvMainTitle, tvMainTitle1, tvMainTitle2, tvSubTitle, tvSubTitle1, tvSubTitle2, vAdIcon);
    }
    // Example: with btnGo and ivAdIcon present and iv_main_banr absent, id holds
    // ViewIds2.iv_main_banr here, and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
