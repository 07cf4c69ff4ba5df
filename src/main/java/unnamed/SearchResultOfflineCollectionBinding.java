/*
 * Holds typed references to the views of the item_search_result_offline_collection layout.
 * inflate() inflates that layout and hands the root to bind(). bind() looks up each required child
 * by id. It either returns a binding holding all of them or throws an exception naming the first
 * id it could not find. The constructor only stores references, so instances normally come from
 * inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SearchResultOfflineCollectionBinding implements ViewBinding {
  /**
   * This is the layout root itself, returned by getRoot(). bind() casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself against the views it references and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier brTop;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnLocation;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final AppCompatButton btnRelatedItem;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout.
   */
  @NonNull
  public final Group gpDesc;

  @NonNull
  public final Space sTop;

  @NonNull
  public final SimpleDraweeView sdDesc;

  @NonNull
  public final SimpleDraweeView sdLogo;

  @NonNull
  public final TextView tvBusinessHour;

  @NonNull
  public final TextView tvBusinessHourLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvStoreNm;

  @NonNull
  public final View vDescDivider;

  @NonNull
  public final View vLogoDivider;

  /**
   * Stores the given views without checking them. The argument order must match the call in
   * bind(): several parameters share a type, so a swap would still compile and bind the wrong
   * view.
   */
  public SearchResultOfflineCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brTop, @NonNull AppCompatButton btnCall, @NonNull AppCompatButton btnLocation,
      @NonNull AppCompatButton btnMore, @NonNull AppCompatButton btnRelatedItem,
      @NonNull Group gpDesc, @NonNull Space sTop, @NonNull SimpleDraweeView sdDesc,
      @NonNull SimpleDraweeView sdLogo, @NonNull TextView tvBusinessHour,
      @NonNull TextView tvBusinessHourLabel, @NonNull TextView tvDesc, @NonNull TextView tvLabel,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationLabel, @NonNull TextView tvStoreNm,
      @NonNull View vDescDivider, @NonNull View vLogoDivider) {
    this.rootView = rootView;
    this.brTop = brTop;
    this.btnCall = btnCall;
    this.btnLocation = btnLocation;
    this.btnMore = btnMore;
    this.btnRelatedItem = btnRelatedItem;
    this.gpDesc = gpDesc;
    this.sTop = sTop;
    this.sdDesc = sdDesc;
    this.sdLogo = sdLogo;
    this.tvBusinessHour = tvBusinessHour;
    this.tvBusinessHourLabel = tvBusinessHourLabel;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvStoreNm = tvStoreNm;
    this.vDescDivider = vDescDivider;
    this.vLogoDivider = vLogoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a parent
   * container are not resolved.
   */
  @NonNull
  public static SearchResultOfflineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultOfflineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching below instead keeps the return value as the
    // layout root rather than the parent, and the root is what bind() needs.
    View root = inflater.inflate(LayoutIds.item_search_result_offline_collection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. The exception therefore names only that
   * one id, even if later views are also absent.
   */
  @NonNull
  public static SearchResultOfflineCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets every miss jump past the constructor call to the shared error path
    // below it. Only a pass in which all lookups succeed reaches the return.
    missingId: {
      id = ViewIds.brTop;
      Barrier brTop = ViewBindings.findChildViewById(rootView, id);
      if (brTop == null) {
        break missingId;
      }

      id = ViewIds.btnCall;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = ViewIds.btnLocation;
      AppCompatButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = ViewIds.btnMore;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds.btnRelatedItem;
      AppCompatButton btnRelatedItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRelatedItem == null) {
        break missingId;
      }

      id = ViewIds.gpDesc;
      Group gpDesc = ViewBindings.findChildViewById(rootView, id);
      if (gpDesc == null) {
        break missingId;
      }

      id = ViewIds.sTop;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds.sdDesc;
      SimpleDraweeView sdDesc = ViewBindings.findChildViewById(rootView, id);
      if (sdDesc == null) {
        break missingId;
      }

      id = ViewIds.sdLogo;
      SimpleDraweeView sdLogo = ViewBindings.findChildViewById(rootView, id);
      if (sdLogo == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessHour;
      TextView tvBusinessHour = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHour == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessHourLabel;
      TextView tvBusinessHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHourLabel == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = ViewIds.tvLocationLabel;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = ViewIds.tvStoreNm;
      TextView tvStoreNm = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNm == null) {
        break missingId;
      }

      id = ViewIds.vDescDivider;
      View vDescDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDescDivider == null) {
        break missingId;
      }

      id = ViewIds.vLogoDivider;
      View vLogoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLogoDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned a view.
      return new SearchResultOfflineCollectionBinding((ConstraintLayout) rootView, brTop, btnCall,
          btnLocation, btnMore, btnRelatedItem, gpDesc, sTop, sdDesc, sdLogo, tvBusinessHour,
          tvBusinessHourLabel, tvDesc, tvLabel, tvLocation, tvLocationLabel, tvStoreNm,
          vDescDivider, vLogoDivider);
    }
    // id still holds the last id tried, which is the one that returned null. For example, if the
    // tvDesc lookup failed, the message ends with the resource name of ViewIds.tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
