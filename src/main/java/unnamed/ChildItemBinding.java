/*
 * Binds one filter child row to a FilterItem2 model; the row's views are a bottom divider, a
 * checkbox, a root layout and an image. Each setter stores a variable, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and pushes model values into the views. Bit 0x1 marks the model, 0x4 the adapter and 0x8 a full
 * refresh. The root's click listener is a ClickHandler built on this object, and
 * _internalCallbackOnClick passes the view, model and adapter to the model's click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

public class ChildItemBinding extends FilterLnbChildItemBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener mCallback;

    public ChildItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapBindings collects; the other constructor reads exactly
        // indexes 0 through 3 of the resulting array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (CheckBox) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (SimpleDraweeView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.bottomDivider.setTag(null);
        this.cbChild.setTag(null);
        this.layoutRoot.setTag(null);
        this.sdImage.setTag(null);
        setRootTag(root);
        // Created once and kept for the life of the binding, so executeBindings only needs to
        // attach it during a full refresh.
        mCallback = new ClickHandler(this, 1);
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
            // Assigns rather than ORs, so pending bits are replaced by 0x8. That bit falls inside
            // the 0x9 mask, so every view update still runs and the click listener is attached as
            // well.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, and nothing is stored.
        if (BR.model == variableId) {
            setModel((FilterItem2) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else if (BR.bindingAdapter == variableId) {
            setBindingAdapter((ItemListAdapter<ListItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FilterItem2 Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Only stored: no dirty bit is set and no rebind is requested, because executeBindings
        // never reads itemPosition.
        this.itemPosition = ItemPosition;
    }

    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> BindingAdapter) {
        this.bindingAdapter = BindingAdapter;
        synchronized (this) {
            // Bit 0x4 is outside the 0x9 and 0x8 masks that executeBindings checks, so an adapter
            // change alone updates no view. The adapter is read from the field when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads both fields at click time, so a click uses whichever model and adapter were set
        // last. A null model, or a model whose getClick returns null, makes the click do nothing.
        FilterItem2 model = this.model;
        ItemListAdapter<ListItem> bindingAdapter = this.bindingAdapter;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            FilterClickListener2 modelGetClick = model.getClick();
            // model.getClick() != null
            boolean modelGetClickJavaLangObjectNull = (modelGetClick) != (null);
            if (modelGetClickJavaLangObjectNull) {
                modelGetClick.onItemClicked(callbackArg_0, model, bindingAdapter);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock. A setter that runs during this pass therefore
        // sets fresh bits and requests another rebind, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mModelGetName = null;
        boolean modelGetChecked = false;
        FilterItem2 model = this.model;
        int modelGetHasImageViewVisible = 0;
        int modelGetLastRowViewGone = 0;
        boolean modelGetHasImage = false;
        boolean modelGetHasImage2 = false;
        Boolean modelGetLastRow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGetLastRow = false;
        String modelGetHasImageEmptyModelGetName = null;

        // 0x9 combines the model bit 0x1 with the full-refresh bit 0x8; either one recomputes
        // every value derived from the model.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model the defaults stand: hasImage false, checked false and lastRow
            // null. These later give a hidden image, an unselected root, a visible divider and
            // null checkbox text.
            if (model != null) {
                // read model.getHasImage()
                modelGetHasImage2 = model.getHasImage();
                // read model.getChecked()
                modelGetChecked = model.getChecked();
                // read model.getLastRow()
                modelGetLastRow = model.getLastRow();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelGetHasImage2) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read !model.getHasImage()
            modelGetHasImage = !modelGetHasImage2;
            // read model.getHasImage() ? View.VISIBLE : View.GONE
            modelGetHasImageViewVisible = ((modelGetHasImage2) ? (View.VISIBLE) : (View.GONE));
            // read ViewDataBinding.safeUnbox(model.getLastRow())
            androidxDatabindingViewDataBindingSafeUnboxModelGetLastRow = ViewDataBinding.safeUnbox(modelGetLastRow);
            if ((dirtyFlags & 0x9L) != 0) {
                // Bit 0x80 records that the model has no image. It is the only branch bit tested
                // after this block, and it gates the getName call below.
                if (modelGetHasImage) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // safeUnbox turns a null lastRow into false, so a row with no lastRow value keeps its
            // divider VISIBLE; only a true lastRow hides the divider with GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxModelGetLastRow) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read ViewDataBinding.safeUnbox(model.getLastRow()) ? View.GONE : View.VISIBLE
            modelGetLastRowViewGone = ((androidxDatabindingViewDataBindingSafeUnboxModelGetLastRow) ? (View.GONE) : (View.VISIBLE));
        }
        // the name is only read when the model has no image
        mModelGetName = (((dirtyFlags & 0x80L) != 0) ? (((model != null) ? (model.getName()) : (null))) : (null));

        // The checkbox shows the model name only when there is no image. For example, hasImage
        // true makes the image VISIBLE and sets the checkbox text to "".
        if ((dirtyFlags & 0x9L) != 0) {
            // read !model.getHasImage() ? model.getName() : ""
            if (modelGetHasImage) {
                modelGetHasImageEmptyModelGetName = mModelGetName;
            }
            else {
                modelGetHasImageEmptyModelGetName = "";
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.bottomDivider.setVisibility(modelGetLastRowViewGone);
            TextViewBindingAdapter.setText(this.cbChild, modelGetHasImageEmptyModelGetName);
            this.layoutRoot.setSelected(modelGetChecked);
            this.sdImage.setVisibility(modelGetHasImageViewVisible);
            // The model is passed even when it is null.
            LnbFilterBindings.setImageSelected(this.sdImage, model);
        }
        // The listener never changes, so it is attached only during a full refresh; the
        // constructor's invalidateAll makes the first pass one.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutRoot.setOnClickListener(mCallback);
        }
    }
}
