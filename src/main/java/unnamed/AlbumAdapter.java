/*
 * Shows a list of album entries in a RecyclerView. Each row gets the album name, a formatted image
 * count and a cover thumbnail loaded through Glide. A click goes from the row view to the
 * adapter's onClick, which maps the view back to its adapter position in the stored RecyclerView
 * and hands the matching entry to the registered listener. The album list may be null, in which
 * case the adapter reports zero items and binds nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.minolio.base.data.entity.album.AlbumEntry;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> implements View.OnClickListener {

    public final Fragment fragment;

    // AlbumAdapter의 ViewHolder 클래스  선언
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView count;
        public final TextView name;
        public final RelativeLayout detailsLayout;

        /**
         * The row listener forwards the whole itemView, not the clicked child, so the adapter can
         * resolve the row's position with getChildAdapterPosition.
         */
        public AlbumViewHolder(final View itemView, final View.OnClickListener clickListener) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(ViewIds.album_thumbnail);
            count = (TextView) itemView.findViewById(ViewIds.album_count);
            name = (TextView) itemView.findViewById(ViewIds.album_name);
            detailsLayout = (RelativeLayout) itemView.findViewById(ViewIds.album_detail_layout);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(itemView);
                }
            });
        }
    }

    public final RecyclerView recyclerView;
    public final ArrayList<AlbumEntry> albums;
    public AlbumClickListener clickListener;

    public AlbumAdapter(@NonNull Fragment fragment, @Nullable ArrayList<AlbumEntry> list, @NonNull RecyclerView recyclerView) {
        this.fragment = fragment;
        this.albums = list;
        this.recyclerView = recyclerView;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the RecyclerView's context and attachToRoot false, because RecyclerView
        // attaches rows itself; the adapter is passed in as every row's click listener.
        return new AlbumViewHolder(LayoutInflater.from(this.recyclerView.getContext()).inflate(LayoutIds.item_album, viewGroup, false), this);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder albumViewHolder, int position) {
        if (this.albums != null) {
            setAlbum(albumViewHolder, this.albums.get(position));
        }
    }

    /**
     * The name is set only when it is non-empty, so a recycled holder keeps the previous album's
     * name when this album has none. The count is the image list size, formatted by
     * StringUtils2.convertCommaString. The thumbnail is requested at 1000 by 600, center-cropped
     * and without animation, from album.coverImage.path, so coverImage must not be null.
     */
    public void setAlbum(AlbumViewHolder holder, AlbumEntry album) {
        if (!TextUtils.isEmpty(album.name)) {
            holder.name.setText(album.name);
        }

        holder.count.setText(StringUtils2.convertCommaString(album.imageList.size()));

        GlideImageLoader.getBitmapRequestBuilder(
                new ImageLoadTag(getClass(), "setAlbum"),
                1000,
                600,
                holder.thumbnail, album.coverImage.path, null
        ).apply(new RequestOptions().dontAnimate().centerCrop()).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder and onClick from being reached
        // with positions into a missing list.
        if (this.albums == null) {
            return 0;
        }
        return this.albums.size();
    }

    @Override
    public void onClick(View view) {
        // The view here is the row root passed by AlbumViewHolder, so its adapter position indexes
        // directly into albums.
        int position = this.recyclerView.getChildAdapterPosition(view);
        if (this.albums != null) {
            AlbumEntry album = this.albums.get(position);
            AlbumClickListener listener = this.clickListener;
            if (listener != null) {
                listener.onClickAlbum(album);
            }
        }
    }

    /**
     * This replaces any earlier listener; passing null silences album clicks, because onClick
     * checks for null before calling it.
     */
    public void setOnClickAlbumListener(AlbumClickListener listener) {
        this.clickListener = listener;
    }
}
