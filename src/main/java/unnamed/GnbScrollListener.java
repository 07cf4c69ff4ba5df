/*
 * Watches RecyclerView scrolling for the item whose view type equals targetViewType and fades that
 * item as its bottom edge nears the list top. The same alpha is reported through AlphaListener.
 * createGnbViewHolder inflates the item, binds its GNBView and keeps weak references to both.
 * addView, removeView, getGnbView and getGnbViewHolder therefore act only after that call and
 * while those objects are still reachable.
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

public class GnbScrollListener extends RecyclerView.OnScrollListener {
    /**
     * -1 until a matching child is seen during a scroll, then the adapter position of that child.
     */
    public int activePosition = -1;
    /**
     * Weak references let recycled or detached holders be collected, so each read must handle a
     * null from get().
     */
    public WeakReference<ViewHolderBase> gnbViewHolderRef;
    public WeakReference<GNBView> gnbViewRef;
    public AlphaListener listener;
    public int targetViewType;

    public interface AlphaListener {
        void onChangedAlpha(float f);
    }

    public GnbScrollListener(int targetViewType2, AlphaListener listener2) {
        this.targetViewType = targetViewType2;
        this.listener = listener2;
    }

    /**
     * root must contain a GNBView with id gnbView, or the cast or the updateView call fails.
     */
    public final void bindGnbView(DisplayMall vo, View root) {
        GNBView gnbView = (GNBView) root.findViewById(ViewIds2.gnbView);
        this.gnbViewRef = new WeakReference<>(gnbView);
        gnbView.updateView(vo);
    }

    /**
     * Casts the holder's itemView to ViewGroup. It does nothing when no holder was created or the
     * holder has been collected.
     */
    public void addView(View view) {
        ViewHolderBase gnbViewHolder = getGnbViewHolder();
        if (gnbViewHolder != null) {
            ((ViewGroup) gnbViewHolder.itemView).addView(view);
        }
    }

    public final boolean isGnbViewType(int viewType) {
        return viewType == this.targetViewType;
    }

    /**
     * The GNBView is bound to the current DisplayMall before the holder exists, so the returned
     * holder already shows data.
     */
    public ViewHolderBase createGnbViewHolder(ViewGroup parent, AbstractReactingViewHolder.HolderProperty property) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.pd_layout_gnb, parent, false);
        bindGnbView(property.getBridgeCallback().getDisplayMall(), v);
        // setData is empty because the content comes from bindGnbView. Video callbacks go to
        // VideoEventHelper.
        ViewHolderBase viewHolderBase = new ViewHolderBase(v, property) {
            @Override
            public void setData(@Nullable Object vo, int id) {
            }

            @Override
            public void onErrorVideo(VideoItemConfig videoItem) {
                VideoEventHelper.handleErrorVideo(this, videoItem);
            }

            @Override
            public void onVideoCompleted(VideoItemConfig videoItem) {
                VideoEventHelper.handleVideoCompleted(this, videoItem);
            }
        };
        this.gnbViewHolderRef = new WeakReference<>(viewHolderBase);
        return viewHolderBase;
    }

    @Nullable
    public GNBView getGnbView() {
        WeakReference<GNBView> weakReference = this.gnbViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public ViewHolderBase getGnbViewHolder() {
        WeakReference<ViewHolderBase> weakReference = this.gnbViewHolderRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Scans attached children in layout order. The first child of the target type sets the
            // alpha and ends the method.
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                if (child != null) {
                    int vType = layoutManager.getItemViewType(child);
                    int position = layoutManager.getPosition(child);
                    if (isGnbViewType(vType)) {
                        this.activePosition = position;
                        // Fades the GNB item out as it scrolls above the top edge
                        float alpha = ((float) (child.getTop() + child.getHeight())) / ((float) child.getHeight());
                        child.setAlpha(alpha);
                        AlphaListener alphaListener = this.listener;
                        if (alphaListener != null) {
                            alphaListener.onChangedAlpha(alpha);
                            return;
                        }
                        return;
                    } else if (this.activePosition != -1 || this.activePosition < position) {
                        AlphaListener alphaListener2 = this.listener;
                        if (alphaListener2 != null) {
                            alphaListener2.onChangedAlpha(0.0f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors addView: it detaches from the holder's itemView and does nothing when the holder is
     * gone.
     */
    public void removeView(View view) {
        ViewHolderBase gnbViewHolder = getGnbViewHolder();
        if (gnbViewHolder != null) {
            ((ViewGroup) gnbViewHolder.itemView).removeView(view);
        }
    }
}
