/*
 * Wraps sibling_item: a FrameLayout root with the SimpleDraweeView sdSibling and the TextView
 * tvSiblingNm. inflate builds the views and hands the root to bind. bind finds sdSibling, then
 * tvSiblingNm, both by ViewIds2 ids, and returns a binding only when both exist, so its fields are
 * never null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for sibling_item.
 */
public final class SiblingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdSibling;

  @NonNull
  public final TextView tvSiblingNm;

  public SiblingItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdSibling, @NonNull TextView tvSiblingNm) {
    this.rootView = rootView;
    this.sdSibling = sdSibling;
    this.tvSiblingNm = tvSiblingNm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiblingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiblingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sibling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiblingItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdSibling;
      // The found view must be a SimpleDraweeView; another type under this id throws
      // ClassCastException.
      SimpleDraweeView sdSibling = ViewBindings.findChildViewById(rootView, id);
      if (sdSibling == null) {
        break missingId;
      }

      id = ViewIds2.tvSiblingNm;
      TextView tvSiblingNm = ViewBindings.findChildViewById(rootView, id);
      if (tvSiblingNm == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new SiblingItemBinding((FrameLayout) rootView, sdSibling, tvSiblingNm);
    }
    // E.g. if sdSibling is found but tvSiblingNm is not, id still holds tvSiblingNm's id, which
    // the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
