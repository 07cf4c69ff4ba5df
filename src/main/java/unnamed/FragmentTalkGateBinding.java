/*
 * View binding for the fragment_talk_gate layout: it holds the root RelativeLayout and eleven
 * child views, each found once by id and kept in a final field. inflate builds the view tree and
 * hands its root to bind. bind looks up each child in a fixed order and either builds the binding
 * or throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTalkGateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout floatingAddChatLayout;

  @NonNull
  public final ImageView floatingAlertCloseButton;

  @NonNull
  public final View floatingBottomDivider;

  @NonNull
  public final TextView floatingChatCount;

  @NonNull
  public final TextView floatingChatbotCount;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChatbot;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final LinearLayout layoutChatbot;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatbot;

  /**
   * Stores each view as given; bind reaches this only after every lookup has returned non-null.
   */
  public FragmentTalkGateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout floatingAddChatLayout, @NonNull ImageView floatingAlertCloseButton,
      @NonNull View floatingBottomDivider, @NonNull TextView floatingChatCount,
      @NonNull TextView floatingChatbotCount, @NonNull ImageView ivChat,
      @NonNull ImageView ivChatbot, @NonNull LinearLayout layoutChat,
      @NonNull LinearLayout layoutChatbot, @NonNull TextView tvChat, @NonNull TextView tvChatbot) {
    this.rootView = rootView;
    this.floatingAddChatLayout = floatingAddChatLayout;
    this.floatingAlertCloseButton = floatingAlertCloseButton;
    this.floatingBottomDivider = floatingBottomDivider;
    this.floatingChatCount = floatingChatCount;
    this.floatingChatbotCount = floatingChatbotCount;
    this.ivChat = ivChat;
    this.ivChatbot = ivChatbot;
    this.layoutChat = layoutChat;
    this.layoutChatbot = layoutChatbot;
    this.tvChat = tvChat;
    this.tvChatbot = tvChatbot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_talk_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkGateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after leaving the labeled block it still holds the id of the view
    // that was missing.
    int id;
    // A null lookup breaks out of this block to the throw below; the return inside runs only when
    // all eleven views are found.
    missingId: {
      // When several views are missing, the lookup order decides which one is reported: the first
      // one checked.
      id = ViewIds.floating_add_chat_layout;
      RelativeLayout floatingAddChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingAddChatLayout == null) {
        break missingId;
      }

      id = ViewIds.floating_alert_close_button;
      ImageView floatingAlertCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingAlertCloseButton == null) {
        break missingId;
      }

      id = ViewIds.floating_bottom_divider;
      View floatingBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (floatingBottomDivider == null) {
        break missingId;
      }

      id = ViewIds.floating_chat_count;
      TextView floatingChatCount = ViewBindings.findChildViewById(rootView, id);
      if (floatingChatCount == null) {
        break missingId;
      }

      id = ViewIds.floating_chatbot_count;
      TextView floatingChatbotCount = ViewBindings.findChildViewById(rootView, id);
      if (floatingChatbotCount == null) {
        break missingId;
      }

      id = ViewIds.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = ViewIds.iv_chatbot;
      ImageView ivChatbot = ViewBindings.findChildViewById(rootView, id);
      if (ivChatbot == null) {
        break missingId;
      }

      id = ViewIds.layout_chat;
      LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = ViewIds.layout_chatbot;
      LinearLayout layoutChatbot = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbot == null) {
        break missingId;
      }

      id = ViewIds.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = ViewIds.tv_chatbot;
      TextView tvChatbot = ViewBindings.findChildViewById(rootView, id);
      if (tvChatbot == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentTalkGateBinding((RelativeLayout) rootView, floatingAddChatLayout,
          floatingAlertCloseButton, floatingBottomDivider, floatingChatCount, floatingChatbotCount,
          ivChat, ivChatbot, layoutChat, layoutChatbot, tvChat, tvChatbot);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
