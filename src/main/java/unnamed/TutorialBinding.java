/*
 * View binding for the main tutorial layout: inflate inflates that layout and passes its root to
 * bind, which finds the close button, page indicator and ViewPager2 by id and wraps them with the
 * root FrameLayout. A missing view makes bind throw a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tool.indicator.CirclePageIndicator;

public final class TutorialBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final CirclePageIndicator vIndicator;

  @NonNull
  public final ViewPager2 vpTutorial;

  public TutorialBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton btnClose,
      @NonNull CirclePageIndicator vIndicator, @NonNull ViewPager2 vpTutorial) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.vIndicator = vIndicator;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added to the parent afterwards, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_main_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that fails leaves id set to the missing view and jumps past the return to the
    // shared error path.
    missingId: {
      id = ViewIds2.btnClose;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds2.vIndicator;
      CirclePageIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = ViewIds2.vpTutorial;
      ViewPager2 vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // The cast requires the root of the tutorial layout to be a FrameLayout.
      return new TutorialBinding((FrameLayout) rootView, btnClose, vIndicator, vpTutorial);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
