/*
 * Binds a web history message item: inflate builds the layout's view tree, and bind resolves six
 * required children into final fields next to the root ConstraintLayout. These are a button, a
 * constraint group, a label, a JSON display view, a URL text view and a divider. Children are
 * checked in declaration order, and the first missing one makes bind throw a NullPointerException
 * carrying its resource name, so a partly filled binding is never returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.net.capture.view.JsonDisplayView;
import com.tool.component.ButtonComponent;
import com.tool.component.LabelComponent;

public final class WebHistoryMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent btnArrow;

  @NonNull
  public final Group gpData;

  @NonNull
  public final LabelComponent lcType;

  @NonNull
  public final JsonDisplayView tvData;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final View vDivider;

  public WebHistoryMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent btnArrow, @NonNull Group gpData, @NonNull LabelComponent lcType,
      @NonNull JsonDisplayView tvData, @NonNull TextView tvUrl, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.gpData = gpData;
    this.lcType = lcType;
    this.tvData = tvData;
    this.tvUrl = tvUrl;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebHistoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only; the view is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_web_history_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebHistoryMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every null lookup breaks out to the error
    // path below, with id still holding the last id tried.
    missingId: {
      id = R.id.btnArrow;
      ButtonComponent btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.gpData;
      // gpData is a ConstraintLayout Group and is looked up like any other child, even though it
      // only groups other views' visibility.
      Group gpData = ViewBindings.findChildViewById(rootView, id);
      if (gpData == null) {
        break missingId;
      }

      id = R.id.lcType;
      LabelComponent lcType = ViewBindings.findChildViewById(rootView, id);
      if (lcType == null) {
        break missingId;
      }

      id = R.id.tvData;
      JsonDisplayView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new WebHistoryMessageBinding((ConstraintLayout) rootView, btnArrow, gpData, lcType,
          tvData, tvUrl, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
