/*
 * Binds the horizontal_banner_item layout to typed fields for a banner: an ad icon, a RankingView,
 * two plain Views, a Fresco image and five text views. Both inflate overloads create the layout
 * unattached and hand the root to bind, which is also the entry point for an already inflated
 * view. bind resolves the ten children one by one in declaration order. The first lookup that
 * returns null stops the chain and becomes a NullPointerException carrying that id's resource
 * name.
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
import com.minolio.base.presentation.common.widget.component.view.RankingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for horizontal_banner_item.
 */
public final class HorizontalBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView advIcon;

  /**
   * A custom RankingView from the shared component package; this binding only holds the reference
   * and sets no data on it.
   */
  @NonNull
  public final RankingView rkvRank;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View sBottom;

  @NonNull
  public final View sBottomRank;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMainTitle1;

  @NonNull
  public final TextView tvMainTitle2;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  public HorizontalBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView advIcon, @NonNull RankingView rkvRank, @NonNull View sBottom, @NonNull View sBottomRank, @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvLabel, @NonNull TextView tvMainTitle1, @NonNull TextView tvMainTitle2, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2) {
    this.rootView = rootView;
    this.advIcon = advIcon;
    this.rkvRank = rkvRank;
    this.sBottom = sBottom;
    this.sBottomRank = sBottomRank;
    this.sdvImage = sdvImage;
    this.tvLabel = tvLabel;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvMainTitle2 = tvMainTitle2;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root width and height attributes have no container to generate
    // params from, so a caller adding the view later may need to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_banner_item, parent, false);
    // The root is added to the parent before bind runs, so a missing child still throws after the
    // view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run in this order. If several children are missing, for example advIcon and
      // tvLabel, the message names only advIcon.
      id = ViewIds2.advIcon;
      ImageView advIcon = ViewBindings.findChildViewById(rootView, id);
      if (advIcon == null) {
        break missingId;
      }

      id = ViewIds2.rkvRank;
      RankingView rkvRank = ViewBindings.findChildViewById(rootView, id);
      if (rkvRank == null) {
        break missingId;
      }

      id = ViewIds2.sBottom;
      View sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = ViewIds2.sBottomRank;
      View sBottomRank = ViewBindings.findChildViewById(rootView, id);
      if (sBottomRank == null) {
        break missingId;
      }

      id = ViewIds2.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = ViewIds2.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; the root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new HorizontalBannerItemBinding((FrameLayout) rootView, advIcon, rkvRank, sBottom, sBottomRank, sdvImage, tvLabel, tvMainTitle1, tvMainTitle2, tvSubTitle1, tvSubTitle2);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
