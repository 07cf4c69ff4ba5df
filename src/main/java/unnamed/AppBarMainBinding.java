/*
 * Binds the views of a merge layout to typed fields. inflate adds the layout's children straight
 * into the given parent, and bind then looks up each required child under that parent. The lookup
 * runs in a fixed order and stops at the first missing view, throwing with its resource name. When
 * all nine views are found they go to the constructor, so a binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for app_bar_main (a merge layout: the views are added to the parent).
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * The parent the merge layout was inflated into, not a view of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnCategory;

  @NonNull
  public final View btnDelivery;

  @NonNull
  public final View btnHome;

  @NonNull
  public final View btnMemo;

  @NonNull
  public final View btnMy;

  @NonNull
  public final View btnRecentHistory;

  @NonNull
  public final SimpleDraweeView sdRecentHistory;

  @NonNull
  public final TextView tvCategoryNew;

  @NonNull
  public final TextView tvDeliveryCount;

  /**
   * Takes views already found; bind is the usual way in, after it has checked that none is null.
   */
  public AppBarMainBinding(@NonNull View rootView, @NonNull View btnCategory, @NonNull View btnDelivery, @NonNull View btnHome, @NonNull View btnMemo, @NonNull View btnMy, @NonNull View btnRecentHistory, @NonNull SimpleDraweeView sdRecentHistory, @NonNull TextView tvCategoryNew, @NonNull TextView tvDeliveryCount) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnDelivery = btnDelivery;
    this.btnHome = btnHome;
    this.btnMemo = btnMemo;
    this.btnMy = btnMy;
    this.btnRecentHistory = btnRecentHistory;
    this.sdRecentHistory = sdRecentHistory;
    this.tvCategoryNew = tvCategoryNew;
    this.tvDeliveryCount = tvDeliveryCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own and cannot be inflated without a parent, so this fails
    // early with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the merged children to parent at
    // once.
    inflater.inflate(R.layout.app_bar_main, parent);
    // The parent is bound as the root, because the merged children now sit beneath it.
    return bind(parent);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnCategory;
      View btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnDelivery;
      View btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnHome;
      View btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMemo;
      View btnMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnMemo == null) {
        break missingId;
      }

      id = R.id.btnMy;
      View btnMy = ViewBindings.findChildViewById(rootView, id);
      if (btnMy == null) {
        break missingId;
      }

      id = R.id.btnRecentHistory;
      View btnRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentHistory == null) {
        break missingId;
      }

      // These three ids come from ViewIds2 rather than R, but they are looked up the same way.
      id = ViewIds2.sdRecentHistory;
      SimpleDraweeView sdRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (sdRecentHistory == null) {
        break missingId;
      }

      id = ViewIds2.tvCategoryNew;
      TextView tvCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNew == null) {
        break missingId;
      }

      id = ViewIds2.tvDeliveryCount;
      TextView tvDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCount == null) {
        break missingId;
      }

      return new AppBarMainBinding(rootView, btnCategory, btnDelivery, btnHome, btnMemo, btnMy, btnRecentHistory, sdRecentHistory, tvCategoryNew, tvDeliveryCount);
    }
    // getResourceName gives the full name (package:id/entry), e.g. ending in id/btnHome when
    // btnCategory and btnDelivery were found but btnHome was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
