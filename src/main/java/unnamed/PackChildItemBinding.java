/*
 * Data binding for one pack child option row. dirtyFlags is a bit set: 1 means the item changed, 2
 * means the view model changed and 4 means a full invalidation. Setters set their bit and request
 * a rebind. executeBindings takes and clears the flags under the lock, then refreshes the name
 * text and, only on full invalidation, attaches the click listeners. Clicks come back through
 * ClickHandler with a source ID and are routed to the matching view model method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackChildItem;

public class PackChildItemBinding extends BaseDataBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to their slots in the bindings array built by mapBindings. Slots 0 to 3
        // are not listed here; the constructor reads them as the root, the name and two
        // FrameLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_count_control_box, 4);
        sViewsWithIds.put(ViewIds.check, 5);
        sViewsWithIds.put(ViewIds.layout_count_control, 6);
        sViewsWithIds.put(ViewIds.iv_down, 7);
        sViewsWithIds.put(ViewIds.count, 8);
        sViewsWithIds.put(ViewIds.iv_up, 9);
        sViewsWithIds.put(ViewIds.v_divider, 10);
    }

    @Nullable
    public final View.OnClickListener countDownListener;
    @Nullable
    public final View.OnClickListener countUpListener;
    @Nullable
    public final View.OnClickListener optionNameListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    public long dirtyFlags = -1;

    public PackChildItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public PackChildItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (CheckBox) bindings[5], (TextView) bindings[8], (FrameLayout) bindings[2], (ImageView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[1], (FrameLayout) bindings[3], (View) bindings[10]);
        this.down.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.name.setTag(null);
        this.up.setTag(null);
        setRootTag(view);
        // The IDs 1, 2 and 3 passed here are the ones _internalCallbackOnClick checks: 1 is the
        // name, 2 is count down and 3 is count up.
        this.countDownListener = new ClickHandler(this, 2);
        this.countUpListener = new ClickHandler(this, 3);
        this.optionNameListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each branch reads vm once into a local, so the null check and the call use the same
        // reference. Any ID other than 1 to 3 does nothing.
        boolean hasVm = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ProdOptHeaderPackChildItem currentVm = this.vm;
                    if (currentVm != null) {
                        hasVm = true;
                    }
                    if (hasVm) {
                        currentVm.countUpClick();
                    }
                }
            } else {
                ProdOptHeaderPackChildItem currentVm = this.vm;
                if (currentVm != null) {
                    hasVm = true;
                }
                if (hasVm) {
                    currentVm.countDownClick();
                }
            }
        } else {
            ProdOptHeaderPackChildItem currentVm = this.vm;
            if (currentVm != null) {
                hasVm = true;
            }
            if (hasVm) {
                currentVm.optionNameClick();
            }
        }
    }

    public final boolean onItemChanged(ProductItemOption productItemOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A change to the whole item marks the item bit, so the next executeBindings
                // refreshes the name text.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductItemOption productItemOption = this.item;
        String selectedName = null;
        // Masks the item and full-invalidation bits. After invalidateAll, flags is 4, so 4 & 5 is
        // 4 and both the text and the listeners are set. After only setItem, flags is 1, so the
        // text updates and the listeners are left as they are. Bit 2 from setVm drives no view
        // update here, because the view model is read when a click arrives.
        long itemDirty = flags & 5;
        if (!(itemDirty == 0 || productItemOption == null)) {
            selectedName = productItemOption.getSelectedOptionItemName();
        }
        if ((flags & 4) != 0) {
            this.down.setOnClickListener(this.countDownListener);
            this.name.setOnClickListener(this.optionNameListener);
            this.up.setOnClickListener(this.countUpListener);
        }
        if (itemDirty != 0) {
            // When item is null, selectedName stays null and that null is passed on to asyncText.
            BindingAdapters.asyncText(this.name, selectedName, null, false, false);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setItem, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onItemChanged((ProductItemOption) object, fieldId);
    }

    @Override
    public void setItem(@Nullable ProductItemOption productItemOption) {
        // Registers the item as local field 0, so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, productItemOption);
        this.item = productItemOption;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ProductItemOption) variable);
        } else if (BR.vm != variableId) {
            return false;
        } else {
            setVm((ProdOptHeaderPackChildItem) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ProdOptHeaderPackChildItem prodOptHeaderPackChildItem) {
        this.vm = prodOptHeaderPackChildItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
