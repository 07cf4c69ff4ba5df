/*
 * Binds a CSBotAdminMessageItem to a row. setData stores the item, sets a dirty bit and requests a
 * rebind. executeBindings then passes the display text to the LightTextView and the image url to
 * the SimpleDraweeView sdProfile. All access to the dirty-bit mask is inside synchronized(this).
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotAdminMessageItem;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

public class ListItemCsbotAdminMsgBinding extends CsbotAdminMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LightTextView lightText;
    // Note that a dirty flag is just a 32 or 64 bit integer. The bit that is on
    // determines which field or expression in the set is dirty
    public long mDirtyFlags = -1;

    public ListItemCsbotAdminMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views; the other constructor expects root at index 0,
        // sdProfile at 1 and lightText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListItemCsbotAdminMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.lightText = (LightTextView) bindings[2];
        this.lightText.setTag(null);
        this.sdProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier 0x1 bit; 0x2 still falls inside the
            // 0x3 mask that executeBindings tests, so every view is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((CSBotAdminMessageItem) variable);
        } else {
            // Returns false for any variable id other than BR.data, so callers can tell that this
            // layout does not take that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CSBotAdminMessageItem data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setData call during the view
            // updates sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CSBotAdminMessageItem data = this.data;
        String dataImgUrl = null;
        String dataDispTxt = null;
        int dataImgUrlEmptySdProfileAndroidVi = 0;
        boolean dataImgUrlEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                    // read data.dispTxt
                    dataDispTxt = data.getDispTxt();
                }

                // read data.imgUrl empty
                dataImgUrlEmpty = TextUtils.isEmpty(dataImgUrl);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataImgUrlEmpty) {
                    dirtyFlags |= 0x4L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                // hide the profile image when there is no image url
                dataImgUrlEmptySdProfileAndroidVi = ((dataImgUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, with data null, dataImgUrl stays null, TextUtils.isEmpty returns true,
        // sdProfile becomes GONE and bindLightText gets null; a url of "x.png" makes sdProfile
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            CSBotBindingAdaptersKt.bindLightText(this.lightText, dataDispTxt);
            this.sdProfile.setVisibility(dataImgUrlEmptySdProfileAndroidVi);
            CSBotBindingAdaptersKt.loadProfileImage(this.sdProfile, dataImgUrl);
        }
    }
}
