/*
 * Holds the views of the brand layout: the FrameLayout root, the official store group and view,
 * the membership banner image, and the brand and store name texts. The inflate overloads inflate
 * the layout unattached, add it to the parent only on request, and then pass the root to bind.
 * bind looks up the five children in a fixed order and casts the root, and the constructor stores
 * them and exposes the root a second time as vBrand. Any missing child aborts with a
 * NullPointerException naming that child's resource, so a binding never holds a null view.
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
 * View binding for brand.
 */
public final class BrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View grOfficialStore;

  @NonNull
  public final SimpleDraweeView ivMembershipBanr;

  @NonNull
  public final TextView tvBrandNm;

  @NonNull
  public final TextView tvOfficialStoreNm;

  @NonNull
  public final View vOfficialStore;

  /** The root itself: it carries the id vBrand (the include's id in the price section). */
  @NonNull
  public final FrameLayout vBrand;

  /**
   * vBrand is not a parameter; the constructor points it at rootView, so vBrand and getRoot()
   * always return the same object.
   */
  public BrandBinding(@NonNull FrameLayout rootView, @NonNull View grOfficialStore, @NonNull SimpleDraweeView ivMembershipBanr, @NonNull TextView tvBrandNm, @NonNull TextView tvOfficialStoreNm, @NonNull View vOfficialStore) {
    this.rootView = rootView;
    this.grOfficialStore = grOfficialStore;
    this.ivMembershipBanr = ivMembershipBanr;
    this.tvBrandNm = tvBrandNm;
    this.tvOfficialStoreNm = tvOfficialStoreNm;
    this.vOfficialStore = vOfficialStore;
    this.vBrand = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The children are looked up in this order, and the first missing one stops the search, so
      // the error names only that view even when later ones are absent too.
      id = ViewIds2.grOfficialStore;
      View grOfficialStore = ViewBindings.findChildViewById(rootView, id);
      if (grOfficialStore == null) {
        break missingId;
      }

      // The banner's id is iv_membership_banr while its field is ivMembershipBanr; renaming one
      // without the other would break the lookup.
      id = ViewIds2.iv_membership_banr;
      SimpleDraweeView ivMembershipBanr = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBanr == null) {
        break missingId;
      }

      id = ViewIds2.tvBrandNm;
      TextView tvBrandNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNm == null) {
        break missingId;
      }

      id = ViewIds2.tvOfficialStoreNm;
      TextView tvOfficialStoreNm = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialStoreNm == null) {
        break missingId;
      }

      id = ViewIds2.vOfficialStore;
      View vOfficialStore = ViewBindings.findChildViewById(rootView, id);
      if (vOfficialStore == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants but not the root itself, which is why
      // vBrand comes from the cast root; the cast runs only after every lookup passes, so a root
      // that is not a FrameLayout throws ClassCastException here.
      return new BrandBinding((FrameLayout) rootView, grOfficialStore, ivMembershipBanr, tvBrandNm, tvOfficialStoreNm, vOfficialStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
