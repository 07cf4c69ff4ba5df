/*
 * Holds typed references to the views of the product media item layout so callers can reach them
 * without repeated id lookups. inflate attaches the layout's views directly to the given parent
 * and then runs bind on that parent, so the parent acts as the binding's root. bind resolves every
 * view id under the root, fails on the first one absent, and only then calls the constructor,
 * which just stores the references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductBottomBenefitView;
import com.minolio.base.presentation.common.widget.component.button.CartButton;
import com.minolio.base.presentation.common.widget.component.view.GlobalCheckBox;
import com.minolio.base.presentation.common.widget.component.view.RankingViewNewEm;
import com.tool.component.ButtonComponent;
import com.tool.component.ad.AdIconView;
import com.video.view.AutoVideoView;

public final class ItemProductMediaBinding implements ViewBinding {
  /**
   * When created through inflate this is the parent ViewGroup passed in, not a separately inflated
   * view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AutoVideoView avvRepMedia;

  @NonNull
  public final ButtonComponent btnInStockAlarm;

  @NonNull
  public final ButtonComponent btnReplaceItem;

  @NonNull
  public final CartButton btnSoldOutCart;

  @NonNull
  public final GlobalCheckBox cbCheckPm;

  /**
   * A ConstraintLayout Group: changing its visibility applies to all views it references, so
   * cart-button views are toggled together through it.
   */
  @NonNull
  public final Group gpBtnCart;

  @NonNull
  public final ProductBottomBenefitView rvTopMark;

  @NonNull
  public final Space sBtnPanel;

  @NonNull
  public final Space sSoldOutBtn;

  @NonNull
  public final SimpleDraweeView sdFesta;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final AdIconView vAdIcon;

  @NonNull
  public final View vAdultOverlay;

  @NonNull
  public final RankingViewNewEm vRankingPm;

  @NonNull
  public final View vSoldOutBtn;

  @NonNull
  public final View vSoldOutDim;

  /**
   * Performs no lookups or checks of its own; bind is the path that guarantees every argument was
   * actually found under rootView.
   */
  public ItemProductMediaBinding(@NonNull View rootView, @NonNull AutoVideoView avvRepMedia,
      @NonNull ButtonComponent btnInStockAlarm, @NonNull ButtonComponent btnReplaceItem,
      @NonNull CartButton btnSoldOutCart, @NonNull GlobalCheckBox cbCheckPm, @NonNull Group gpBtnCart,
      @NonNull ProductBottomBenefitView rvTopMark, @NonNull Space sBtnPanel,
      @NonNull Space sSoldOutBtn, @NonNull SimpleDraweeView sdFesta, @NonNull TextView tvSoldOut,
      @NonNull AdIconView vAdIcon, @NonNull View vAdultOverlay, @NonNull RankingViewNewEm vRankingPm,
      @NonNull View vSoldOutBtn, @NonNull View vSoldOutDim) {
    this.rootView = rootView;
    this.avvRepMedia = avvRepMedia;
    this.btnInStockAlarm = btnInStockAlarm;
    this.btnReplaceItem = btnReplaceItem;
    this.btnSoldOutCart = btnSoldOutCart;
    this.cbCheckPm = cbCheckPm;
    this.gpBtnCart = gpBtnCart;
    this.rvTopMark = rvTopMark;
    this.sBtnPanel = sBtnPanel;
    this.sSoldOutBtn = sSoldOutBtn;
    this.sdFesta = sdFesta;
    this.tvSoldOut = tvSoldOut;
    this.vAdIcon = vAdIcon;
    this.vAdultOverlay = vAdultOverlay;
    this.vRankingPm = vRankingPm;
    this.vSoldOutBtn = vSoldOutBtn;
    this.vSoldOutDim = vSoldOutDim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must exist because the inflated views are added to it and it is then handed to
    // bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent and returns parent, so the return
    // value is ignored and the lookups run against parent itself.
    inflater.inflate(LayoutIds.item_unit_view_product_media, parent);
    return bind(parent);
  }

  /**
   * All sixteen child views are required; a layout variant lacking any of them makes this throw
   * rather than return a partially filled binding.
   */
  @NonNull
  public static ItemProductMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that failed;
      // lookups run in this fixed order, so when several are absent only the first in this order
      // is reported.
      id = ViewIds2.avvRepMedia;
      AutoVideoView avvRepMedia = ViewBindings.findChildViewById(rootView, id);
      if (avvRepMedia == null) {
        break missingId;
      }

      id = ViewIds2.btnInStockAlarm;
      ButtonComponent btnInStockAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnInStockAlarm == null) {
        break missingId;
      }

      id = ViewIds2.btnReplaceItem;
      ButtonComponent btnReplaceItem = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceItem == null) {
        break missingId;
      }

      id = ViewIds2.btnSoldOutCart;
      CartButton btnSoldOutCart = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldOutCart == null) {
        break missingId;
      }

      id = ViewIds2.cbCheckPm;
      GlobalCheckBox cbCheckPm = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckPm == null) {
        break missingId;
      }

      id = ViewIds2.gpBtnCart;
      Group gpBtnCart = ViewBindings.findChildViewById(rootView, id);
      if (gpBtnCart == null) {
        break missingId;
      }

      id = ViewIds2.rvTopMark;
      ProductBottomBenefitView rvTopMark = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMark == null) {
        break missingId;
      }

      id = ViewIds2.sBtnPanel;
      Space sBtnPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBtnPanel == null) {
        break missingId;
      }

      id = ViewIds2.sSoldOutBtn;
      Space sSoldOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (sSoldOutBtn == null) {
        break missingId;
      }

      id = ViewIds2.sdFesta;
      SimpleDraweeView sdFesta = ViewBindings.findChildViewById(rootView, id);
      if (sdFesta == null) {
        break missingId;
      }

      id = ViewIds2.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      id = ViewIds2.vAdultOverlay;
      View vAdultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vAdultOverlay == null) {
        break missingId;
      }

      id = ViewIds2.vRankingPm;
      RankingViewNewEm vRankingPm = ViewBindings.findChildViewById(rootView, id);
      if (vRankingPm == null) {
        break missingId;
      }

      id = ViewIds2.vSoldOutBtn;
      View vSoldOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (vSoldOutBtn == null) {
        break missingId;
      }

      id = ViewIds2.vSoldOutDim;
      View vSoldOutDim = ViewBindings.findChildViewById(rootView, id);
      if (vSoldOutDim == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new ItemProductMediaBinding(rootView, avvRepMedia, btnInStockAlarm, btnReplaceItem,
          btnSoldOutCart, cbCheckPm, gpBtnCart, rvTopMark, sBtnPanel, sSoldOutBtn, sdFesta, tvSoldOut,
          vAdIcon, vAdultOverlay, vRankingPm, vSoldOutBtn, vSoldOutDim);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // name in the error instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so a missing view fails at bind time instead of later when
    // the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
