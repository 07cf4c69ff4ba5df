/*
 * Binds a category tile, made of a constraint-layout root, an image and a name, to a CtgList item
 * and a CategoryViewHolder3 holder. The setters OR their bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the flags, reloads image and name when the item bit or
 * the full bit is set, and attaches the click listener on a full rebind. A tap goes through
 * ClickHandler to _internalCallbackOnClick, which reads the current holder and item and calls
 * onCategoryItemClicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.domain.entity.CtgList;

public class MallMenuImage4columnItemBindingImpl extends CategoryItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 1 marks item changed, bit 2 holder, bit 4 a full rebind; -1 until invalidateAll narrows
     * it to 4.
     */
    public long mDirtyFlags;


    static
    {
        INCLUDES = null;
        // Neither included layouts nor views mapped by id alone are declared.
        VIEWS_WITH_IDS = null;
    }

    public MallMenuImage4columnItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {

        // The layout holds three bound views, read back as root, image and name from the mapped
        // array in that order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public MallMenuImage4columnItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object aobj[])

    {
        super(dataBindingComponent, view, 0, (ConstraintLayout)aobj[0], (ImageView)aobj[1], (TextView)aobj[2]);
        mDirtyFlags = -1L;
        // The view tags used during mapping are cleared; setRootTag below then marks the root as
        // belonging to this binding.
        cl.setTag(null);
        iv.setTag(null);
        tvName.setTag(null);
        setRootTag(view);
        // Id 1 is passed back as the first argument of _internalCallbackOnClick when the root
        // layout is clicked.
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view)

    {
        // Fields are copied to locals so the null check and the call see the same holder even if
        // setHolder runs between them.
        CtgList ctgList = item;
        CategoryViewHolder3 cateogrycategoryviewholder3 = holder;
        boolean flag;
        // A click before a holder is set is dropped; a null item is still passed through.
        if(cateogrycategoryviewholder3 != null)
            flag = true;
        else
            flag = false;
        if(flag)
            cateogrycategoryviewholder3.onCategoryItemClicked(view, ctgList);
    }

    @Override
    public void executeBindings()

    {
        long l;
        String text;
        synchronized(this)
        {
            // Flags are read and cleared under the lock so a setter racing with this pass
            // schedules another rebind rather than being lost.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CtgList ctgList;
        {
            ctgList = item;
        }
        // Mask 5 is the item bit plus the full-rebind bit; the holder bit alone updates nothing,
        // since the click listener reads holder at click time.
        if((l & 5L) != 0L && ctgList != null) {
            // With a null item the name is bound as null.
            text = ctgList.getDispCtgNm();
        }
        else {
            text = null;
        }

        // The listener is attached only on a full rebind, because its target never changes.
        if((4L & l) != 0L)
            cl.setOnClickListener(mCallback3);
        // Worked example: setItem then setHolder before a frame gives flags 3. 3 & 5 is 1, so
        // image and name are rebound, while 3 & 4 is 0, so the listener is not attached again.
        if((l & 5L) != 0L)
        {
            // loadGlide receives the whole item, null included, not just a URL.
            ImageBindingAdapter2.loadGlide(iv, ctgList);
            BindingAdapters.asyncText(tvName, text, null, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings()

    {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()

    {
        synchronized(this)
        {
            // Assigns 4 over any pending bits; since mask 5 includes 4, a full pass also redraws
            // image and name.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)

    {
        // No fields are observed, so edits inside a CtgList show only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void setHolder(@Nullable CategoryViewHolder3 categoryviewholder)

    {
        holder = categoryviewholder;
        synchronized(this)
        {
            // OR keeps other pending bits, so setting holder never cancels a pending item update.
            mDirtyFlags = 2L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable CtgList ctgList)

    {
        // Bit 1 belongs to the item; the field is written before the lock and the flag under it.
        item = ctgList;
        synchronized(this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public boolean setVariable(int i, @Nullable Object obj)

    {
        boolean flag;
        {
            flag = true;
        }
        // Unknown variable ids return false so the caller can report them.
        if(BR.item == i)
            setItem((CtgList)obj);
        else
        if(BR.holder == i)
            setHolder((CategoryViewHolder3)obj);
        else
            flag = false;
        return flag;
    }
}
