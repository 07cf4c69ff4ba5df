/*
 * Abstract data-binding class for the view_sc_mapper_child_expand layout, holding the laid-out
 * views as final fields plus two bindable variables: a click callback and a data item. The inflate
 * and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The setters are abstract, so a concrete subclass decides how a new
 * variable reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChildExpandBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brArrLeft;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final Group gSub2;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final AppCompatTextView tvMain;

  @NonNull
  public final AppCompatTextView tvSub1;

  @NonNull
  public final AppCompatTextView tvSub2;

  @NonNull
  public final AppCompatTextView tvWon2;

  @NonNull
  public final View vArrow;

  /**
   * The public getter reads this field directly, so it stays null until a value is assigned,
   * normally through the subclass's setCallback.
   */
  @Bindable
  public ClickCallback2 callback;

  @Bindable
  public SCMapperData data;

  public ChildExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brArrLeft, ConstraintLayout clExpand, Group gSub2, ImageView ivArr,
      AppCompatTextView tvMain, AppCompatTextView tvSub1, AppCompatTextView tvSub2,
      AppCompatTextView tvWon2, View vArrow) {
    // The superclass keeps the root view and the count of observable local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.brArrLeft = brArrLeft;
    this.clExpand = clExpand;
    this.gSub2 = gSub2;
    this.ivArr = ivArr;
    this.tvMain = tvMain;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvWon2 = tvWon2;
    this.vArrow = vArrow;
  }

  public abstract void setCallback(@Nullable ClickCallback2 callback);

  @Nullable
  public ClickCallback2 getCallback() {
    return callback;
  }

  public abstract void setData(@Nullable SCMapperData data);

  @Nullable
  public SCMapperData getData() {
    return data;
  }

  @NonNull
  public static ChildExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object rootView) {
    // Inflates with no parent and without attaching. The parameter named rootView is passed as the
    // binding component, not as a view.
    return ViewDataBinding.<ChildExpandBinding>inflateInternal(inflater, LayoutIds.view_sc_mapper_child_expand, null, false, rootView);
  }

  @NonNull
  public static ChildExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object rootView) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<ChildExpandBinding>inflateInternal(inflater, LayoutIds.view_sc_mapper_child_expand, root, attachToRoot, rootView);
  }

  public static ChildExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildExpandBinding bind(@NonNull View view, @Nullable Object rootView) {
    // ViewDataBinding.bind takes the component first, then the already inflated view and the
    // layout id, and its result is cast to this type.
    return (ChildExpandBinding) bind(rootView, view, LayoutIds.view_sc_mapper_child_expand);
  }
}
