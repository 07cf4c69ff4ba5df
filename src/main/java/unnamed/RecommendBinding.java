/*
 * Holds typed references to the views of a layout whose root is a CoordinatorLayout. inflate
 * builds the tree without attaching it, optionally adds it to the parent, and then calls bind.
 * bind looks up twenty required children by id in declaration order and either returns a binding
 * holding all of them or throws naming the first one it could not find. The fields are final and
 * set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.minolio.base.presentation.common.widget.component.view.GlobalCheckBox;
import com.tool.component.ButtonComponent;
import com.tool.component.GlobalComponent;

public final class RecommendBinding implements ViewBinding {
  /**
   * The bound root itself, returned by getRoot; bind casts the given view to CoordinatorLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Barrier helpers are required like any other child; bind fails if either is absent.
   */
  @NonNull
  public final Barrier brMiddle;

  @NonNull
  public final Barrier brTop;

  @NonNull
  public final AppCompatButton btnBasket;

  @NonNull
  public final AppCompatButton btnEmpty;

  /**
   * Bound with the component types declared here, so the layout must use these classes or
   * subclasses at these ids.
   */
  @NonNull
  public final GlobalComponent btnRecomItem;

  @NonNull
  public final ButtonComponent btnRefresh;

  @NonNull
  public final GlobalCheckBox cbAutoExpand;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clSheet;

  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final LinearLayout lyRefresh;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Space sTop;

  @NonNull
  public final SimpleDraweeView sdShppType;

  @NonNull
  public final TextView tvBasketInfo;

  @NonNull
  public final TextView tvCapaInfo;

  @NonNull
  public final TextView tvFreeShppingInfo;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vHandle;

  @NonNull
  public final LinearProgressIndicator vIndicator;

  /**
   * Only stores the references it is given and checks none of them; bind is the path that
   * guarantees they were all found.
   */
  public RecommendBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier brMiddle,
      @NonNull Barrier brTop, @NonNull AppCompatButton btnBasket,
      @NonNull AppCompatButton btnEmpty, @NonNull GlobalComponent btnRecomItem,
      @NonNull ButtonComponent btnRefresh, @NonNull GlobalCheckBox cbAutoExpand,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clSheet,
      @NonNull FrameLayout lyLoading, @NonNull LinearLayout lyRefresh,
      @NonNull RecyclerView rvItems, @NonNull Space sTop, @NonNull SimpleDraweeView sdShppType,
      @NonNull TextView tvBasketInfo, @NonNull TextView tvCapaInfo,
      @NonNull TextView tvFreeShppingInfo, @NonNull TextView tvRefresh, @NonNull View vHandle,
      @NonNull LinearProgressIndicator vIndicator) {
    this.rootView = rootView;
    this.brMiddle = brMiddle;
    this.brTop = brTop;
    this.btnBasket = btnBasket;
    this.btnEmpty = btnEmpty;
    this.btnRecomItem = btnRecomItem;
    this.btnRefresh = btnRefresh;
    this.cbAutoExpand = cbAutoExpand;
    this.clButtons = clButtons;
    this.clSheet = clSheet;
    this.lyLoading = lyLoading;
    this.lyRefresh = lyRefresh;
    this.rvItems = rvItems;
    this.sTop = sTop;
    this.sdShppType = sdShppType;
    this.tvBasketInfo = tvBasketInfo;
    this.tvCapaInfo = tvCapaInfo;
    this.tvFreeShppingInfo = tvFreeShppingInfo;
    this.tvRefresh = tvRefresh;
    this.vHandle = vHandle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, which
    // bind needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.fragment_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a failed check can break out with the
    // id still identifying the missing view. Lookups run in declaration order, so if both btnEmpty
    // and rvItems are absent the message names btnEmpty.
    missingId: {
      id = ViewIds2.brMiddle;
      // findChildViewById returns the found view cast to the declared type, so a view with the
      // right id but another class fails with ClassCastException here rather than at use.
      Barrier brMiddle = ViewBindings.findChildViewById(rootView, id);
      if (brMiddle == null) {
        break missingId;
      }

      id = ViewIds2.brTop;
      Barrier brTop = ViewBindings.findChildViewById(rootView, id);
      if (brTop == null) {
        break missingId;
      }

      id = ViewIds2.btnBasket;
      AppCompatButton btnBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnBasket == null) {
        break missingId;
      }

      id = ViewIds2.btnEmpty;
      AppCompatButton btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = ViewIds2.btnRecomItem;
      GlobalComponent btnRecomItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRecomItem == null) {
        break missingId;
      }

      id = ViewIds2.btnRefresh;
      ButtonComponent btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = ViewIds2.cbAutoExpand;
      GlobalCheckBox cbAutoExpand = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoExpand == null) {
        break missingId;
      }

      id = ViewIds2.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = ViewIds2.clSheet;
      ConstraintLayout clSheet = ViewBindings.findChildViewById(rootView, id);
      if (clSheet == null) {
        break missingId;
      }

      id = ViewIds2.lyLoading;
      FrameLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = ViewIds2.lyRefresh;
      LinearLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      id = ViewIds2.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = ViewIds2.sTop;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds2.sdShppType;
      SimpleDraweeView sdShppType = ViewBindings.findChildViewById(rootView, id);
      if (sdShppType == null) {
        break missingId;
      }

      id = ViewIds2.tvBasketInfo;
      TextView tvBasketInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvCapaInfo;
      TextView tvCapaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCapaInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvFreeShppingInfo;
      TextView tvFreeShppingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShppingInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = ViewIds2.vHandle;
      View vHandle = ViewBindings.findChildViewById(rootView, id);
      if (vHandle == null) {
        break missingId;
      }

      id = ViewIds2.vIndicator;
      LinearProgressIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast here, after the children
      // were found.
      return new RecommendBinding((CoordinatorLayout) rootView, brMiddle, brTop, btnBasket, btnEmpty,
          btnRecomItem, btnRefresh, cbAutoExpand, clButtons, clSheet, lyLoading, lyRefresh,
          rvItems, sTop, sdShppType, tvBasketInfo, tvCapaInfo, tvFreeShppingInfo, tvRefresh, vHandle,
          vIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
