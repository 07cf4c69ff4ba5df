/*
 * Shows a vertical list of albums supplied through a bundle and forwards album taps to a
 * registered change listener. The bundle must be set with setArgumentBundle before the view is
 * created. onViewCreated then reads the list, sets up the RecyclerView and builds the adapter.
 * setAlbum builds a fresh adapter each time it is called from onViewCreated, from reloadAlbum, or
 * after a granted permission result.
 */
package com.minolio.base.presentation.ssgtalk.view.album;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.album.AlbumEntry;

import java.util.ArrayList;

import unnamed.AlbumAdapter;
import unnamed.ColorDividerItemDecoration;
import unnamed.LayoutIds;
import unnamed.AlbumClickListener;
import unnamed.DisplayUtils;
import unnamed.ViewIds;

public class AlbumFragment extends Fragment {
    public static final String KEY_ALBUMS = "albums";

    /**
     * Optional; album taps do nothing while it is null.
     */
    public AlbumChangeListener changeListener;

    /**
     * Kept apart from the framework arguments, so it holds only what setArgumentBundle stored.
     */
    public Bundle argumentBundle;

    public RecyclerView albumsList;

    public ArrayList<AlbumEntry> albums;

    public void findAlbumsList(View parentView) {
        albumsList = parentView.findViewById(ViewIds.albums_list);
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    public void initView() {
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself; a 1 dp
        // divider is drawn between rows.
        albumsList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        albumsList.addItemDecoration(new ColorDividerItemDecoration("#f5f5f5", ColorDividerItemDecoration.VERTICAL_LIST, DisplayUtils.dpToPx(getContext(), 1)));
        albumsList.setLayoutManager(layoutManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_album, container, false);
        findAlbumsList(rootView);
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled, and only a granted first permission rebuilds the
        // adapter. An empty result array, as from a cancelled request, does nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setAlbum();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without setArgumentBundle, as when the system rebuilds the fragment, no albums are shown.
        // The list is not saved with the state, since it holds every image and can be too large.
        albums = getArgumentBundle() != null ? getArgumentBundle().getParcelableArrayList(KEY_ALBUMS) : null;
        initView();
        setAlbum();
    }

    /**
     * Replaces the list and rebuilds the adapter; the view must already exist, because setAlbum
     * uses albumsList.
     */
    public void reloadAlbum(ArrayList<AlbumEntry> albums) {
        this.albums = albums;
        setAlbum();
    }

    public void setAlbum() {
        // The click callback reads changeListener at tap time, so a listener set after setAlbum
        // still gets taps.
        AlbumAdapter adapter = new AlbumAdapter(this, albums, albumsList);

        adapter.setOnClickAlbumListener(new AlbumClickListener() {
            @Override
            public void onClickAlbum(AlbumEntry album) {
                if (changeListener != null) {
                    changeListener.onChanged(album);
                }
            }
        });

        albumsList.setAdapter(adapter);
    }

    public void setArgumentBundle(Bundle bundle) {
        argumentBundle = bundle;
    }

    public void setOnChangeAlbumCallback(AlbumChangeListener l) {
        this.changeListener = l;
    }

    public interface AlbumChangeListener {
        void onChanged(AlbumEntry entry);
    }
}
