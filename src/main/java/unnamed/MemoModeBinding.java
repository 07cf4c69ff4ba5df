/*
 * Gives typed references to the memo_mode layout's views: two tabs, each with a ConstraintLayout,
 * a LinearLayout and a name text, plus ivSticker and a title. inflate passes the new root to bind,
 * which finds the eight children by id in order and throws on the first missing one. The root must
 * be a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for memo_mode.
 */
public final class MemoModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTab1;

  @NonNull
  public final ConstraintLayout clTab2;

  /**
   * A SimpleDraweeView, which loads its image from a URI through Fresco's pipeline.
   */
  @NonNull
  public final SimpleDraweeView ivSticker;

  @NonNull
  public final LinearLayout llTab1Number;

  @NonNull
  public final LinearLayout llTab2Number;

  @NonNull
  public final TextView tvTab1Name;

  @NonNull
  public final TextView tvTab2Name;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and checks nothing, so calling it directly skips bind's lookups.
   */
  public MemoModeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTab1, @NonNull ConstraintLayout clTab2, @NonNull SimpleDraweeView ivSticker, @NonNull LinearLayout llTab1Number, @NonNull LinearLayout llTab2Number, @NonNull TextView tvTab1Name, @NonNull TextView tvTab2Name, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTab1 = clTab1;
    this.clTab2 = clTab2;
    this.ivSticker = ivSticker;
    this.llTab1Number = llTab1Number;
    this.llTab2Number = llTab2Number;
    this.tvTab1Name = tvTab1Name;
    this.tvTab2Name = tvTab2Name;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.memo_mode, parent, false);
    // Adding the root after inflation keeps the root, not the parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoModeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path can still read the last id tried.
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups follow this order, so with clTab2 and tvTitle both absent the message names only
      // clTab2.
      id = ViewIds2.clTab1;
      // findChildViewById searches below rootView, so the root never matches its own id.
      ConstraintLayout clTab1 = ViewBindings.findChildViewById(rootView, id);
      if (clTab1 == null) {
        break missingId;
      }

      id = ViewIds2.clTab2;
      ConstraintLayout clTab2 = ViewBindings.findChildViewById(rootView, id);
      if (clTab2 == null) {
        break missingId;
      }

      id = ViewIds2.ivSticker;
      // A view of another class under this id throws ClassCastException here rather than the
      // missing-view exception.
      SimpleDraweeView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.llTab1Number;
      LinearLayout llTab1Number = ViewBindings.findChildViewById(rootView, id);
      if (llTab1Number == null) {
        break missingId;
      }

      id = R.id.llTab2Number;
      LinearLayout llTab2Number = ViewBindings.findChildViewById(rootView, id);
      if (llTab2Number == null) {
        break missingId;
      }

      id = ViewIds2.tvTab1Name;
      TextView tvTab1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1Name == null) {
        break missingId;
      }

      id = ViewIds2.tvTab2Name;
      TextView tvTab2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Name == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // FrameLayout fails at this point.
      return new MemoModeBinding((FrameLayout) rootView, clTab1, clTab2, ivSticker, llTab1Number, llTab2Number, tvTab1Name, tvTab2Name, tvTitle);
    }
    // getResourceName gives the package:id/entry form of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
