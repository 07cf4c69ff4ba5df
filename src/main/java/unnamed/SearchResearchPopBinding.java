/*
 * Data binding holder for the layout_search_result_research_pop layout, keeping its views in final
 * fields. Every inflate and bind entry point routes to ViewDataBinding with that layout ID; the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so instances come only from ViewDataBinding's inflateInternal and bind, which
 * return the concrete subclass for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Layout의 UI 컴포넌트와 변수의 직접 바인딩 클래스
 */
public abstract class SearchResearchPopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnDeleteWord;

  @NonNull
  public final ImageView btnResearch;

  @NonNull
  public final TextView btnResearchClose;

  @NonNull
  public final CheckBox checkExclude;

  @NonNull
  public final EditText editResearch;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutInputResearch;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RadioButton radioExclude;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioInclude;

  @NonNull
  public final TextView textTitle;

  public SearchResearchPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteWord, ImageView btnResearch, TextView btnResearchClose,
      CheckBox checkExclude, EditText editResearch, LinearLayout layoutBottom,
      ConstraintLayout layoutInputResearch, ConstraintLayout layoutTop, RadioButton radioExclude,
      RadioGroup radioGroup, RadioButton radioInclude, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteWord = btnDeleteWord;
    this.btnResearch = btnResearch;
    this.btnResearchClose = btnResearchClose;
    this.checkExclude = checkExclude;
    this.editResearch = editResearch;
    this.layoutBottom = layoutBottom;
    this.layoutInputResearch = layoutInputResearch;
    this.layoutTop = layoutTop;
    this.radioExclude = radioExclude;
    this.radioGroup = radioGroup;
    this.radioInclude = radioInclude;
    this.textTitle = textTitle;
  }

  @NonNull
  public static SearchResearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true;
    // the result is cast to this abstract type.
    return ViewDataBinding.<SearchResearchPopBinding>inflateInternal(inflater, LayoutIds.layout_search_result_research_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form of the call above: no root, never attached.
    return ViewDataBinding.<SearchResearchPopBinding>inflateInternal(inflater, LayoutIds.layout_search_result_research_pop, null, false, component);
  }

  public static SearchResearchPopBinding bind(@NonNull View view) {
    // view must be the root of this layout, otherwise the cast in the two-argument bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResearchPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout ID; the cast assumes the binding it
    // returns belongs to this layout.
    return (SearchResearchPopBinding)bind(component, view, LayoutIds.layout_search_result_research_pop);
  }
}
