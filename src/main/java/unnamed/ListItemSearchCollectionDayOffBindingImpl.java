/*
 * Data binding for a day-off row that shows two texts from a DayOffInfo item and a call button
 * which passes the item's phone number to the holder's showDial. The constructor maps six views,
 * clears their binding tags, creates one click callback and calls invalidateAll. setItem and
 * setHolder store the variable, set a dirty bit and request a rebind; executeBindings takes and
 * clears the bits under the lock, then updates texts and button visibility from the item and
 * attaches the click listener on a full rebind. Clicks read item and holder at click time, so
 * later setItem calls need no new listener.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.search_old.data.entity.DayOffInfo;

/**
 * Data binding for a day-off row. Dirty bits: 1 = item, 2 = holder, 4 = full rebind; 8 and 16
 * record whether the phone number was empty.
 */
public class ListItemSearchCollectionDayOffBindingImpl extends DayOffItemBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and reused, so the same listener object is set on every full
     * rebind.
     */
    @Nullable
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemSearchCollectionDayOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped; indices 4 and 5 come from the id table below, the rest from layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ListItemSearchCollectionDayOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts to the superclass's view types happen here, so a layout whose mapped views
        // differ in type fails at construction.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[5]);
        // Every bit set so that nothing is skipped before invalidateAll narrows it to the
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // Clearing the binding tags keeps these views from being mapped again by tag later.
        this.ivCall.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvSubTitle2.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still rebinds everything, because the listener branch tests it and
            // rebinding tests item bits only through mask 5, which includes 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the constructor ends
            // with invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Item and holder IDs are matched; any other ID returns false without storing anything.
        if (BindingVariables.item == variableId) {
            setItem((DayOffInfo) variable);
        } else if (BindingVariables.holder != variableId) {
            return false;
        } else {
            setHolder((DialMallViewHolder) variable);
        }
        return true;
    }

    @Override
    public void setItem(@Nullable DayOffInfo Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 1 makes the next pass rebind the item's texts and the call icon visibility.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable DialMallViewHolder Holder) {
        this.holder = Holder;
        synchronized (this) {
            // Bit 2 triggers a pass, but no view depends on it; the holder is read only when
            // clicked.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        String localSalestrNm;
        boolean localTelnoIsEmpty;
        String text2;
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock so changes made during binding schedule
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DayOffInfo Item = this.item;
        // Visibility code: 8 is View.GONE and 0 is View.VISIBLE; it stays 0 when the item did not
        // change.
        int localItemTelnoIsEmptyVfalse8 = 0;
        // Mask 5 means the item changed or everything is being rebound; a null item clears the
        // texts.
        if ((5 & dirtyFlags) != 0) {
            String localItemTelno;
            if (Item != null) {
                text2 = Item.getClosedDay();
                localItemTelno = Item.getTelno();
                localSalestrNm = Item.getSalestrNm();
            } else {
                text2 = null;
                localSalestrNm = null;
                localItemTelno = null;
            }
            // isEmpty treats null and "" alike, so a null item or a missing number both hide the
            // call icon.
            localTelnoIsEmpty = TextUtils.isEmpty(localItemTelno);
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= localTelnoIsEmpty ? 8 : 16;
            }
            // Hide the call button when there is no phone number
            localItemTelnoIsEmptyVfalse8 = localTelnoIsEmpty ? 8 : 0;
        } else {
            // These nulls are never shown, because the next block runs under the same mask.
            text2 = null;
            localSalestrNm = null;
        }
        if ((5 & dirtyFlags) != 0) {
            this.ivCall.setVisibility(localItemTelnoIsEmptyVfalse8);
            BindingAdapters.asyncText(this.tvMainTitle, localSalestrNm, (Integer) null, false, false);
            BindingAdapters.asyncText(this.tvSubTitle2, text2, (Integer) null, false, false);
        }
        // The click listener only needs attaching on a full rebind, since the callback object
        // never changes.
        if ((4 & dirtyFlags) != 0) {
            this.ivCall.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DayOffInfo Item = this.item;
        DialMallViewHolder Holder = this.holder;
        // A click is ignored until both the item and the holder are bound.
        if (!(Holder != null) || !(Item != null)) {
            return;
        }
        // The number is read from the item at click time, so it matches the latest bound item.
        Holder.showDial(Item.getTelno());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds2.tv_sub_title, 4);
        sparseIntArray.put(ViewIds2.v_divider, 5);
    }
}
