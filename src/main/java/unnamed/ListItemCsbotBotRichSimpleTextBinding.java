/*
 * Data binding for a chatbot rich text item that shows a message's title and body as styled text.
 * setData stores the message, sets dirty flag 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, reads title and msg, and pushes their htmlText into
 * tvTitle and tvMessage. The superclass owns tvTitle, vMiddle and data, while this class adds
 * tvMessage.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichSimpleTextMessage;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCsbotBotRichSimpleTextBinding extends CsbotRichSimpleTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMessage;

    public ListItemCsbotBotRichSimpleTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings is asked for 3 views, and their order matters to the other constructor:
        // indexes 0 and 1 go to the superclass and index 2 becomes tvMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemCsbotBotRichSimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.tvMessage = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.vMiddle.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind is requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the no-variable flag; because executeBindings tests 0x3,
                // this still forces both texts to be re-read.
                mDirtyFlags = 0x2L;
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
        // Only the data variable is accepted; any other ID returns false so the caller knows it
        // was not applied.
        if (BR.data == variableId) {
            setData((com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichSimpleTextMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichSimpleTextMessage Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setData arriving during binding
        // sets a fresh flag and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.title
        com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText titleData = null;
        // data.msg
        com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText dataMsg = null;
        android.text.Spanned titleDataHtmlText = null;
        android.text.Spanned dataMsgHtmlText = null;
        com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichSimpleTextMessage data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null message, or a null title or msg, leaves the matching Spanned null, and
                // setText then receives null for that view.
                if (data != null) {
                    titleData = data.getTitle();
                    dataMsg = data.getMsg();
                }

                if (titleData != null) {
                    // data.title.htmlText
                    titleDataHtmlText = titleData.getHtmlText();
                }
                if (dataMsg != null) {
                    // data.msg.htmlText
                    dataMsgHtmlText = dataMsg.getHtmlText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dataMsgHtmlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleDataHtmlText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
