/*
 * Holds direct references to the views of one price layout, so callers avoid repeated lookups.
 * inflate creates the layout from LayoutIds.pd_layout_phone_price and passes it to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all seventeen are
 * found. Otherwise it throws, naming the first id that is missing. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdLayoutPhonePriceBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and it is the view callers attach or set as content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout XML, so those views show and hide together.
   */
  @NonNull
  public final Group gCommission;

  /**
   * Each TextView field holds the view bound to the R.id of the same name in bind. The names come
   * in sets of a base id plus Price and Sub or PriceSub variants.
   */
  @NonNull
  public final TextView tvAdditionalGrant;

  @NonNull
  public final TextView tvAdditionalGrantPrice;

  @NonNull
  public final TextView tvAdditionalGrantPriceSub;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionPrice;

  @NonNull
  public final TextView tvCommissionPriceSub;

  /**
   * Bound to R.id.tvCommissionnfo, spelled exactly as here. Renaming either side breaks the build.
   */
  @NonNull
  public final TextView tvCommissionnfo;

  @NonNull
  public final TextView tvDisp;

  @NonNull
  public final TextView tvDispPrice;

  @NonNull
  public final TextView tvDispPriceSub;

  @NonNull
  public final TextView tvOfficialGrant;

  @NonNull
  public final TextView tvOfficialGrantPrice;

  @NonNull
  public final TextView tvOfficialGrantSub;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceSub;

  /**
   * Only stores references, with no lookups or null checks. bind is the path that ensures each
   * view exists before this runs.
   */
  public PdLayoutPhonePriceBinding(@NonNull ConstraintLayout rootView, @NonNull Group gCommission,
      @NonNull TextView tvAdditionalGrant, @NonNull TextView tvAdditionalGrantPrice,
      @NonNull TextView tvAdditionalGrantPriceSub, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionPrice, @NonNull TextView tvCommissionPriceSub,
      @NonNull TextView tvCommissionnfo, @NonNull TextView tvDisp, @NonNull TextView tvDispPrice,
      @NonNull TextView tvDispPriceSub, @NonNull TextView tvOfficialGrant,
      @NonNull TextView tvOfficialGrantPrice, @NonNull TextView tvOfficialGrantSub,
      @NonNull TextView tvOriginal, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceSub) {
    this.rootView = rootView;
    this.gCommission = gCommission;
    this.tvAdditionalGrant = tvAdditionalGrant;
    this.tvAdditionalGrantPrice = tvAdditionalGrantPrice;
    this.tvAdditionalGrantPriceSub = tvAdditionalGrantPriceSub;
    this.tvCommission = tvCommission;
    this.tvCommissionPrice = tvCommissionPrice;
    this.tvCommissionPriceSub = tvCommissionPriceSub;
    this.tvCommissionnfo = tvCommissionnfo;
    this.tvDisp = tvDisp;
    this.tvDispPrice = tvDispPrice;
    this.tvDispPriceSub = tvDispPriceSub;
    this.tvOfficialGrant = tvOfficialGrant;
    this.tvOfficialGrantPrice = tvOfficialGrantPrice;
    this.tvOfficialGrantSub = tvOfficialGrantSub;
    this.tvOriginal = tvOriginal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceSub = tvOriginalPriceSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdLayoutPhonePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot turn the root's XML layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdLayoutPhonePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself. The parent still shapes the
    // layout params, while bind receives the inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.pd_layout_phone_price, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdLayoutPhonePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // ViewBindings.findChildViewById searches below rootView. Any null result breaks out of this
    // block with id still holding that view's id, so the return is skipped.
    missingId: {
      // Lookups stop at the first missing view, so only that one is reported. If tvDisp and
      // tvOriginal are both absent, the message names tvDisp.
      id = R.id.gCommission;
      Group gCommission = ViewBindings.findChildViewById(rootView, id);
      if (gCommission == null) {
        break missingId;
      }

      id = R.id.tvAdditionalGrant;
      TextView tvAdditionalGrant = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalGrant == null) {
        break missingId;
      }

      id = R.id.tvAdditionalGrantPrice;
      TextView tvAdditionalGrantPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalGrantPrice == null) {
        break missingId;
      }

      id = R.id.tvAdditionalGrantPriceSub;
      TextView tvAdditionalGrantPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalGrantPriceSub == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionPrice;
      TextView tvCommissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPrice == null) {
        break missingId;
      }

      id = R.id.tvCommissionPriceSub;
      TextView tvCommissionPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPriceSub == null) {
        break missingId;
      }

      id = R.id.tvCommissionnfo;
      TextView tvCommissionnfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionnfo == null) {
        break missingId;
      }

      id = R.id.tvDisp;
      TextView tvDisp = ViewBindings.findChildViewById(rootView, id);
      if (tvDisp == null) {
        break missingId;
      }

      id = R.id.tvDispPrice;
      TextView tvDispPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPrice == null) {
        break missingId;
      }

      id = R.id.tvDispPriceSub;
      TextView tvDispPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPriceSub == null) {
        break missingId;
      }

      id = R.id.tvOfficialGrant;
      TextView tvOfficialGrant = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialGrant == null) {
        break missingId;
      }

      id = R.id.tvOfficialGrantPrice;
      TextView tvOfficialGrantPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialGrantPrice == null) {
        break missingId;
      }

      id = R.id.tvOfficialGrantSub;
      TextView tvOfficialGrantSub = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialGrantSub == null) {
        break missingId;
      }

      id = R.id.tvOriginal;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceSub;
      TextView tvOriginalPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceSub == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the children have been found.
      return new PdLayoutPhonePriceBinding((ConstraintLayout) rootView, gCommission,
          tvAdditionalGrant, tvAdditionalGrantPrice, tvAdditionalGrantPriceSub, tvCommission,
          tvCommissionPrice, tvCommissionPriceSub, tvCommissionnfo, tvDisp, tvDispPrice,
          tvDispPriceSub, tvOfficialGrant, tvOfficialGrantPrice, tvOfficialGrantSub, tvOriginal,
          tvOriginalPrice, tvOriginalPriceSub);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // something ending in :id/tvDisp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
