/*
 * View binding for a FrameLayout holding one SimpleDraweeView. inflate builds the layout, and bind
 * looks up ivScroll and throws NullPointerException naming the id if it is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class FrequentlyScrollFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivScroll;

  public FrequentlyScrollFilterBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivScroll) {
    this.rootView = rootView;
    this.ivScroll = ivScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentlyScrollFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater applies no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentlyScrollFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so a null parent fails only
    // when attachToParent is true, at addView.
    View root = inflater.inflate(R.layout.list_item_freqeuntly_scroll_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentlyScrollFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below if that view is missing.
    int id;
    missingId: {
      id = R.id.ivScroll;
      SimpleDraweeView ivScroll = ViewBindings.findChildViewById(rootView, id);
      if (ivScroll == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding any other root type throws ClassCastException.
      return new FrequentlyScrollFilterBinding((FrameLayout) rootView, ivScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
