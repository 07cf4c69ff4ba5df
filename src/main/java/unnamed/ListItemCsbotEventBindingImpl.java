/*
 * Binds one event item from a CSBotEventUnitUIData: the image URL and its content description, the
 * tag list, the description text and the duration text. setData stores the value, ORs bit 1 under
 * the lock, notifies and requests a rebind. When bit 1 or 2 is set, executeBindings takes and
 * clears the bits and writes all five properties from the current data. Description and duration
 * are set to GONE when their text is null or empty, and the barrier view is only untagged, never
 * bound.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitTagUIData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitUIData;

import java.util.ArrayList;

/**
 * Data binding for one event item. It copies the fields of mData onto the image, tag list,
 * description and duration views.
 */
public class ListItemCsbotEventBindingImpl extends ListItemCsbotEventBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_INDEX = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 2. Bit 1
     * means data was set and bit 2 means a full rebind; the mask 3 tests for either.
     */
    public long dirtyFlags = -1L;

    public ListItemCsbotEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {

        // Five slots, one per bound view. The second constructor reads indices 0 to 4.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, ListItemCsbotEventBindingImpl.INCLUDES, ListItemCsbotEventBindingImpl.VIEWS_INDEX));
    }

    public ListItemCsbotEventBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 0 barrier, 1 image, 2 tag list, 3 description, 4 duration.
        super(bindingComponent, roots[0], 0, (Barrier) bindings[0], (RecyclerView) bindings[2],
                (SimpleDraweeView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.brRight.setTag(null);
        this.rvEventTag.setTag(null);
        this.sdImage.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEventDesc.setTag(null);
        // Tagging the roots lets the library find this binding from its views; invalidateAll then
        // schedules the first full pass.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a change made during binding schedules
        // another pass.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CSBotEventUnitUIData data = this.mData;
        // durationVisibility starts as VISIBLE and changes only when duration is empty.
        int durationVisibility = 0;
        String eventDesc = null;
        ArrayList<CSBotEventUnitTagUIData> tagList = null;
        // dataDirty keeps only bits 1 and 2, so the bits ORed into dirty later cannot change it.
        long dataDirty = dirty & 3L;
        String imgUrl;
        String duration;
        int eventDescVisibility;
        String imgRplcTxt;
        if (dataDirty != 0L) {
            if (data != null) {
                eventDesc = data.getEventDesc();
                imgRplcTxt = data.getImgRplcTxt();
                imgUrl = data.getImgUrl();
                tagList = data.getTagList();
                duration = data.getDuration();
            } else {
                // With null data every value stays null, so setText clears both texts, both become
                // GONE, and the adapters receive null for the tag list and the image URL.
                duration = null;
                imgRplcTxt = null;
                imgUrl = null;
                tagList = null;
            }

            // Despite the names, these are true when the text is non-empty.
            boolean empty = !TextUtils.isEmpty(eventDesc);
            boolean empty2 = !TextUtils.isEmpty(duration);

            // Bits 4 to 32 only record which visibility branch ran. Nothing below reads them.
            if (dataDirty != 0L) {
                if (empty) {
                    dirty |= 32L;
                } else {
                    dirty |= 16L;
                }
            }

            if ((dirty & 3L) != 0L) {
                if (empty2) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }

            // 0 == View.VISIBLE, 8 == View.GONE
            eventDescVisibility = empty ? 0 : 8;

            // Example: duration null gives empty2 false and durationVisibility 8 (GONE); a
            // non-empty duration leaves it 0.
            if (!empty2) {
                durationVisibility = 8;
            }
        } else {
            duration = null;
            eventDesc = null;
            imgUrl = null;
            imgRplcTxt = null;
            eventDescVisibility = 0;
        }

        // This is the same test as dataDirty, because the bits ORed in above lie outside mask 3.
        if ((dirty & 3L) != 0L) {
            CSBotBindingAdaptersKt.bindEventTagList(this.rvEventTag, tagList);
            CSBotBindingAdaptersKt.loadImageUrl(this.sdImage, imgUrl);
            TextViewBindingAdapter.setText(this.tvDuration, duration);
            this.tvDuration.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.tvEventDesc, eventDesc);
            this.tvEventDesc.setVisibility(eventDescVisibility);
            // The content description is set only when the build SDK level is at least 4.
            if ((ViewDataBinding.getBuildSdkInt() >= 4)) {
                // imgRplcTxt becomes the image's accessibility text, and null clears it.
                this.sdImage.setContentDescription(imgRplcTxt);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 passes the mask 3, so every view is rebound even if data was never set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setData(@Nullable CSBotEventUnitUIData data) {
        this.mData = data;
        synchronized (this) {
            // The bit is ORed in, so a pending full rebind (bit 2) is kept.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        this.notifyPropertyChanged(BR.data);
        // Several setData calls before the pass merge into one executeBindings, which uses the
        // latest mData.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object value) {
        // Any other variable id returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.data == index) {
            this.setData(((CSBotEventUnitUIData) value));
            return true;
        }
        return false;
    }
}
