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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for replace_item.
 */
public final class ReplaceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMainTitle01;

  @NonNull
  public final TextView tvMainTitle02;

  public ReplaceItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvDate, @NonNull TextView tvMainTitle01, @NonNull TextView tvMainTitle02) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvDate = tvDate;
    this.tvMainTitle01 = tvMainTitle01;
    this.tvMainTitle02 = tvMainTitle02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.replace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = ViewIds2.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle01;
      TextView tvMainTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle01 == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle02;
      TextView tvMainTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle02 == null) {
        break missingId;
      }

      return new ReplaceItemBinding((FrameLayout) rootView, sdvImage, tvDate, tvMainTitle01, tvMainTitle02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
