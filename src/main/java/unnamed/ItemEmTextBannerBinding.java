/*
 * Holds typed references to the views of the item_em_text_banner_normal layout: a ConstraintLayout
 * root, two SimpleDraweeView images and a title TextView. inflate creates the layout without
 * attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up each
 * child by id and builds the binding. If any child is missing, bind throws a NullPointerException
 * naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemEmTextBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView ivArrow;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemEmTextBannerBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView ivArrow,
      @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand makes the returned root the layout itself
    // rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_em_text_banner_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmTextBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id being looked up before the lookup, so breaking out leaves the
    // missing view's id for the message. The order ivArrow, ivIcon, tvTitle decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.ivArrow;
      SimpleDraweeView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemEmTextBannerBinding((ConstraintLayout) rootView, ivArrow, ivIcon, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
