/*
 * Data binding for a category tile with an image, a name and a clickable container, backed by
 * CtgList items. Setters record dirty bits under a lock and request a rebind. executeBindings
 * takes and clears those bits, then applies only the parts they select: the image and text when
 * the item changed, and the click listener on a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which forwards the clicked view and the current item to the bound
 * CtgListViewHolder.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.domain.entity.CtgList;

public class CtgItemBinding extends MallMenuImageTwoColumnItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView categoryName;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public CtgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree. The second constructor reads
        // slot 0 as the LinearLayout, slot 1 as the image and slot 2 as the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CtgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.iv.setTag(null);
        this.ll.setTag(null);
        this.categoryName = (TextView) bindings[2];
        this.categoryName.setTag(null);
        setRootTag(root);
        // A single handler, with this binding as callback and source id 1, serves every click for
        // the binding's lifetime.
        clickListener = new unnamed.ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings sets the image, the text and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit, checked with the item bit (mask 0x5) for image and
                // text, and alone for the listener. Assigning it instead of OR-ing drops other
                // pending bits, which it already covers.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minolio.base.domain.entity.CtgList) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((CtgListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.minolio.base.domain.entity.CtgList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty, which triggers rebinding of the image and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable CtgListViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x2 is set, but no rebinding step tests it, because the holder is read only when
            // a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTrueCategoryNameIndex1Mget = null;
        com.minolio.base.domain.entity.CtgList Item = this.mItem;

        boolean javaLangStringTrueCategoryNameNull = false;
        java.lang.String dispCtgNm = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read item.dispCtgNm
                dispCtgNm = Item.getDispCtgNm();
            }

            javaLangStringTrueCategoryNameNull = (dispCtgNm) == (null);
            // Bits 0x10 and 0x8 record in the local flag copy which side of the null check was
            // taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringTrueCategoryNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null display name is replaced before setText, so the text view always gets a
                // non-null string.
                javaLangStringTrueCategoryNameIndex1Mget = ((javaLangStringTrueCategoryNameNull) ? ("")
 : (dispCtgNm));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The whole item, possibly null, goes to the Fresco loading adapter rather than a
            // single field of it.
            ImageBindingAdapter.loadFresco(this.iv, Item);
            TextViewBindingAdapter.setText(this.categoryName, javaLangStringTrueCategoryNameIndex1Mget);
        }
        // The listener is set only on full invalidation because the same handler instance serves
        // every item and holder.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ll.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.minolio.base.domain.entity.CtgList Item = this.mItem;
        CtgListViewHolder holder = this.mHolder;
        boolean holderJavaLangObjectNull = false;

        // Item and holder are read when the click happens, so the most recently bound pair is
        // used. A click with no holder does nothing, while a null item is still forwarded.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {
            holder.onItemClicked(callbackArg_0, Item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
