/*
 * Finds which player in a view tree should get video focus. It walks the tree depth-first in child
 * order and offers each visible player, whether a view or a RecyclerView holder, to a Callback
 * until the callback returns true. findFocusView starts the walk, and onSeekAndPlayVideo restores
 * a player to an item's position. The class keeps no state, so each search starts afresh.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Walks the players under a list in display order and offers each to a Callback, which decides
 * whether it takes focus; the walk ends as soon as the callback says so.
 */
public final class VideoFocusFinder {

    private VideoFocusFinder() {
    }

    /**
     * The searching side (VideoPlayController).
     */
    public interface Callback {
        /**
         * Returns true to end the search.
         */
        boolean isFindVideo(VideoPlayerCallback player);

        void onPlayVideoMulti(VideoPlayerCallback player);
    }

    /**
     * Looks at each visible child of the container: a child (or its list holder) that is a player
     * is offered as it is; otherwise the views with the given ids inside it are searched, nested
     * lists included. userPlayRequested is the controller's flag for a video the user started; the
     * controller's callback handles that player, so the walk itself is the same either way.
     */
    public static void findFocusView(View container, int[] childViewIds, boolean userPlayRequested, Callback callback) {
        if (container == null || callback == null) {
            return;
        }
        // The boolean that search returns is discarded here; callers learn the outcome only
        // through the callback.
        search(container, childViewIds, callback);
    }

    /**
     * Hands the item back to the player that last had the focus: it seeks to the item's frame
     * position and, unless the item is paused, plays on from there.
     */
    public static void onSeekAndPlayVideo(VideoPlayerCallback player, VideoItemConfig item) {
        if (player == null || item == null) {
            return;
        }
        // Seeking comes first, so that playback, when it happens, starts from the item's position
        // rather than from wherever the player was.
        player.onSeek(item);
        if (!item.isPause()) {
            player.onPlayVideo(item);
        }
    }

    private static boolean search(View view, int[] childViewIds, Callback callback) {
        // An invisible or gone view is skipped along with its whole subtree, so a hidden list
        // never offers its players.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof VideoPlayerCallback) {
            return callback.isFindVideo((VideoPlayerCallback) view);
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        // Children are visited by index, so when the callback accepts the first player offered, a
        // player earlier in the group wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            // For a RecyclerView the holder is checked before the child view. A holder that is a
            // player is offered in place of its item view, and that child is not searched any
            // further.
            if (group instanceof RecyclerView) {
                RecyclerView.ViewHolder holder = ((RecyclerView) group).getChildViewHolder(child);
                if (holder instanceof VideoPlayerCallback) {
                    if (callback.isFindVideo((VideoPlayerCallback) holder)) {
                        return true;
                    }
                    continue;
                }
            }
            if (child instanceof VideoPlayerCallback) {
                if (callback.isFindVideo((VideoPlayerCallback) child)) {
                    return true;
                }
                continue;
            }
            if (childViewIds != null) {
                for (int id : childViewIds) {
                    View inner = child.findViewById(id);
                    // inner != child skips a match on the child itself, so only the views below it
                    // are searched. A true result from any nested search ends the whole walk.
                    if (inner != null && inner != child && search(inner, childViewIds, callback)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
