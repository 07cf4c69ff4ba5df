/*
 * Gives typed references to the view_memo_bottom_button layout's views: inflate passes the new
 * root to bind, which finds six children by id in order and throws on the first missing one. One
 * child is an included layout, which is kept as an AppbarBinding rather than a view. The root must
 * be a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for view_memo_bottom_button.
 */
public final class MemoBottomButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding, not a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final AppbarBinding layoutFloating;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores references and checks nothing, so calling it directly skips bind's lookups and its
   * non-null guarantee.
   */
  public MemoBottomButtonBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clBottomBtn, @NonNull ImageView ivPlus, @NonNull ImageView ivSearch, @NonNull AppbarBinding layoutFloating, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBottomBtn = clBottomBtn;
    this.ivPlus = ivPlus;
    this.ivSearch = ivSearch;
    this.layoutFloating = layoutFloating;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_memo_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The order decides what is reported: with clBottomBtn and tvName both absent, only
      // clBottomBtn appears in the message.
      id = ViewIds2.clBottomBtn;
      ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = ViewIds2.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = ViewIds2.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds2.layout_floating;
      // The include's root is looked up first as a plain View, so a missing include is reported
      // here under layout_floating; its inner views are resolved afterwards by AppbarBinding.bind.
      View layoutFloating = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloating == null) {
        break missingId;
      }
      AppbarBinding binding_layoutFloating = AppbarBinding.bind(layoutFloating);

      id = ViewIds2.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds2.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All six parts are non-null here; a root that is not a FrameLayout still fails with
      // ClassCastException from this cast.
      return new MemoBottomButtonBinding((FrameLayout) rootView, clBottomBtn, ivPlus, ivSearch, binding_layoutFloating, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
