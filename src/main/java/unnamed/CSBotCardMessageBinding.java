/*
 * Binds a CSBotCardDataMessage onto a card made of a button list, an image, a message text and a
 * title text, plus a root Space. Setting data or invalidating sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock. If bit 1
 * or 2 was set, it pushes the message's HTML text, title, image and link buttons into the views
 * and hides each text or image view that has nothing to show.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotImageData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCardDataMessage;
import com.minolio.base.presentation.csbot.widget.CSCardButtonView;

import java.util.List;

public class CSBotCardMessageBinding extends CardBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Space mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CSBotCardMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots are mapped from the layout; the next constructor reads slot 0 as the image, 1
        // as the title, 2 as the message, 3 as the button list and 4 as the root Space.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    public CSBotCardMessageBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (CSCardButtonView) bindings[3], (SimpleDraweeView) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (Space) bindings[4];
        this.mboundView0.setTag(null);
        this.rvButtons.setTag(null);
        this.sdImage.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Schedules a first full bind even before any data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; executeBindings treats it the same as bit 1 through
            // its mask of 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller knows this binding
        // has no such variable.
        if (BR.data == variableId) {
            setData((CSBotCardDataMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CSBotCardDataMessage Data) {
        this.mData = Data;
        synchronized (this) {
            // The lock keeps this OR from racing with executeBindings reading and clearing the
            // flags.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean tvMessageAndroidTextIsEmpty;
        boolean tvMessageAndroidTextIsEmpty2;
        // Snapshot and clear under the lock, so a change made during binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CSBotCardDataMessage data = this.mData;
        int tvTitleVisibility = 0;
        int tvMessageVisibility = 0;
        int sdImageVisibility = 0;
        List<CSBotMenuListData> dataLinkButtons = null;
        CharSequence msgHtmlTitle = null;
        CSBotImageData dataImage = null;
        CharSequence msgHtmlText = null;
        long j = dirtyFlags & 3;
        if (j != 0) {
            TalkHtmlTitleText msg = null;
            // With null data, msg, image and buttons stay null, so all three visibilities below
            // become 8 and the adapters receive nulls.
            if (data != null) {
                msg = data.getMsg();
                dataImage = data.getImage();
                dataLinkButtons = data.getLinkButtons();
            }
            boolean dataImageNoteNull = dataImage != null;
            if (j != 0) {
                if (dataImageNoteNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (msg != null) {
                msgHtmlText = msg.getHtmlText();
                msgHtmlTitle = msg.getHtmlTitle();
            }
            // 0 is View.VISIBLE and 8 is View.GONE: the image view shows only when the data
            // carries an image.
            int dataImageViewVISIBLEVISIBLE = dataImageNoteNull ? 0 : 8;
            // TextUtils.isEmpty treats null and zero length alike. Example: text "Hi" with an
            // empty title gives message visibility 0 and title visibility 8.
            tvMessageAndroidTextIsEmpty = TextUtils.isEmpty(msgHtmlText);
            tvMessageAndroidTextIsEmpty2 = TextUtils.isEmpty(msgHtmlTitle);
            boolean tvMessageAndroidTextIsEmpty3 = !tvMessageAndroidTextIsEmpty;
            boolean tvMessageAndroidTextIsEmpty4 = !tvMessageAndroidTextIsEmpty2;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= tvMessageAndroidTextIsEmpty3 ? 128 : 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= tvMessageAndroidTextIsEmpty4 ? 32 : 16;
            }
            tvMessageVisibility = tvMessageAndroidTextIsEmpty3 ? 0 : 8;
            tvTitleVisibility = tvMessageAndroidTextIsEmpty4 ? 0 : 8;
            sdImageVisibility = dataImageViewVISIBLEVISIBLE;
        }
        // Button and image data go through the CSBotBindingAdaptersKt adapters; the image's
        // visibility is set before its data is bound.
        if ((dirtyFlags & 3) != 0) {
            CSBotBindingAdaptersKt.bindCardButtonData(this.rvButtons, dataLinkButtons);
            this.sdImage.setVisibility(sdImageVisibility);
            CSBotBindingAdaptersKt.bindImageData(this.sdImage, dataImage);
            TextViewBindingAdapter.setText(this.tvMessage, msgHtmlText);
            this.tvMessage.setVisibility(tvMessageVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, msgHtmlTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
}
