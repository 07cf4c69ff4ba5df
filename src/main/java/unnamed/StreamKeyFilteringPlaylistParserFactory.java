/*
 * Decorates another playlist parser factory. Every parser it creates, from either overload, is
 * wrapped in a FilteringPlaylistParser holding this factory's stream key list.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public final class StreamKeyFilteringPlaylistParserFactory implements PlaylistParserFactory {
    public final PlaylistParserFactory playlistParserFactory;
    public final List<StreamKey> streamKeys;

    public StreamKeyFilteringPlaylistParserFactory(PlaylistParserFactory playlistParserFactory, List<StreamKey> streamKeys) {
        this.playlistParserFactory = playlistParserFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public ParsedLoadable.Parser<Playlist> createPlaylistParser() {
        // The delegate builds the real parser; this method only adds the wrapper, passing the same
        // streamKeys reference each time.
        return new FilteringPlaylistParser<>(this.playlistParserFactory.createPlaylistParser(), this.streamKeys);
    }

    @Override
    public ParsedLoadable.Parser<Playlist> createPlaylistParser(MultivariantPlaylist multivariantPlaylist, @Nullable MediaPlaylist mediaPlaylist) {
        // Same wrapping as the no-argument overload, with both playlists forwarded to the
        // delegate; mediaPlaylist may be null.
        return new FilteringPlaylistParser<>(this.playlistParserFactory.createPlaylistParser(multivariantPlaylist, mediaPlaylist), this.streamKeys);
    }
}
