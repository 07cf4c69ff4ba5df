/*
 * Binds expandable_cart, whose top tag is a merge. Its views therefore become direct children of
 * the parent passed to inflate, and that parent serves as the binding's root. bind looks up all
 * six required views in a fixed order and throws with the resource name of the first one it cannot
 * find.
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
import com.tool.component.ButtonComponent;

/**
 * View binding for expandable_cart (a merge layout: the views are added to the parent).
 */
public final class ExpandableCartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnMinus;

  @NonNull
  public final View btnPlus;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout lyCount;

  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final ButtonComponent vCartBtn;

  public ExpandableCartBinding(@NonNull View rootView, @NonNull View btnMinus, @NonNull View btnPlus, @NonNull FrameLayout flContainer, @NonNull FrameLayout lyCount, @NonNull TextView tvCurrentCount, @NonNull ButtonComponent vCartBtn) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.flContainer = flContainer;
    this.lyCount = lyCount;
    this.tvCurrentCount = tvCurrentCount;
    this.vCartBtn = vCartBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCartBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to receive its views, so a null parent
    // fails right away with the name of the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root passed with no attach flag is attached to, which a merge layout requires.
    inflater.inflate(R.layout.expandable_cart, parent);
    // The parent is bound, not a new view, so getRoot returns the parent that was passed in.
    return bind(parent);
  }

  @NonNull
  public static ExpandableCartBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnMinus;
      // The lookup walks the parent's children in order and takes the first match. If the parent
      // already holds another view with one of these ids, that view can be bound instead.
      View btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      View btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = ViewIds2.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.lyCount;
      FrameLayout lyCount = ViewBindings.findChildViewById(rootView, id);
      if (lyCount == null) {
        break missingId;
      }

      id = ViewIds2.tvCurrentCount;
      TextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCount == null) {
        break missingId;
      }

      id = ViewIds2.vCartBtn;
      ButtonComponent vCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCartBtn == null) {
        break missingId;
      }

      return new ExpandableCartBinding(rootView, btnMinus, btnPlus, flContainer, lyCount, tvCurrentCount, vCartBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
