/*
 * Binds a layout holding three ButtonComponent cases and a title text, all under a FrameLayout
 * root. bind finds each view by id in the order the fields are declared. It either returns an
 * instance with all four or throws, naming the first missing id. inflate only creates the layout,
 * optionally adds it to a parent, and calls bind.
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
import com.tool.component.ButtonComponent;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for button_component_fullcase.
 */
public final class ButtonComponentFullcaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ButtonComponent is a custom view type; a different view class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ButtonComponent bcCase01;

  @NonNull
  public final TextView bcCase01Title;

  @NonNull
  public final ButtonComponent bcCase02;

  @NonNull
  public final ButtonComponent bcCase03;

  public ButtonComponentFullcaseBinding(@NonNull FrameLayout rootView, @NonNull ButtonComponent bcCase01, @NonNull TextView bcCase01Title, @NonNull ButtonComponent bcCase02, @NonNull ButtonComponent bcCase03) {
    this.rootView = rootView;
    this.bcCase01 = bcCase01;
    this.bcCase01Title = bcCase01Title;
    this.bcCase02 = bcCase02;
    this.bcCase03 = bcCase03;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonComponentFullcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonComponentFullcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.button_component_fullcase, parent, false);
    // Attached only after inflate, so the view passed to bind is this layout's root, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonComponentFullcaseBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Only the first failure is reported: with bcCase02 and bcCase03 both absent, only bcCase02
      // is named.
      id = ViewIds2.bcCase01;
      ButtonComponent bcCase01 = ViewBindings.findChildViewById(rootView, id);
      if (bcCase01 == null) {
        break missingId;
      }

      id = ViewIds2.bcCase01Title;
      TextView bcCase01Title = ViewBindings.findChildViewById(rootView, id);
      if (bcCase01Title == null) {
        break missingId;
      }

      id = ViewIds2.bcCase02;
      ButtonComponent bcCase02 = ViewBindings.findChildViewById(rootView, id);
      if (bcCase02 == null) {
        break missingId;
      }

      id = ViewIds2.bcCase03;
      ButtonComponent bcCase03 = ViewBindings.findChildViewById(rootView, id);
      if (bcCase03 == null) {
        break missingId;
      }

      // All four views were found; the cast throws if the root is not a FrameLayout.
      return new ButtonComponentFullcaseBinding((FrameLayout) rootView, bcCase01, bcCase01Title, bcCase02, bcCase03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
