/*
 * Data-binding class for the template_image_tag_normal layout, exposing its FrameLayout and
 * SimpleDraweeView and holding three bindable variables (holder, item, tag type) whose setters a
 * concrete subclass implements. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps an already inflated view. Overloads without a
 * binding component fall back to DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageTagBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SimpleDraweeView layoutImage;

  @Bindable
  public ImageTagHolder mHolder;

  @Bindable
  public ImageTagBannerCtgUiData mItem;

  @Bindable
  public ImageTagHolder.TagType mType;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view references are assigned once here
   * and never change.
   */
  public ImageTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, SimpleDraweeView layoutImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.layoutImage = layoutImage;
  }

  @NonNull
  public static ImageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ImageTagBinding>inflateInternal(inflater, LayoutIds.template_image_tag_normal, null, false, bindingComponent);
  }

  @NonNull
  public static ImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ImageTagBinding>inflateInternal(inflater, LayoutIds.template_image_tag_normal, root, attachToRoot, bindingComponent);
  }

  public static ImageTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from template_image_tag_normal.
    return (ImageTagBinding)bind(bindingComponent, view, LayoutIds.template_image_tag_normal);
  }

  /**
   * Each getter returns the last value set, or null before any set call.
   */
  @Nullable
  public ImageTagHolder getHolder() {
    return mHolder;
  }

  @Nullable
  public ImageTagBannerCtgUiData getItem() {
    return mItem;
  }

  @Nullable
  public ImageTagHolder.TagType getType() {
    return mType;
  }

  public abstract void setHolder(@Nullable ImageTagHolder holder);

  public abstract void setItem(@Nullable ImageTagBannerCtgUiData item);

  public abstract void setType(@Nullable ImageTagHolder.TagType type);
}
