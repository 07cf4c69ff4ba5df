/*
 * A view binding for the t_inner_item_subtab02 layout that holds its FrameLayout root and four
 * required child views. The inflate methods build the view and then call bind. bind looks up each
 * child by id and fails with a message naming the first child it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemSubTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivBackView;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  public ItemSubTabBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView ivBackView,
      @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvTitle01, @NonNull TextView tvTitle02) {
    this.rootView = rootView;
    this.ivBackView = ivBackView;
    this.sdIcon = sdIcon;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the view is added
    // just below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(LayoutIds.t_inner_item_subtab02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. After a break, id therefore still names the view
    // that was missing.
    missingId: {
      id = ViewIds2.ivBackView;
      ImageFilterView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = ViewIds2.sdIcon;
      SimpleDraweeView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemSubTabBinding((FrameLayout) rootView, ivBackView, sdIcon, tvTitle01,
          tvTitle02);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
