/*
 * Tracks one header row of a RecyclerView, picked out by its view type, and fades it as it scrolls
 * away. createGnbViewHolder inflates the header, binds its GNBView to the display mall and keeps
 * weak references to both the view and the holder. addView and removeView reach the header through
 * that holder reference. onScrolled finds the header among the laid-out children, sets its alpha
 * and reports the value to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.gnb.GNBView;

import java.lang.ref.WeakReference;

public class GnbHeaderScrollListener extends RecyclerView.OnScrollListener {

    public int targetItemViewType;

    public interface OnAlphaChangeListener {
        void onChangedAlpha(float alpha);
    }

    public OnAlphaChangeListener alphaListener;

    /**
     * Weak references keep only the most recently bound view and the most recently created holder;
     * once either is collected, its getter returns null.
     */
    public WeakReference<GNBView> gnbViewRef;
    public WeakReference<ViewHolderBase> gnbViewHolderRef;

    public GnbHeaderScrollListener(int targetItemViewType, OnAlphaChangeListener alphaListener) {
        this.targetItemViewType = targetItemViewType;
        this.alphaListener = alphaListener;
    }

    /**
     * Replaces any earlier reference, so after several holders are created only the last GNBView
     * can be reached through getGnbView.
     */
    public final void bindGnbView(DisplayMall mall, View convertView) {
        GNBView gnbView = convertView.findViewById(ViewIds.gnbView);

        gnbViewRef = new WeakReference<>(gnbView);
        gnbView.updateView(mall);
    }

    /**
     * Does nothing when no holder was created or it has been collected; the inflated header root
     * must be a ViewGroup for the cast to succeed.
     */
    public void addView(View view) {
        ViewHolderBase gnbViewHolder = getGnbViewHolder();
        if (gnbViewHolder != null) {
            ViewGroup layout = (ViewGroup) gnbViewHolder.itemView;
            layout.addView(view);
        }
    }

    public void removeView(View view) {
        ViewHolderBase gnbViewHolder = getGnbViewHolder();
        if (gnbViewHolder != null) {
            ViewGroup layout = (ViewGroup) gnbViewHolder.itemView;
            layout.removeView(view);
        }

    }


    public final boolean isGnbItemType(int viewType) {
        return viewType == targetItemViewType;
    }

    public ViewHolderBase createGnbViewHolder(ViewGroup parent, AbstractReactingViewHolder.HolderProperty baseViewHolderProperty) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the item itself.
        View convertView = layoutInflater.inflate(LayoutIds.pd_layout_gnb, parent, false);

        bindGnbView(baseViewHolderProperty.getBridgeCallback().getDisplayMall(), convertView);

        ViewHolderBase viewHolder = new ViewHolderBase(convertView, baseViewHolderProperty) {

            @Override
            public void onVideoCompleted(VideoItemConfig videoItemConfig) {
                VideoEventHelper.onVideoCompleted(this, videoItemConfig);
            }

            @Override
            public void onErrorVideo(VideoItemConfig videoItemConfig) {
                VideoEventHelper.onErrorVideo(this, videoItemConfig);
            }

            // Left empty since the header content is set once, by bindGnbView when the holder is
            // created.
            @Override
            public void setData(@Nullable Object data, int position) {

            }
        };

        gnbViewHolderRef = new WeakReference<>(viewHolder);

        return viewHolder;
    }


    @Nullable
    public GNBView getGnbView() {
        return gnbViewRef == null ? null : gnbViewRef.get();
    }

    public ViewHolderBase getGnbViewHolder() {
        return gnbViewHolderRef == null ? null : gnbViewHolderRef.get();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        // Only children currently laid out are checked; once the header has scrolled off, none
        // matches and no alpha is set or reported.
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = layoutManager.getChildAt(i);
            if (view == null) continue;

            int viewType = layoutManager.getItemViewType(view);

            if (isGnbItemType(viewType)) {
                float height = view.getHeight();
                // Alpha is the fraction of the row still below the list top: with height 200 and
                // top -50, (-50 + 200) / 200 = 0.75; top 0 gives 1.0 and top -200 gives 0.
                float alpha = (view.getTop() + height) / height;
                view.setAlpha(alpha);
                if (alphaListener != null) {
                    alphaListener.onChangedAlpha(alpha);
                }

                // Stops at the first matching child, so at most one header is faded per scroll
                // event.
                break;
            }
        }
    }
}
