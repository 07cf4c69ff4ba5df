/*
 * Binds the title_bar_cart_button merge layout, whose views cannot exist without a parent. inflate
 * adds them straight into the given parent and then binds the parent itself, so getRoot returns
 * that parent rather than a view of this layout. bind finds ivCart, ivCartShare and tvCartCount
 * among the parent's children and throws, naming the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for title_bar_cart_button (a merge layout: the views are added to the parent).
 */
public final class TitleBarCartButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCartShare;

  @NonNull
  public final TextView tvCartCount;

  public TitleBarCartButtonBinding(@NonNull View rootView, @NonNull ImageView ivCart, @NonNull ImageView ivCartShare, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivCartShare = ivCartShare;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarCartButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check is needed because an unannotated or Kotlin platform-typed caller can
    // still pass null; the message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches to parent and returns parent, so
    // the result is not needed. Calling it again on the same parent adds a second set of views
    // with the same ids.
    inflater.inflate(R.layout.title_bar_cart_button, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleBarCartButtonBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = ViewIds2.ivCartShare;
      ImageView ivCartShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCartShare == null) {
        break missingId;
      }

      id = ViewIds2.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // No cast is needed because the root is typed as View; it is the parent that was passed to
      // inflate.
      return new TitleBarCartButtonBinding(rootView, ivCart, ivCartShare, tvCartCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
