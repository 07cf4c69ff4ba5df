/*
 * View binding for the item_search_result_search_keyin layout, holding its FrameLayout root and
 * the GlobalComponent with id tvKeyIn. Both inflate overloads end in bind, which looks the child
 * up and throws a NullPointerException naming the resource when it is absent.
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

import com.tool.component.GlobalComponent;

public final class SearchKeyinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GlobalComponent tvKeyIn;

  public SearchKeyinBinding(@NonNull FrameLayout rootView, @NonNull GlobalComponent tvKeyIn) {
    this.rootView = rootView;
    this.tvKeyIn = tvKeyIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchKeyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so layout params come from parent while bind still gets
    // the inflated root; attaching is done afterwards by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_search_keyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeyinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvKeyIn;
      GlobalComponent tvKeyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyIn == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws.
      return new SearchKeyinBinding((FrameLayout) rootView, tvKeyIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
