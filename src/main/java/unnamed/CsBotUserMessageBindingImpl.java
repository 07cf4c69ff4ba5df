/*
 * Binds a user chat message to its read count, sending icon and time views by tracking which
 * inputs changed in a bit mask. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the mask under the lock and refreshes
 * only the views whose inputs are marked. The read count LiveData is observed through slot 0, and
 * the message's status LiveData through slot 1, which executeBindings re-registers from the
 * current message whenever the message or status is dirty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;

public class CsBotUserMessageBindingImpl extends CsBotOnlyTimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without tags are found by id, and these numbers are their slots in the bindings
        // array; slots 0 to 3 hold tagged views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds2.my_resend, 4);
        sViewsWithIds.put(ViewIds2.layout_send, 5);
        sViewsWithIds.put(ViewIds2.layout_send_info, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public CsBotUserMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the indices 0 to 6 read by the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CsBotUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.myReadCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mySendingIcon.setTag(null);
        this.myTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, because every mask tested in executeBindings (0x9, 0xe,
                // 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than readCount or data, so the caller learns the variable
        // does not belong to this layout.
        if (BR.readCount == variableId) {
            setReadCount((LiveData<String>) variable);
        }
        else if (BR.data == variableId) {
            setData((CSBotUserMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadCount(@Nullable LiveData<String> ReadCount) {
        // Registering in slot 0 replaces any earlier registration there, so later value changes
        // arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, ReadCount);
        this.mReadCount = ReadCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readCount);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CSBotUserMessageItem Data) {
        // The message itself is not observed; only its status LiveData is, once executeBindings
        // registers it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a rebind is needed; slots other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReadCount((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeStatus((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReadCount(LiveData<String> ReadCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(LiveData<Integer> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes flagged while views are being updated
        // land in a fresh mask and lead to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> readCount = mReadCount;
        java.lang.String dataReceiveTime = null;
        com.minolio.base.data.entity.ssgtalk.csbot.CSBotMessageUIData dataUiData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> statusLiveData = null;
        java.lang.String readCountGetValue = null;
        java.lang.String dataCreatedAtText = null;
        com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem data = mData;

        // 0x9 is readCount or full invalidation. For example, a new read count value sets 0x1; 0x1
        // & 0x9 is nonzero while 0x1 & 0xe and 0x1 & 0xc are zero, so only the read count text is
        // refreshed.
        if ((dirtyFlags & 0x9L) != 0) {

                if (readCount != null) {
                    // read readCount.getValue()
                    readCountGetValue = readCount.getValue();
                }
        }
        // 0xe covers status, data or full invalidation. A status change (0x2) reaches here but not
        // the 0xc blocks, so the creation time text is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {


                if (data != null) {
                    // read data.uiData
                    dataUiData = data.getUiData();
                    // read data.statusLiveData
                    statusLiveData = data.getStatusLiveData();
                }
                // Re-registering slot 1 with the current message's status LiveData moves the
                // observer to the new message, or clears it when the message is null.
                updateLiveDataRegistration(1, statusLiveData);


                if (dataUiData != null) {
                    // read data.uiData.receiveTime
                    dataReceiveTime = dataUiData.getReceiveTime();
                }
                // read data.statusLiveData.getValue()
                int dataStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(statusLiveData != null? statusLiveData.getValue() : null);
        }
        // 0xc covers only data or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.createdAtText
                    dataCreatedAtText = data.getCreatedAtText();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myReadCount, readCountGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // These adapters receive the status LiveData object itself, which is null when no
            // message is set.
            CSBotBindingAdaptersKt.bindReadCountUI(this.myReadCount, statusLiveData);
            CSBotBindingAdaptersKt.bindSendingIconUI(this.mySendingIcon, statusLiveData);
            CSBotBindingAdaptersKt.bindSendTimeUI(this.myTime, statusLiveData, dataReceiveTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Whenever both blocks run, this runs after the adapter calls above, so this text is
            // the last one set on myTime in that pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myTime, dataCreatedAtText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readCount
        flag 1 (0x2L): status
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
