/*
 * View binding for a quick-link banner item made of a FrameLayout root holding a FlexView. The
 * inflate methods inflate the layout, optionally attach it, and then go through bind. bind locates
 * the FlexView by id and throws, naming the resource, if it is absent.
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

import com.minolio.base.presentation.common.widget.fv.FlexView;

public final class ItemEmQuick4ColumnBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FlexView rvQuickLink;

  public ItemEmQuick4ColumnBannerBinding(@NonNull FrameLayout rootLayout,
      @NonNull FlexView rvQuickLink) {
    this.rootLayout = rootLayout;
    this.rvQuickLink = rvQuickLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemEmQuick4ColumnBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmQuick4ColumnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent but not attached, so it still gets the parent's
    // layout params. It is then added by hand only when requested. If attachToParent is true with
    // a null parent, the call fails at addView.
    View root = inflater.inflate(LayoutIds.item_em_quick_4column_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmQuick4ColumnBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, which leads to the exception below.
    missingId: {
      id = ViewIds2.rvQuickLink;
      FlexView rvQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLink == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemEmQuick4ColumnBannerBinding((FrameLayout) rootView, rvQuickLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
