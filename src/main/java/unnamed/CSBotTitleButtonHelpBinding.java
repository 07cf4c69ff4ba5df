/*
 * Binds a TitleTextButtonHelpData item to a chat text block: an HTML title, an HTML message, a
 * list of link buttons, and a background picked from the item. setData stores the item, sets the
 * 0x2 bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears the flags
 * under the lock, reads the item's fields and pushes them into the views. setParentData only
 * stores its value, with no flag and no rebind, so it never refreshes the views by itself. The
 * title and the middle divider share one visibility, GONE when the title is empty.
 */
package unnamed;

import com.minolio.base.presentation.csbot.widget.CSTextImageLinkButtonView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.TitleTextButtonHelpData;

public class CSBotTitleButtonHelpBinding extends ListItemCsbotBotTextBlockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.minolio.base.presentation.ssgtalk.view.widget.RoundCornerLayout mboundView0;

    public CSBotTitleButtonHelpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the five views that the second constructor reads from slots 0 to 4;
        // with sIncludes and sViewsWithIds null, no included layouts or extra id lookups are
        // involved.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public CSBotTitleButtonHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 4, 2, 0 and 1 become the button view, message, title and divider in the
        // superclass; slot 3 is the root layout kept below.
        super(bindingComponent, roots[0], 0
            , (com.minolio.base.presentation.csbot.widget.CSTextImageLinkButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.minolio.base.presentation.ssgtalk.view.widget.RoundCornerLayout) bindings[3];
        // The tags were only needed to find the views during mapping, so each bound view is left
        // untagged afterwards.
        this.mboundView0.setTag(null);
        this.rvButtons.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.vMiddle.setTag(null);
        setRootTag(roots);
        // This sets the 0x4 bit, so the first executeBindings fills every view even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings, so a full invalidation
                // rebinds all views from the current data, including null data.
                mDirtyFlags = 0x4L;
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
        // Ids other than parentData and data return false, which tells the caller this layout has
        // no such variable; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.parentData == variableId) {
            setParentData((CSBotUserMessageItem) variable);
        }
        else if (BR.data == variableId) {
            setData((TitleTextButtonHelpData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentData(@Nullable CSBotUserMessageItem ParentData) {
        // parentData is not read by executeBindings, so no dirty bit or rebind is requested here.
        this.parentData = ParentData;
    }

    @Override
    public void setData(@Nullable TitleTextButtonHelpData Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as changed; executeBindings acts when 0x2 or 0x4 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that lands during binding sets a
            // fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<CSBotMenuListData> bindLinkButtonData = null;
        android.text.Spanned bindHtmlTitle = null;
        android.text.Spanned bindHtmlText = null;
        int tvTitleViewVISIBLEGONE = 0;
        boolean tvTitleViewTextViewEmpty = false;
        com.minolio.base.data.entity.ssgtalk.csbot.TitleTextButtonHelpData data = this.data;

        // 0x6 is the data bit 0x2 combined with the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data all three values stay null, and the views are bound with null
                // text and a null button list.
                if (data != null) {
                    // read data.LinkButtons
                    bindLinkButtonData = data.getLinkButtons();
                    // read data.HtmlText
                    bindHtmlText = data.getHtmlText();
                    // read data.HtmlTitle
                    bindHtmlTitle = data.getHtmlTitle();
                }


                // read TextUtils.isEmpty(data.HtmlTitle)
                tvTitleViewTextViewEmpty = android.text.TextUtils.isEmpty(bindHtmlTitle);
                if((dirtyFlags & 0x6L) != 0) {
                    if(tvTitleViewTextViewEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(data.HtmlTitle) ? View.GONE : View.VISIBLE
                tvTitleViewVISIBLEGONE = ((tvTitleViewTextViewEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The same button list goes through the same adapter twice, once for the root layout
            // and once for rvButtons.
            CSBotBindingAdaptersKt.bindTextImageLinkButtonData(this.mboundView0, bindLinkButtonData);
            CSBotBindingAdaptersKt.bindTextImageLinkButtonData(this.rvButtons, bindLinkButtonData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, bindHtmlText);
            // The background adapter receives the whole data object, which may be null here.
            CSBotBindingAdaptersKt.bindTextBlockBackground(this.tvMessage, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bindHtmlTitle);
            this.tvTitle.setVisibility(tvTitleViewVISIBLEGONE);
            // vMiddle copies the title's visibility, so the divider between title and message
            // disappears along with an empty title.
            this.vMiddle.setVisibility(tvTitleViewVISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentData
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(data.HtmlTitle) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(data.HtmlTitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
