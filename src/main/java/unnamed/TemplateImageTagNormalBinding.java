/*
 * Data-binding glue for an image tag template. It maps the inflated views into ImageTagBinding's
 * fields plus a root ConstraintLayout, and holds three variables: item, type and holder. Each
 * setter ORs its own bit into mDirtyFlags under synchronized(this) and requests a rebind, while
 * invalidateAll sets bit 0x8. executeBindings snapshots and clears the flags, then passes all
 * three variables to ImageMapperBindings.bindImageMapperImage if any bit was set. Several setter
 * calls before the next pass therefore lead to a single bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class TemplateImageTagNormalBinding extends ImageTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only frame_layout is mapped by id, to slot 2; slots 0 and 1 are found by their binding
        // tags.
        sViewsWithIds.put(ViewIds2.frame_layout, 2);
    }
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x8, so bindings count as pending from
     * the start.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TemplateImageTagNormalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TemplateImageTagNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (SimpleDraweeView) bindings[1]
        );
        this.layoutImage.setTag(null);
        // Slot 0 is the root of the layout, which this subclass keeps as its own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit not tied to any variable. It forces executeBindings to run the image
            // binding even if no variable was set.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare.
        if (BR.item == variableId) {
            setItem((ImageTagBannerCtgUiData) variable);
        }
        else if (BR.type == variableId) {
            setType((ImageTagHolder.TagType) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((ImageTagHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImageTagBannerCtgUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Each setter sets its own bit: item 0x1, type 0x2, holder 0x4, as listed in the flag
            // mapping at the end.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable ImageTagHolder.TagType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable ImageTagHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the flags are cleared. A setter running now sets its bit again,
        // so its value is bound on the next pass at the latest.
        ImageTagBannerCtgUiData item = mItem;
        ImageTagHolder.TagType type = mType;
        ImageTagHolder holder = mHolder;

        // 0xf covers all four bits, so any change rebinds with all three current values, any of
        // which may be null.
        if ((dirtyFlags & 0xfL) != 0) {
                ImageMapperBindings.bindImageMapperImage(this.layoutImage, holder, type, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): type
        flag 2 (0x4L): holder
        flag 3 (0x8L): null
    flag mapping end*/
}
