/*
 * Binds one CSBot message item to a bot chat bubble layout. setData stores the item and marks it
 * dirty, and the data-binding framework later runs executeBindings, which reads the item and its
 * UI data to set visibility, text, background, max width, profile image and button lists on eight
 * child views. The shared state is dirtyFlags, guarded by synchronizing on the binding: bit 1
 * means new data and bit 2 means a full invalidation. The constructor ends with invalidateAll, so
 * the first pass binds every view even if no item is ever set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMessageUIData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.presentation.csbot.widget.CSFeedbackBtnView;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

public class CSBotMessageBinding extends MessageItemBindingBase  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Only bits 1 and 2 are stored here; the higher bits are set only on a local copy inside
     * executeBindings.
     */
    public long dirtyFlags;
    public CSBotMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds)
        );
    }

    public CSBotMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CSFeedbackBtnView) bindings[6], (ConstraintLayout) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (Space) bindings[1], (LightTextView) bindings[5], (LightTextView) bindings[3]);
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each view, so the views no longer carry
        // layout tags.
        this.btnFeedback.setTag((Object) null);
        this.clContent.setTag((Object) null);
        this.ivProfile.setTag((Object) null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag((Object) null);
        this.rvDialogButtons.setTag((Object) null);
        this.rvHelpButtons.setTag((Object) null);
        this.sTop.setTag((Object) null);
        this.tvReceiveTime.setTag((Object) null);
        this.tvReceiverNm.setTag((Object) null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any pending bits; bit 2 alone still passes
            // the mask of 3 in executeBindings and forces a full bind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; any other ID returns false, and a value that is not
        // a CSBotUserMessageItem throws ClassCastException at the cast.
        if (BindingVariables.data == variableId) {
            setData((CSBotUserMessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CSBotUserMessageItem data) {
        this.data = data;
        synchronized (this) {
            // Bit 1 marks new data; requestRebind below schedules the pass that reads it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setData arriving during this
            // pass sets bit 1 again and schedules another pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CSBotUserMessageItem data2 = this.data;
        int hasBubbleBg = 0;
        // Non-zero when bit 1 (new data), bit 2 (invalidate all) or both are set.
        long dirtyFlagsMasked = dirtyFlags2 & 3;
        int helpButtonsVisible;
        int dialogButtonsVisible;
        int receiveTimeVisible;
        String profileUrl;
        String receiverNm;
        int profileVisible;
        int topSpaceVisible;
        String receiveTime;
        int btnFeedbackVisible;
        int bubbleMaxWidth;
        Drawable bubbleBg;
        int receiverNmVisible;
        if (dirtyFlagsMasked != 0) {
            CSBotMessageUIData uiData;
            boolean dialogButtonsEmpty;
            boolean helpButtonsEmpty;
            boolean feedbackButtonsEmpty;
            if (data2 != null) {
                uiData = data2.getUiData();
                dialogButtonsEmpty = data2.isDialogButtonsEmpty();
                profileUrl = data2.getProfileUrl();
                helpButtonsEmpty = data2.isHelpButtonsEmpty();
                feedbackButtonsEmpty = data2.isFeedbackButtonsEmpty();
            } else {
                // With a null item every empty flag stays false, so the feedback button and both
                // lists come out VISIBLE.
                uiData = null;
                dialogButtonsEmpty = false;
                profileUrl = null;
                helpButtonsEmpty = false;
                feedbackButtonsEmpty = false;
            }
            if (dirtyFlagsMasked != 0) {
                // These higher bits only record which branch was taken, on the local copy.
                dirtyFlags2 |= dialogButtonsEmpty ? 8192 : 4096;
            }
            if ((dirtyFlags2 & 3) != 0) {
                dirtyFlags2 |= helpButtonsEmpty ? 128 : 64;
            }
            if ((dirtyFlags2 & 3) != 0) {
                dirtyFlags2 |= feedbackButtonsEmpty ? 131072 : 65536;
            }
            String uiDataProfileUrl;
            if (uiData != null) {
                // Visibility of the profile image and top space follows this UI-data URL, while
                // the image itself loads the item's own URL read earlier.
                uiDataProfileUrl = uiData.getProfileUrl();
                receiverNm = uiData.getNickNm();
                bubbleBg = uiData.getBubbleBg();
                bubbleMaxWidth = uiData.getBubbleMaxWidth();
                receiveTime = uiData.getReceiveTime();
            } else {
                receiveTime = null;
                uiDataProfileUrl = null;
                receiverNm = null;
                bubbleBg = null;
                bubbleMaxWidth = 0;
            }
            // The literals are View constants: 8 is GONE, 4 is INVISIBLE and 0 is VISIBLE.
            dialogButtonsVisible = dialogButtonsEmpty ? 8 : 0;
            helpButtonsVisible = helpButtonsEmpty ? 8 : 0;
            btnFeedbackVisible = feedbackButtonsEmpty ? 8 : 0;
            boolean isProfileUrlEmpty = TextUtils.isEmpty(uiDataProfileUrl);
            boolean isReceiverNmEmpty = TextUtils.isEmpty(receiverNm);
            int bubbleBgPresent = bubbleBg != null ? 1 : 0;
            boolean isReceiveTimeEmpty = TextUtils.isEmpty(receiveTime);
            if ((dirtyFlags2 & 3) != 0) {
                dirtyFlags2 |= bubbleBgPresent != 0 ? 512 : 256;
            }
            boolean hasProfileUrl = !isProfileUrlEmpty;
            boolean hasReceiverNm = !isReceiverNmEmpty;
            boolean hasReceiveTime = !isReceiveTimeEmpty;
            if ((dirtyFlags2 & 3) != 0) {
                if (hasProfileUrl) {
                    dirtyFlags2 |= 32;
                    dirtyFlags2 |= 32768;
                } else {
                    dirtyFlags2 |= 16;
                    dirtyFlags2 |= 16384;
                }
            }
            if ((dirtyFlags2 & 3) != 0) {
                dirtyFlags2 |= hasReceiverNm ? 2048 : 1024;
            }
            if ((dirtyFlags2 & 3) != 0) {
                dirtyFlags2 |= hasReceiveTime ? 8 : 4;
            }
            topSpaceVisible = hasProfileUrl ? 0 : 8;
            // Without a profile URL the space is removed (GONE) but the image only turns
            // INVISIBLE, so it still takes up layout room.
            profileVisible = hasProfileUrl ? 0 : 4;
            receiverNmVisible = hasReceiverNm ? 0 : 8;
            receiveTimeVisible = hasReceiveTime ? 0 : 8;
            hasBubbleBg = bubbleBgPresent;
        } else {
            // Placeholders only; the guard before the setters skips them when nothing was dirty.
            btnFeedbackVisible = 0;
            profileUrl = null;
            dialogButtonsVisible = 0;
            topSpaceVisible = 0;
            profileVisible = 0;
            helpButtonsVisible = 0;
            bubbleMaxWidth = 0;
            receiverNmVisible = 0;
            receiveTime = null;
            receiveTimeVisible = 0;
            bubbleBg = null;
            receiverNm = null;
        }
        long dirtyFlags3 = dirtyFlags2 & 3;
        // Fall back to the default bot bubble when the item has no background of its own
        Drawable bubbleBgDrawable = dirtyFlags3 != 0
                ? hasBubbleBg != 0 ? bubbleBg : AppCompatResources.getDrawable(this.clContent.getContext(), DrawableIds.csbot_chat_bubble_bot)
                : null;
        // Worked example: a null item gives null UI data, so the bubble gets the default drawable,
        // the profile image is INVISIBLE, the name and time views are GONE, and the buttons and
        // lists stay visible.
        if (dirtyFlags3 != 0) {
            this.btnFeedback.setVisibility(btnFeedbackVisible);
            // The adapters receive the whole item, which may be null.
            CSBotBindingAdaptersKt.bindFeedbackButton(this.btnFeedback, data2);
            ViewBindingAdapter.setBackground(this.clContent, bubbleBgDrawable);
            CSBotBindingAdaptersKt.bindMaxWidth(this.clContent, bubbleMaxWidth);
            this.ivProfile.setVisibility(profileVisible);
            CSBotBindingAdaptersKt.loadProfileImage(this.ivProfile, profileUrl);
            this.rvDialogButtons.setVisibility(dialogButtonsVisible);
            CSBotBindingAdaptersKt.bindDialogButtonList(this.rvDialogButtons, data2);
            this.rvHelpButtons.setVisibility(helpButtonsVisible);
            CSBotBindingAdaptersKt.bindHelpButtonList(this.rvHelpButtons, data2);
            this.sTop.setVisibility(topSpaceVisible);
            this.tvReceiveTime.setVisibility(receiveTimeVisible);
            CSBotBindingAdaptersKt.bindLightText(this.tvReceiveTime, receiveTime);
            this.tvReceiverNm.setVisibility(receiverNmVisible);
            CSBotBindingAdaptersKt.bindLightText(this.tvReceiverNm, receiverNm);
        }
    }
}
