/*
 * Data binding for a three-button service menu. It holds a CustomerServiceLinks item and a
 * ServiceButtonsViewHolder, and routes clicks on the customer-service, suggestion and setting
 * texts to that holder. Bits in dirtyFlags record pending work: 0x1 item, 0x2 holder, 0x4 full
 * setup. executeBindings takes and clears these bits under the lock. The constructor creates the
 * three ClickHandler listeners once, with source ids 1 to 3, and they call back into
 * _internalCallbackOnClick. That method reads item and holder at click time, so later set calls
 * need no listener changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ServiceMenuBinding extends BaseViewBinding implements ClickHandler.ClickCallback {
    // views
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps the two separators, which have ids but no binding expressions, to slots 4 and 5 of the
     * bindings array; slots 0 to 3 hold the root and the three texts.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds2.vSeparator1, 4);
        VIEWS_WITH_IDS.put(ViewIds2.vSeparator2, 5);
    }
    @Nullable
    public final View.OnClickListener settingClickListener;
    @Nullable
    public final View.OnClickListener csClickListener;
    @Nullable
    public final View.OnClickListener suggestClickListener;
    public long dirtyFlags = -1;

    public ServiceMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array and matches the indexes 0 to 5 that the other
        // constructor reads.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ServiceMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views, so they hold null until
        // code sets its own.
        this.clRoot.setTag(null);
        this.textCustomerService.setTag(null);
        this.textSuggestSsg.setTag(null);
        this.tvSetting.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // listeners
        settingClickListener = new ClickHandler(this, 3);
        csClickListener = new ClickHandler(this, 1);
        suggestClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit that makes executeBindings attach listeners. Assigning it
            // instead of OR-ing drops pending item or holder bits, and executeBindings would not
            // act on those bits anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; for example, after setItem the value is at least 0x1
            // until executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((unnamed.CustomerServiceLinks) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((unnamed.ServiceButtonsViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable unnamed.CustomerServiceLinks Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is recorded, but executeBindings never reads item; only the click callback
            // does.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable unnamed.ServiceButtonsViewHolder Holder) {
        this.holder = Holder;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set call that arrives during binding
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the initial 0x4 pass sets listeners. A later item or holder change (0x1 or 0x2)
        // needs nothing here because the listeners read the fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textCustomerService.setOnClickListener(this.csClickListener);
            this.textSuggestSsg.setOnClickListener(this.suggestClickListener);
            this.tvSetting.setOnClickListener(this.settingClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                unnamed.CustomerServiceLinks item = this.item;
                // holder != null
                boolean holderJavaLangObjectNull = false;
                // holder
                unnamed.ServiceButtonsViewHolder holder = this.holder;
                // With no holder the click is ignored; a null item is still passed on as it is.
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.onCSButtonClicked(item);
                }
                break;
            }
            case 2: {
                // item
                unnamed.CustomerServiceLinks item = this.item;
                // holder != null
                boolean holderJavaLangObjectNull = false;
                // holder
                unnamed.ServiceButtonsViewHolder holder = this.holder;
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.onSuggestButtonClicked(item);
                }
                break;
            }
            // The setting button needs no item, so only the holder is checked.
            case 3: {
                // holder != null
                boolean javaLangObjectNullHolder = false;
                // holder
                unnamed.ServiceButtonsViewHolder holder = this.holder;
                javaLangObjectNullHolder = (holder) != (null);
                if (javaLangObjectNullHolder) {
                    holder.onSettingButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): holder
    flag mapping end*/
}
