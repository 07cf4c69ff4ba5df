package unnamed;

/**
 * Tracks chosen from a single track group.
 */
public interface TrackGroupInfo {

    /**
     * Applications or extensions may define custom {@code TYPE_*} constants greater than this
     * value.
     */
    int TYPE_CUSTOM_BASE = 10000;

    /**
     * A type constant for tracks of unset type.
     */
    int TYPE_UNSET = 0;

    /**
     * Returns the number of tracks.
     */
    int length();

    /**
     * Returns the format of the track at the given index.
     *
     * @param index The track index.
     * @return The track's format.
     */
    TrackItem getFormat(int index);

    /**
     * Returns the index of the track with the given format.
     *
     * @param format The format.
     * @return The index of the track.
     */
    int indexOf(TrackItem format);

    /**
     * This overload takes an index in the track group, while indexOf(TrackItem) matches by format.
     */
    int indexOf(int index);

    /**
     * This maps a selection index back to the position inside the track group.
     */
    int getIndexInTrackGroup(int index);

    int getType();

    MediaTrackGroup getTrackGroup();
}
