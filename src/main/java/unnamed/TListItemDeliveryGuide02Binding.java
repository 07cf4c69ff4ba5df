/*
 * Binding for the delivery guide list item: a LinearLayout root and ten required child views.
 * inflate inflates detached, adds the root to the parent only on request and then calls bind. bind
 * looks up each child in order inside a labelled block and breaks out at the first missing one to
 * report its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * All fields are final and set once in the constructor; bind constructs an instance only when
 * every lookup succeeds.
 */
public final class TListItemDeliveryGuide02Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnFold;

  @NonNull
  public final ImageView btnShppInfoSetting;

  @NonNull
  public final ConstraintLayout clShppInfo;

  @NonNull
  public final ConstraintLayout clShppInfoMore;

  @NonNull
  public final FrameLayout flShppSetting;

  @NonNull
  public final ImageView ivShppFold;

  /**
   * The binding itself sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvTotalShppInfo;

  @NonNull
  public final SimpleDraweeView sdFirstShppIcon;

  @NonNull
  public final TextView tvChangeShpp;

  @NonNull
  public final TextView tvFirstShpp;

  /**
   * The constructor checks nothing; the non-null annotations describe what bind guarantees, not a
   * runtime check.
   */
  public TListItemDeliveryGuide02Binding(@NonNull LinearLayout rootView, @NonNull TextView btnFold,
      @NonNull ImageView btnShppInfoSetting, @NonNull ConstraintLayout clShppInfo,
      @NonNull ConstraintLayout clShppInfoMore, @NonNull FrameLayout flShppSetting,
      @NonNull ImageView ivShppFold, @NonNull RecyclerView rvTotalShppInfo,
      @NonNull SimpleDraweeView sdFirstShppIcon, @NonNull TextView tvChangeShpp,
      @NonNull TextView tvFirstShpp) {
    this.rootView = rootView;
    this.btnFold = btnFold;
    this.btnShppInfoSetting = btnShppInfoSetting;
    this.clShppInfo = clShppInfo;
    this.clShppInfoMore = clShppInfoMore;
    this.flShppSetting = flShppSetting;
    this.ivShppFold = ivShppFold;
    this.rvTotalShppInfo = rvTotalShppInfo;
    this.sdFirstShppIcon = sdFirstShppIcon;
    this.tvChangeShpp = tvChangeShpp;
    this.tvFirstShpp = tvFirstShpp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TListItemDeliveryGuide02Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attaching, so the root's layout params are
    // not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TListItemDeliveryGuide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false so that inflate does not attach it. It
    // is then added by hand only when asked. A true value with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.t_list_item_delivery_guide02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item root, never the parent, so lookups are confined to this item.
    return bind(root);
  }

  @NonNull
  public static TListItemDeliveryGuide02Binding bind(@NonNull View rootView) {
    // id is declared without a value. Java's definite assignment rules still allow its use after
    // the block, because every break follows an assignment.
    int id;
    // Each lookup records its id before checking, so a failed break reports exactly which view is
    // missing. Every child is required: one missing id fails the whole bind.
    missingId: {
      id = ViewIds2.btnFold;
      // The generic result is cast to TextView at this assignment, so a child with this id but
      // another class throws ClassCastException instead of breaking out.
      TextView btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = ViewIds2.btnShppInfoSetting;
      ImageView btnShppInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnShppInfoSetting == null) {
        break missingId;
      }

      id = ViewIds2.clShppInfo;
      ConstraintLayout clShppInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShppInfo == null) {
        break missingId;
      }

      id = ViewIds2.clShppInfoMore;
      ConstraintLayout clShppInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (clShppInfoMore == null) {
        break missingId;
      }

      id = ViewIds2.flShppSetting;
      // The order of lookups decides which id is reported when several views are missing: only the
      // first one in this sequence is named.
      FrameLayout flShppSetting = ViewBindings.findChildViewById(rootView, id);
      if (flShppSetting == null) {
        break missingId;
      }

      id = ViewIds2.ivShppFold;
      ImageView ivShppFold = ViewBindings.findChildViewById(rootView, id);
      if (ivShppFold == null) {
        break missingId;
      }

      id = ViewIds2.rvTotalShppInfo;
      RecyclerView rvTotalShppInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalShppInfo == null) {
        break missingId;
      }

      id = ViewIds2.sdFirstShppIcon;
      SimpleDraweeView sdFirstShppIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdFirstShppIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvChangeShpp;
      TextView tvChangeShpp = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeShpp == null) {
        break missingId;
      }

      id = ViewIds2.tvFirstShpp;
      // tvFirstShpp is the last lookup; passing its check leads straight to the return, so the
      // code after the block runs only after a break.
      TextView tvFirstShpp = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstShpp == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new TListItemDeliveryGuide02Binding((LinearLayout) rootView, btnFold, btnShppInfoSetting,
          clShppInfo, clShppInfoMore, flShppSetting, ivShppFold, rvTotalShppInfo, sdFirstShppIcon,
          tvChangeShpp, tvFirstShpp);
    }
    // getResourceName turns the int id into a readable "package:id/name" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, the
    // same failure the other bindings in this package use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
