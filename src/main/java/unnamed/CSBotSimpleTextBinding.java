/*
 * Binds a bot simple-text chat message to one text view through Android data binding. setData
 * stores the message, sets a dirty bit and schedules a rebind. executeBindings then reads the
 * message's HTML text and writes it into the view. A long bit mask, guarded by synchronizing on
 * the binding, records pending work: setData sets 0x1 and invalidateAll sets 0x2. executeBindings
 * takes the mask and clears it under the lock before reading anything.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSimpleTextDataMessage;

public class CSBotSimpleTextBinding extends ListItemCsbotBotSimpleTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CSBotSimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps the single root's views into a one-slot array with no includes and no ID table, so
        // the text view ends up at index 0.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public CSBotSimpleTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.textView = (AppCompatTextView) bindings[0];
        // Clears the tag that was used to locate the view during mapping.
        this.textView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone forces a full rebind and makes any
                // earlier bits redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is handled; any other id returns false so the caller knows it was
        // not set here.
        if (BR.data == variableId) {
            setData((CSBotSimpleTextDataMessage) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setData(@Nullable CSBotSimpleTextDataMessage Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalkHtmlTitleText msg = null;
        Spanned msgHtmlText1 = null;
        CSBotSimpleTextDataMessage Data = this.data;


        // Mask 0x3 joins the data bit and the invalidate-all bit, so either one triggers a
        // recompute. When the message or its msg is null, msgHtmlText1 stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read data.msg
                    msg = Data.getMsg();
                }


                if (msg != null) {
                    // read data.msg.htmlText
                    msgHtmlText1 = msg.getHtmlText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same 0x3 condition, so a null message clears the text view instead of
            // leaving old text in it.
            TextViewBindingAdapter.setText(this.textView, msgHtmlText1);
        }
    }
}
