/*
 * Shows the entries of one album as square cells in a grid and turns taps into listener calls. A
 * cell's height is fixed when its holder is created, from the grid's current width and column
 * count. Each bind loads the entry's thumbnail. Only in the multiple-images check mode does it
 * also show a check mark drawn from entry.isChecked. After a check tap the cell is rebound at its
 * current adapter position, so the mark shows whatever state the listener left on the entry. A
 * null album gives an empty grid.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.minolio.base.data.entity.album.AlbumEntry;
import com.minolio.base.data.entity.album.AlbumOptions;
import com.minolio.base.data.entity.album.ImageEntry;

/**
 * Grid of one album's images and videos (AlbumMultiCheckFragment): a square cell per entry with
 * its thumbnail and, when several images may be chosen, a check mark. A tap on the thumbnail is
 * reported as onClickImage; a tap on the check mark as onCheckedImage or onUnCheckedImage, and the
 * listener decides whether the entry really becomes checked (entry.isChecked).
 */
public class AlbumImageAdapter extends RecyclerView.Adapter<AlbumImageAdapter.ImageViewHolder> {

    /**
     * Looks both views up once per holder, so later binds reuse them without searching the tree.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView checkView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(ViewIds.image_thumbnail);
            checkView = (ImageView) itemView.findViewById(ViewIds.image_checked);
        }
    }

    public final Fragment fragment;
    public final AlbumEntry album;
    public final RecyclerView recyclerView;
    public final AlbumOptions options;
    /**
     * Public and mutable. It is read at each tap, so a listener set after binding still takes
     * effect, and a null listener makes taps do nothing.
     */
    public ImageCheckListener listener;

    /**
     * album may be null; getItemCount then returns 0, so onBindViewHolder never reads it.
     */
    public AlbumImageAdapter(@NonNull Fragment fragment, @Nullable AlbumEntry album, @NonNull RecyclerView recyclerView, @NonNull AlbumOptions options) {
        this.fragment = fragment;
        this.album = album;
        this.recyclerView = recyclerView;
        this.options = options;
    }

    public void setOnClickAlbumImageListener(ImageCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the view the grid's layout params,
        // which the height line below relies on; the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_album_image, parent, false);
        // Square cells: the grid's width shared by its columns.
        int size = recyclerView.getWidth() / Math.max(1, options.columnCount);
        // Before the grid is laid out its width is 0, so size is 0 and the cell keeps its layout's
        // height. For example, a width of 1080 with columnCount 3 gives 360, and a columnCount of
        // 0 is treated as 1, giving 1080.
        if (size > 0) {
            view.getLayoutParams().height = size;
        }
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        // Positions run from 0 to album.imageList.size() - 1, as getItemCount sets, so album is
        // non-null whenever this runs.
        final ImageEntry entry = album.imageList.get(position);

        // Requests a bitmap for entry.path into the thumbnail, with no animation and a center
        // crop, so the picture fills the square cell.
        GlideImageLoader.getBitmapRequestBuilder(
                new ImageLoadTag(getClass(), "onBindViewHolder"),
                1000,
                600,
                holder.thumbnail, entry.path, null
        ).apply(new RequestOptions().dontAnimate().centerCrop()).into(holder.thumbnail);

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickImage(holder.thumbnail, entry);
                }
            }
        });

        // Holders are reused, so in the other modes each bind hides the mark and removes its click
        // listener, then skips the rest of the bind.
        if (options.checkMode != AlbumOptions.CheckMode.MULTIPLE_IMAGES) {
            holder.checkView.setVisibility(View.GONE);
            holder.checkView.setOnClickListener(null);
            return;
        }
        holder.checkView.setVisibility(View.VISIBLE);
        // The drawable follows the entry's current state on every bind.
        holder.checkView.setImageResource(entry.isChecked ? DrawableIds2.a_ssgtalk_photo_check : DrawableIds2.a_ssgtalk_photo_checkbox);
        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }
                // The tap is reported by the entry's state at tap time, not at bind time.
                if (entry.isChecked) {
                    listener.onUnCheckedImage(entry);
                } else {
                    listener.onCheckedImage(entry);
                }
                // The listener may refuse a check (limit reached), so the mark follows the entry.
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, for example after its
                // item was removed; then no refresh is requested.
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No album means no cells.
        if (album == null) {
            return 0;
        }
        return album.imageList.size();
    }
}
