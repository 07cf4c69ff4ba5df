/*
 * Data binding for a product option row. The constructor maps sixteen views into the superclass,
 * clears their tags, creates three click handlers and marks everything dirty. Setting item or
 * holder, or a change inside item, ORs a bit into dirtyFlags and requests a rebind: 0x1 item, 0x2
 * holder, 0x4 item count, 0x8 full bind. executeBindings takes and clears the flags under the lock
 * and updates only the views whose masks match. Clicks on delete, down and up go through
 * _internalCallbackOnClick to the holder.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 新的商品详情规格选择Layout
 *
 */
public class ListItemSelectedOptionNewBinding extends ItemProdOptBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts; the views without an entry in sViewsWithIds fill slots 0 to 6 through
     * their binding tags, which the constructor then clears.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each ID maps to its slot, 7 to 15, in the sixteen-entry bindings array that the second
        // constructor indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_padding, 7);
        sViewsWithIds.put(R.id.a_pd_box_layout, 8);
        sViewsWithIds.put(R.id.layout_purch_profit_info_single, 9);
        sViewsWithIds.put(R.id.tv_purch_profit_single_txt, 10);
        sViewsWithIds.put(R.id.layout_purch_profit_info, 11);
        sViewsWithIds.put(R.id.progress_horizontal, 12);
        sViewsWithIds.put(R.id.tv_purch_profit_info_txt, 13);
        sViewsWithIds.put(R.id.layout_count_control, 14);
        sViewsWithIds.put(R.id.tv_won, 15);
    }

    @Nullable
    public final View.OnClickListener upClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener downClickListener;
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x8.
     */
    public long dirtyFlags = -1;

    public ListItemSelectedOptionNewBinding(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // The 16 must be one more than the highest slot read from bindings, because the second
        // constructor casts slots 0 to 15 by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    public ListItemSelectedOptionNewBinding(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching field id 0 used for item in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.FrameLayout) bindings[5]
        );
        this.count.setTag(null);
        this.del.setTag(null);
        this.down.setTag(null);
        this.price.setTag(null);
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.up.setTag(null);
        setRootTag(root);
        // listeners
        upClickListener = new ClickHandler(this, 3);
        // Source ids 1, 2 and 3 select the delete, count-down and count-up branches of
        // _internalCallbackOnClick.
        deleteClickListener = new ClickHandler(this, 1);
        downClickListener = new ClickHandler(this, 2);
        // The first executeBindings then sees 0x8 and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 lies in both masks 0xd and 0xa, so a full invalidation
            // also rebinds count, price and name.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than item and holder, telling the caller the
        // value was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((OptionItem) variable);
        } else if (BR.holder == variableId) {
            setHolder((ProductOptionViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the item registered in setItem; every other id is ignored.
                return onChangeItem((OptionItem) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItem(OptionItem item, int fieldId) {
        // _all means the whole item changed and count means only its count; bits 0x1 and 0x4 both
        // fall in mask 0xd, so both rebind the count text. Any other item property returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.count) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCountInt = null;
        int itemCount1 = 0;
        java.lang.String holderSelectedOptionPrice = null;
        OptionItem item = this.item;
        android.text.Spanned holderSelectedOptItemName = null;
        ProductOptionViewHolder holder = this.holder;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0xd is non-zero so count is
        // read; 0x1 & 0xa is zero, so price and name keep their old text.
        if ((dirtyFlags & 0xdL) != 0) {

            if (item != null) {
                // read item.count
                itemCount1 = item.getCount();
            }

            // read String.valueOf(item.count)
            itemCountInt = String.valueOf(itemCount1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null holder, both values stay null and the price and name views receive null
            // text.
            if (holder != null) {
                // read holder.selectedOptionPrice
                holderSelectedOptionPrice = holder.getSelectedOptionPrice();
                // read holder.selectedOptItemName
                holderSelectedOptItemName = holder.getSelectedOptItemName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, itemCountInt);
        }
        // Listeners are attached only when the full-bind bit is present.
        if ((dirtyFlags & 0x8L) != 0) {

            this.del.setOnClickListener(deleteClickListener);
            this.down.setOnClickListener(downClickListener);
            this.up.setOnClickListener(upClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, holderSelectedOptionPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, holderSelectedOptItemName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Each case copies holder to a local before the null check so a concurrent setHolder
        // cannot clear it between check and call; a click with no holder does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // holder
                ProductOptionViewHolder holderObj = holder;
                // holder != null
                boolean holderJavaLangObjectNull = (holderObj) != (null);


                if (holderJavaLangObjectNull) {


                    holderObj.deleteSelectedOption();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // holder
                ProductOptionViewHolder holderObj1 = holder;
                // holder != null
                boolean holderJavaLangObjectNull1 = (holderObj1) != (null);


                if (holderJavaLangObjectNull1) {


                    holderObj1.countDownClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // holder
                ProductOptionViewHolder holderObj2 = holder;
                // holder != null
                boolean holderJavaLangObjectNull2 = (holderObj2) != (null);


                if (holderJavaLangObjectNull2) {


                    holderObj2.countUpClick();
                }
                break;
            }
        }
    }

    @Override
    public void setItem(@Nullable OptionItem item) {
        // Registers item as observable field 0 so its property changes reach onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable ProductOptionViewHolder holder) {
        // holder is not registered for observation, so changes inside it show only after another
        // setHolder or a full invalidation.
        this.holder = holder;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
}
