/*
 * Binds the brand store menu bar layout: the cart, like, search and share buttons, the back and
 * menu icons, two brand image views and the brand name text. Callers either inflate through the
 * overloads or bind an existing root. bind resolves every child by id in declared order and either
 * returns an instance holding all of them or throws, naming the first id it could not find.
 * Nothing is cached between calls, so each bind repeats all nine lookups.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.minolio.base.presentation.titlebar.widget.TitleBarCartButton;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for brand_store_menu_bar.
 */
public final class BrandStoreMenuBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view of another class under this id makes the assignment in bind throw ClassCastException,
   * since the generic lookup result is cast there.
   */
  @NonNull
  public final TitleBarCartButton btnCart;

  @NonNull
  public final LikeButton btnClip;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBrandImage;

  @NonNull
  public final AppCompatImageView ivCenterBrandImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvBrandName;

  public BrandStoreMenuBarBinding(@NonNull FrameLayout rootView, @NonNull TitleBarCartButton btnCart, @NonNull LikeButton btnClip, @NonNull ImageView btnSearch, @NonNull ImageView btnShare, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivBrandImage, @NonNull AppCompatImageView ivCenterBrandImage, @NonNull ImageView ivMenu, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.btnClip = btnClip;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivBrandImage = ivBrandImage;
    this.ivCenterBrandImage = ivCenterBrandImage;
    this.ivMenu = ivMenu;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandStoreMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the caller must add the
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandStoreMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_store_menu_bar, parent, false);
    // Attaching by hand after inflate means bind always receives this layout's own root; inflate
    // with attach on would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandStoreMenuBarBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups mix ids from ViewIds and ViewIds2; id is assigned before each lookup, so a failure
      // always reports the name of the view that was missing.
      id = ViewIds.btnCart;
      TitleBarCartButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = ViewIds.btn_clip;
      LikeButton btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
        break missingId;
      }

      id = ViewIds.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = ViewIds.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = ViewIds2.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds2.iv_brand_image;
      AppCompatImageView ivBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImage == null) {
        break missingId;
      }

      id = ViewIds2.iv_center_brand_image;
      AppCompatImageView ivCenterBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBrandImage == null) {
        break missingId;
      }

      id = ViewIds2.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = ViewIds2.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a FrameLayout or the cast
      // throws.
      return new BrandStoreMenuBarBinding((FrameLayout) rootView, btnCart, btnClip, btnSearch, btnShare, ivBack, ivBrandImage, ivCenterBrandImage, ivMenu, tvBrandName);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
