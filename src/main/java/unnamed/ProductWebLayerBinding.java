/*
 * Gives typed access to the five child views of the product_web_layer layout: the ivClose image,
 * the lyTitle and tvTitle text views, the lyWeb FrameLayout and the WebView. Inflation always ends
 * in bind, which finds the children in field order and throws a NullPointerException naming the
 * first missing id. The ids come from two sources, ViewIds2 and R.id, but all are looked up the
 * same way. getRoot returns the FrameLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for product_web_layer.
 */
public final class ProductWebLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lyTitle;

  @NonNull
  public final FrameLayout lyWeb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  public ProductWebLayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull TextView lyTitle, @NonNull FrameLayout lyWeb, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lyTitle = lyTitle;
    this.lyWeb = lyWeb;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductWebLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductWebLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_web_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductWebLayerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookup order is ivClose, lyTitle, lyWeb, tvTitle, webview; with both lyWeb and webview
      // absent, the message names lyWeb.
      id = ViewIds2.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      TextView lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.lyWeb;
      FrameLayout lyWeb = ViewBindings.findChildViewById(rootView, id);
      if (lyWeb == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ProductWebLayerBinding((FrameLayout) rootView, ivClose, lyTitle, lyWeb, tvTitle, webview);
    }
    // The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
