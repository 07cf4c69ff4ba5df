/*
 * Typed view holder for the view_stub_texturevideo_highlight layout: a ConstraintLayout root with
 * two GlobalComponent children, a link and a repeat control. inflate builds the view and hands it
 * to bind. bind can also be called on a view inflated elsewhere, and it succeeds only when both
 * children are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class TextureVideoHighlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GlobalComponent tvHighLightLink;

  /**
   * 다시보기
   */
  @NonNull
  public final GlobalComponent tvHighLightRepeat;

  public TextureVideoHighlightBinding(@NonNull ConstraintLayout root,
      @NonNull GlobalComponent tvHighLightLink, @NonNull GlobalComponent tvHighLightRepeat) {
    this.root = root;
    this.tvHighLightLink = tvHighLightLink;
    this.tvHighLightRepeat = tvHighLightRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each lookup first records its ID in id, so a break out of the labelled block leaves the ID
   * that was missing. For example, if tvHighLightRepeat is absent, the exception names
   * R.id.tvHighLightRepeat.
   */
  @NonNull
  public static TextureVideoHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHighLightLink;
      GlobalComponent tvHighLightLink = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLightLink == null) {
        break missingId;
      }

      id = R.id.tvHighLightRepeat;
      GlobalComponent tvHighLightRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLightRepeat == null) {
        break missingId;
      }

      // The unchecked cast means the root view handed in must be a ConstraintLayout.
      return new TextureVideoHighlightBinding((ConstraintLayout) rootView, tvHighLightLink,
          tvHighLightRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextureVideoHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureVideoHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.view_stub_texturevideo_highlight, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
