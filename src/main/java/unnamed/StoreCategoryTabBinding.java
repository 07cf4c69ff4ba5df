/*
 * Typed holder for the views of the store category tab layout, made either by inflating that
 * layout or by binding an already inflated root. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id, stops at the first absent one, and stores the
 * rest in final fields. The root StickyLayout also serves as layoutSticky, so both fields refer to
 * the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;

public final class StoreCategoryTabBinding implements ViewBinding {
  @NonNull
  public final StickyLayout root;

  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ConstraintLayout layoutMoreBtn;

  @NonNull
  public final StickyLayout layoutSticky;

  @NonNull
  public final RecyclerView rvCtg;

  @NonNull
  public final View vBtnRightBg;

  @NonNull
  public final View vCover;

  public StoreCategoryTabBinding(@NonNull StickyLayout root, @NonNull FrameLayout btnMore,
      @NonNull ConstraintLayout flRoot, @NonNull ImageView ivShadow,
      @NonNull ConstraintLayout layoutMoreBtn, @NonNull StickyLayout layoutSticky,
      @NonNull RecyclerView rvCtg, @NonNull View vBtnRightBg, @NonNull View vCover) {
    this.root = root;
    this.btnMore = btnMore;
    this.flRoot = flRoot;
    this.ivShadow = ivShadow;
    this.layoutMoreBtn = layoutMoreBtn;
    this.layoutSticky = layoutSticky;
    this.rvCtg = rvCtg;
    this.vBtnRightBg = vBtnRightBg;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public StickyLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so attaching stays under this method's control.
    View root = inflater.inflate(LayoutIds.view_store_category_tab, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCategoryTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves this block past the return, with id still holding the lookup that failed,
    // so the code after the block can name it.
    missingId: {
      id = ViewIds2.btnMore;
      FrameLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds2.flRoot;
      ConstraintLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = ViewIds2.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds2.layoutMoreBtn;
      ConstraintLayout layoutMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreBtn == null) {
        break missingId;
      }

      // Not a child lookup: the root itself is cast, so a root that is not a StickyLayout throws
      // ClassCastException here rather than reaching the missing-id error.
      StickyLayout layoutSticky = (StickyLayout) rootView;

      id = ViewIds2.rvCtg;
      RecyclerView rvCtg = ViewBindings.findChildViewById(rootView, id);
      if (rvCtg == null) {
        break missingId;
      }

      id = ViewIds2.vBtnRightBg;
      View vBtnRightBg = ViewBindings.findChildViewById(rootView, id);
      if (vBtnRightBg == null) {
        break missingId;
      }

      id = ViewIds2.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all non-null fields hold real views.
      return new StoreCategoryTabBinding((StickyLayout) rootView, btnMore, flRoot, ivShadow,
          layoutMoreBtn, layoutSticky, rvCtg, vBtnRightBg, vCover);
    }
    // getResourceName turns the numeric id into its package:type/name form, giving a readable
    // message for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
