/*
 * Wraps one inflated item layout in typed fields: the constraint-layout root, a FrameLayout
 * button, a Group, a RecyclerView and two plain views. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, then passes the root to bind. bind looks up each
 * required child by id in a fixed order and fails on the first one not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout;

public final class ItemCategorySiblingsCtgTextSwipeBinding implements ViewBinding {
  @NonNull
  public final SCConfigureConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final Group gpMore;

  @NonNull
  public final RecyclerView rvCtg;

  @NonNull
  public final View vCover;

  @NonNull
  public final View vShadow;

  public ItemCategorySiblingsCtgTextSwipeBinding(@NonNull SCConfigureConstraintLayout rootView,
      @NonNull FrameLayout btnMore, @NonNull Group gpMore, @NonNull RecyclerView rvCtg,
      @NonNull View vCover, @NonNull View vShadow) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.gpMore = gpMore;
    this.rvCtg = rvCtg;
    this.vCover = vCover;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public SCConfigureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySiblingsCtgTextSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySiblingsCtgTextSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the later addView attaches it instead, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(LayoutIds.item_category_siblings_ctg_text_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySiblingsCtgTextSwipeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it holding the id of the first
    // missing view; when all five are found the method returns from inside this block and the
    // error path below never runs.
    missingId: {
      id = ViewIds2.btnMore;
      FrameLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds2.gpMore;
      Group gpMore = ViewBindings.findChildViewById(rootView, id);
      if (gpMore == null) {
        break missingId;
      }

      id = ViewIds2.rvCtg;
      RecyclerView rvCtg = ViewBindings.findChildViewById(rootView, id);
      if (rvCtg == null) {
        break missingId;
      }

      id = ViewIds2.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = ViewIds2.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an
      // SCConfigureConstraintLayout.
      return new ItemCategorySiblingsCtgTextSwipeBinding((SCConfigureConstraintLayout) rootView,
          btnMore, gpMore, rvCtg, vCover, vShadow);
    }
    // The numeric id is turned into its resource name so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
