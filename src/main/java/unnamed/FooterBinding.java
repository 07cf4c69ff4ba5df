/*
 * View binding for the pd_layout_footer layout, whose root is a FrameLayout holding a FooterView.
 * inflate builds the view tree and passes it to bind. bind looks up the FooterView by id and wraps
 * the root and that view. The root FrameLayout is exposed twice, as rootView and as lyFooter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.footer.FooterView;

public final class FooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FooterView footerview;

  @NonNull
  public final FrameLayout lyFooter;

  public FooterBinding(@NonNull FrameLayout rootView, @NonNull FooterView footerview,
      @NonNull FrameLayout lyFooter) {
    this.rootView = rootView;
    this.footerview = footerview;
    this.lyFooter = lyFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. addView then
    // attaches the view when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.pd_layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the shared error path below, with id
    // still holding the view id that was not found.
    missingId: {
      id = ViewIds2.footerview;
      FooterView footerview = ViewBindings.findChildViewById(rootView, id);
      if (footerview == null) {
        break missingId;
      }
      // The root doubles as lyFooter, so this cast, like the one on the next line, throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout lyFooter = (FrameLayout) rootView;

      return new FooterBinding((FrameLayout) rootView, footerview, lyFooter);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
