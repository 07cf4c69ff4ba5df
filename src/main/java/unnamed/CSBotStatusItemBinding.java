/*
 * Binds a CSBot status row to a CSBotStatusData value and passes taps on its link button to a
 * callback held by the parent message item. Setters store the value, set a bit in dirtyFlags and
 * request a rebind. executeBindings later takes those bits, clears them and writes text, image and
 * visibility into the three views. Only the data value affects what is shown; parentData is read
 * only when the button is clicked. The click listener is built once in the constructor and
 * attached on a full invalidation.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotImageData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotStatusData;

import kotlin.Unit;

public class CSBotStatusItemBinding extends CsbotStatusInfoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray idToViewIndex = null;

    /**
     * Read and written only under this object's lock. The starting -1 is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @Nullable
    public final View.OnClickListener disconnectClickListener;

    public CSBotStatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for three view slots with no included layouts and no id table, so the
        // three views are found by their layout tags alone.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includedLayouts, idToViewIndex));
    }
    public CSBotStatusItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Uses the first root view and declares zero observed fields. Slot 2 is the button, slot 0
        // the thumbnail and slot 1 the status text.
        super(bindingComponent, roots[0], 0
            , (com.minolio.base.presentation.common.widget.RippleButton) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags on the views once they have been resolved into fields.
        this.btnDisconnect.setTag(null);
        this.sdThumbnail.setTag(null);
        this.tvStatusNm.setTag(null);
        setRootTag(roots);
        // listeners
        disconnectClickListener = new ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings both attaches the click listener
        // and binds the current data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own passes both the 0x4 and the 0x6 checks
                // in executeBindings, so no pending work is lost.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.parentData == variableId) {
            setParentData((com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem) variable);
        }
        else if (BR.data == variableId) {
            setData((com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotStatusData) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentData(@Nullable CSBotUserMessageItem parentData) {
        this.parentData = parentData;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1. For example, dirtyFlags 0x1 gives 0x1 &
            // 0x6 = 0 and 0x1 & 0x4 = 0, so the new value matters only to the click handler.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parentData);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CSBotStatusData data) {
        this.data = data;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new data value rereads the image, text and
            // link button and updates all three views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields; the constructor passed zero to
        // the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotStatusData data = this.data;
        int linkButtonVisibility = View.VISIBLE;
        String linkButtonTitle = null;
        CSBotImageData dataImage = null;
        String dataText = null;
        int thumbnailVisibility = View.VISIBLE;
        CSBotMenuListData dataLinkButton = null;

        // Runs for a data change or a full invalidation. With null data every value stays null, so
        // both the thumbnail and the button end up GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.text
                    dataText = data.getText();
                    // read data.linkButton
                    dataLinkButton = data.getLinkButton();
                }
                // A missing image gives a null URL, which TextUtils.isEmpty treats the same as an
                // empty one.
                String dataImageUrl = dataImage != null ? dataImage.getUrl() : null;
                if (dataLinkButton != null) {
                    // read data.linkButton.title
                    linkButtonTitle = dataLinkButton.getTitle();
                }
                boolean hasImage = !TextUtils.isEmpty(dataImageUrl);
                boolean hasLinkButtonTitle = !TextUtils.isEmpty(linkButtonTitle);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasImage ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasLinkButtonTitle ? 0x10L : 0x8L;
                }
                // For example, a URL of "" or null hides the thumbnail with GONE, so it takes no
                // space in the row.
                thumbnailVisibility = hasImage ? View.VISIBLE : View.GONE;
                // The button shows only when the link button exists and has a non-empty title.
                if (!hasLinkButtonTitle) {
                    linkButtonVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes after construction, so it is attached only on a full
            // invalidation.
            this.btnDisconnect.setOnClickListener(disconnectClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is written even when the button is hidden, so a null title clears any
            // earlier text.
            TextViewBindingAdapter.setText(this.btnDisconnect, linkButtonTitle);
            this.btnDisconnect.setVisibility(linkButtonVisibility);
            this.sdThumbnail.setVisibility(thumbnailVisibility);
            // bindImageData receives the whole image object, which may be null, after the
            // thumbnail's visibility has been set.
            CSBotBindingAdaptersKt.bindImageData(this.sdThumbnail, dataImage);
            TextViewBindingAdapter.setText(this.tvStatusNm, dataText);
        }
    }

    /**
     * Runs on a button tap; sourceId is not checked, since only one listener exists. The fields
     * are copied to locals first, so a setter on another thread cannot swap them between the null
     * checks and the call. The callback fires only when parentData, its onClickLinkButton and data
     * are all non-null. It receives parentData as the item and data's link button, which may
     * itself be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotStatusData data = this.data;
        // parentData != null
        boolean parentDataJavaLangObjectNull = false;
        // parentData
        com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem parentData = this.parentData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // parentData.onClickLinkButton
        kotlin.jvm.functions.Function2<CSBotItem, CSBotMenuListData, Unit> parentDataOnClickLinkButton = null;
        // parentData.onClickLinkButton != null
        boolean parentDataOnClickLinkButtonJavaLangObjectNull = false;
        // data.linkButton
        com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData dataLinkButton = null;

        parentDataJavaLangObjectNull = (parentData) != (null);
        if (parentDataJavaLangObjectNull) {

            parentDataOnClickLinkButton = parentData.getOnClickLinkButton();

            parentDataOnClickLinkButtonJavaLangObjectNull = (parentDataOnClickLinkButton) != (null);
            dataJavaLangObjectNull = (data) != (null);
            if (parentDataOnClickLinkButtonJavaLangObjectNull && dataJavaLangObjectNull) {

                dataLinkButton = data.getLinkButton();

                parentDataOnClickLinkButton.invoke(parentData, dataLinkButton);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): parentData
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
