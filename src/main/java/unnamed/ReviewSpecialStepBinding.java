/*
 * View binding for a LinearLayout with a step image and a tab container. bind looks up ivStepImg
 * and vStepNameTabs, throwing NullPointerException with the missing id's name, and uses the root
 * itself as vRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ReviewSpecialStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivStepImg;

  /**
   * Same object as rootView; no separate lookup is done for it.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final LinearLayout vStepNameTabs;

  public ReviewSpecialStepBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivStepImg, @NonNull LinearLayout vRoot,
      @NonNull LinearLayout vStepNameTabs) {
    this.rootView = rootView;
    this.ivStepImg = ivStepImg;
    this.vRoot = vRoot;
    this.vStepNameTabs = vStepNameTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSpecialStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSpecialStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_review_special_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSpecialStepBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below if that view is missing.
    int id;
    missingId: {
      id = R.id.ivStepImg;
      SimpleDraweeView ivStepImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStepImg == null) {
        break missingId;
      }

      // vRoot needs no lookup, so id is not updated for it and it can never be the reported
      // missing view.
      LinearLayout vRoot = (LinearLayout) rootView;

      id = R.id.vStepNameTabs;
      LinearLayout vStepNameTabs = ViewBindings.findChildViewById(rootView, id);
      if (vStepNameTabs == null) {
        break missingId;
      }

      // The root is passed as both rootView and vRoot; a root that is not a LinearLayout already
      // failed the cast above.
      return new ReviewSpecialStepBinding((LinearLayout) rootView, ivStepImg, vRoot,
          vStepNameTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
