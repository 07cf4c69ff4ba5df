/*
 * Holds typed references to the views of one inflated layout: inflate builds the view tree from
 * LayoutIds.item_search_home_recom_recycler, and bind looks up each required child by id. bind
 * either returns a binding with all five children found or throws, so it never yields a binding
 * with a missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final RecyclerView rvRecom;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvMsg;

  public HelpMessageBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout clMsg, @NonNull RecyclerView rvRecom,
      @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvMsg) {
    this.root = root;
    this.btnClose = btnClose;
    this.clMsg = clMsg;
    this.rvRecom = rvRecom;
    this.tvMainTitle = tvMainTitle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the new view itself is returned; it is added to parent
    // separately, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_search_home_recom_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the child that was not
    // found; e.g. with btnClose and clMsg present but rvRecom absent, the exception names
    // ViewIds.rvRecom.
    missingId: {
      id = ViewIds.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.clMsg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = ViewIds.rvRecom;
      RecyclerView rvRecom = ViewBindings.findChildViewById(rootView, id);
      if (rvRecom == null) {
        break missingId;
      }

      id = ViewIds.tvMainTitle;
      AppCompatTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or the cast fails.
      return new HelpMessageBinding((ConstraintLayout) rootView, btnClose, clMsg, rvRecom,
          tvMainTitle, tvMsg);
    }
    // The resource name, not the numeric id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
