/*
 * Holds the customer service chat screen's views in final fields set by the implementation's
 * constructor, plus the bindable view model slot mVm. getVm reads mVm, and the subclass's setVm
 * writes it. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with the fragment_csbot layout, and uses DataBindingUtil's default component when none is
 * given. The object returned is the generated implementation, typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolio.base.presentation.csbot.vm.CSChatViewModel;
import com.minolio.base.presentation.csbot.widget.CSBottomBtn;
import com.minolio.base.presentation.csbot.widget.CSHeaderView;
import com.minolio.base.presentation.csbot.widget.CSInputView;
import com.minolio.base.presentation.csbot.widget.CSNetOfflineInfoView;
import com.minolio.base.presentation.csbot.widget.CSStatusInfoView;
import com.minolio.base.presentation.csbot.widget.CSTypingProgressView;

/**
 * Data-binding base for fragment_csbot; ChatBindingImpl is the implementation.
 */
public abstract class ChatBindingBase extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they stay the same for the
   * binding's lifetime.
   */
  @NonNull
  public final CSBottomBtn btnBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flVasContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CSHeaderView vHeader;

  @NonNull
  public final CSInputView vInput;

  @NonNull
  public final CSNetOfflineInfoView vOfflineInfoView;

  @NonNull
  public final CSStatusInfoView vStatusInfo;

  @NonNull
  public final CSTypingProgressView vTypingProgress;

  @Bindable
  @Nullable
  public CSChatViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks, and it is
   * passed straight to ViewDataBinding; the views are handed in already found.
   */
  public ChatBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CSBottomBtn btnBottom, ConstraintLayout clRoot, FrameLayout flContent, FrameLayout flVasContainer, RecyclerView rvContent, CSHeaderView vHeader, CSInputView vInput, CSNetOfflineInfoView vOfflineInfoView, CSStatusInfoView vStatusInfo, CSTypingProgressView vTypingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.clRoot = clRoot;
    this.flContent = flContent;
    this.flVasContainer = flVasContainer;
    this.rvContent = rvContent;
    this.vHeader = vHeader;
    this.vInput = vInput;
    this.vOfflineInfoView = vOfflineInfoView;
    this.vStatusInfo = vStatusInfo;
    this.vTypingProgress = vTypingProgress;
  }

  public abstract void setVm(@Nullable CSChatViewModel vm);

  @Nullable
  public CSChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the layout root's XML layout parameters are not
    // applied until someone adds the view to a parent.
    return ViewDataBinding.<ChatBindingBase>inflateInternal(inflater, LayoutIds.fragment_csbot, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChatBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, and parent must then be
    // non-null.
    return ViewDataBinding.<ChatBindingBase>inflateInternal(inflater, LayoutIds.fragment_csbot, parent, attachToParent, component);
  }

  public static ChatBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the cast narrows it. The view must be the
    // root of an inflated fragment_csbot for the result to be this type.
    return (ChatBindingBase) bind(component, view, LayoutIds.fragment_csbot);
  }
}
