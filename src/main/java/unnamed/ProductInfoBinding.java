/*
 * Turns the product_info layout into typed references. inflate builds the view tree from the
 * layout resource and always ends in bind. bind finds each required child below the FrameLayout
 * root and either builds the binding or throws. The found views are kept in public final fields
 * that callers read directly, so a binding made through inflate or bind stays tied to the one tree
 * it was built from.
 */
package unnamed;

import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for product_info.
 */
public final class ProductInfoBinding implements ViewBinding {
  /**
   * This is the same view given to bind, cast to FrameLayout, and getRoot hands it back so a
   * caller can attach it or use it as content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout expandFrame;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final SimpleDraweeView ivLeftIcon;

  @NonNull
  public final SimpleDraweeView ivRightIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public ProductInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout expandFrame, @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull Guideline glTop, @NonNull SimpleDraweeView ivLeftIcon, @NonNull SimpleDraweeView ivRightIcon, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expandFrame = expandFrame;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root element,
    // so the root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    // bind is a chain of lookups inside a labelled block. Each step sets id before searching, so
    // when a view is missing, break leaves id pointing at exactly that view. For example, if
    // expandFrame and the three guidelines are found but ivLeftIcon is not, the block exits with
    // id = ViewIds2.ivLeftIcon and the icon and text lookups after it never run.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.expandFrame;
      FrameLayout expandFrame = ViewBindings.findChildViewById(rootView, id);
      if (expandFrame == null) {
        break missingId;
      }

      id = ViewIds2.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds2.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds2.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = ViewIds2.ivLeftIcon;
      SimpleDraweeView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = ViewIds2.ivRightIcon;
      SimpleDraweeView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups found a view. The cast then throws
      // ClassCastException if rootView is not a FrameLayout.
      return new ProductInfoBinding((FrameLayout) rootView, expandFrame, glLeft, glRight, glTop, ivLeftIcon, ivRightIcon, tvMsg, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
