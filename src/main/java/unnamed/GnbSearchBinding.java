/*
 * Binds a search navigation-bar layout to typed view references. inflate adds the layout's views
 * into a supplied parent, then calls bind on that parent, so the parent itself becomes the root.
 * bind looks up each required child by ID in a fixed order. It either builds the binding with all
 * fifteen views or throws, naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.gnb.GNBCartView;
import com.tool.component.ButtonComponent;
import com.tool.component.LabelComponent;

/**
 * Every field is final and non-null once built, because bind calls the constructor only after all
 * lookups have succeeded.
 */
public final class GnbSearchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when the binding comes from inflate, this is the caller's
   * parent, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier brLabel;

  @NonNull
  public final ButtonComponent btnAlarm;

  @NonNull
  public final AppCompatImageButton btnGnbBack;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnMallArrow;

  @NonNull
  public final ImageView btnQueryRemove;

  @NonNull
  public final ImageView btnSearchTool;

  @NonNull
  public final ConstraintLayout clKeyIn;

  @NonNull
  public final AppCompatEditText etSearchQuery;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LabelComponent lcDeliveryLabel;

  @NonNull
  public final LabelComponent lcKeepFilter;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final GNBCartView vCart;

  @NonNull
  public final View vSearchQuery;

  /**
   * Only stores the references and does no lookup or null check, so a caller other than bind must
   * supply correct views itself.
   */
  public GnbSearchBinding(@NonNull View rootView, @NonNull Barrier brLabel,
      @NonNull ButtonComponent btnAlarm, @NonNull AppCompatImageButton btnGnbBack,
      @NonNull ImageView btnHome, @NonNull ImageView btnMallArrow, @NonNull ImageView btnQueryRemove,
      @NonNull ImageView btnSearchTool, @NonNull ConstraintLayout clKeyIn,
      @NonNull AppCompatEditText etSearchQuery, @NonNull ImageView ivSearchIcon,
      @NonNull LabelComponent lcDeliveryLabel, @NonNull LabelComponent lcKeepFilter,
      @NonNull AppCompatTextView tvLocation, @NonNull GNBCartView vCart,
      @NonNull View vSearchQuery) {
    this.rootView = rootView;
    this.brLabel = brLabel;
    this.btnAlarm = btnAlarm;
    this.btnGnbBack = btnGnbBack;
    this.btnHome = btnHome;
    this.btnMallArrow = btnMallArrow;
    this.btnQueryRemove = btnQueryRemove;
    this.btnSearchTool = btnSearchTool;
    this.clKeyIn = clKeyIn;
    this.etSearchQuery = etSearchQuery;
    this.ivSearchIcon = ivSearchIcon;
    this.lcDeliveryLabel = lcDeliveryLabel;
    this.lcKeepFilter = lcKeepFilter;
    this.tvLocation = tvLocation;
    this.vCart = vCart;
    this.vSearchQuery = vSearchQuery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GnbSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it and then bound through it; a null
    // parent is rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, so its
    // return value is not needed and bind searches parent's subtree.
    inflater.inflate(LayoutIds.view_main_gnb_search, parent);
    return bind(parent);
  }

  @NonNull
  public static GnbSearchBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor, and lookups
    // after the missing one are never made. For example, if btnHome is absent, the first three
    // lookups succeed and id is left at ViewIds2.btnHome.
    missingId: {
      id = ViewIds2.brLabel;
      Barrier brLabel = ViewBindings.findChildViewById(rootView, id);
      if (brLabel == null) {
        break missingId;
      }

      id = ViewIds2.btnAlarm;
      ButtonComponent btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = ViewIds2.btnGnbBack;
      AppCompatImageButton btnGnbBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGnbBack == null) {
        break missingId;
      }

      id = ViewIds2.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = ViewIds2.btnMallArrow;
      ImageView btnMallArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnMallArrow == null) {
        break missingId;
      }

      id = ViewIds2.btnQueryRemove;
      ImageView btnQueryRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryRemove == null) {
        break missingId;
      }

      id = ViewIds2.btnSearchTool;
      ImageView btnSearchTool = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchTool == null) {
        break missingId;
      }

      id = ViewIds2.clKeyIn;
      ConstraintLayout clKeyIn = ViewBindings.findChildViewById(rootView, id);
      if (clKeyIn == null) {
        break missingId;
      }

      id = ViewIds2.etSearchQuery;
      AppCompatEditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuery == null) {
        break missingId;
      }

      id = ViewIds2.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = ViewIds2.lcDeliveryLabel;
      LabelComponent lcDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (lcDeliveryLabel == null) {
        break missingId;
      }

      id = ViewIds2.lcKeepFilter;
      LabelComponent lcKeepFilter = ViewBindings.findChildViewById(rootView, id);
      if (lcKeepFilter == null) {
        break missingId;
      }

      id = ViewIds2.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = ViewIds2.vCart;
      GNBCartView vCart = ViewBindings.findChildViewById(rootView, id);
      if (vCart == null) {
        break missingId;
      }

      id = ViewIds2.vSearchQuery;
      // Looked up as a plain View, so any view type carrying this ID satisfies the check.
      View vSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (vSearchQuery == null) {
        break missingId;
      }

      return new GnbSearchBinding(rootView, brLabel, btnAlarm, btnGnbBack, btnHome, btnMallArrow,
          btnQueryRemove, btnSearchTool, clKeyIn, etSearchQuery, ivSearchIcon, lcDeliveryLabel,
          lcKeepFilter, tvLocation, vCart, vSearchQuery);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full resource name
    // through the root's resources, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
