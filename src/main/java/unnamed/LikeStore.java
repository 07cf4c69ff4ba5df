/*
 * Keeps process-wide static maps from ids to like counts. A key's presence in likeCounts alone
 * marks the id as liked, whatever its count. Most likeCounts methods are static synchronized and
 * share their monitor with lock. That lets setLikeData's background thread rebuild the map without
 * those methods interleaving. The seller-post map is separate and is read and written without
 * locking. A full clear or reload can post the UPDATE_MY_CLIP_LIST event.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.base.data.entity.like.Like;

import java.util.HashMap;

public class LikeStore {
    public static HashMap<String, Integer> likeCounts = new HashMap<>();
    public static HashMap<String, Integer> sellerPostLikeCounts = new HashMap<>();

    /**
     * lock starts as LikeStore.class, the monitor static synchronized methods use, so
     * synchronizing on it excludes them.
     */
    public static Object lock = LikeStore.class;

    /**
     * 클립리스트 동기화 lock객체
     */
    public static Object getLock() {
        return lock;
    }

    /**
     * 클립리스트에 추가한다.
     */
    public static synchronized void addLike(String clipCompntId) {
        // Null or empty ids are ignored. An id already present keeps its count, so addLike("a")
        // after updateLikeCount("a", 5) leaves 5.
        if (!TextUtils.isEmpty(clipCompntId) && !likeCounts.containsKey(clipCompntId)) {
            likeCounts.put(clipCompntId, 0);
        }
    }

    /**
     * 좋아요 데이터를 가져온다.
     */
    public static HashMap getLikeCounts() {
        // Returns the live map itself, so callers that change it should hold getLock(), as
        // setLikeData does.
        return likeCounts;
    }

    /**
     * 좋아요 갯수를 가져온다.
     */
    public static synchronized int getLikeCount(String offerId) {
        // The containsKey check guards the unboxing below. Both an unknown id and a liked id
        // stored with 0 return 0.
        if (!TextUtils.isEmpty(offerId) && likeCounts.containsKey(offerId)) {
            return likeCounts.get(offerId);
        }

        return 0;
    }

    /**
     * 클립리스트를 업데이트한다.
     */
    public static synchronized void updateLikeCount(String clipCompntId, int likeCount) {
        if (!TextUtils.isEmpty(clipCompntId) && likeCounts.containsKey(clipCompntId)) {
            // A count of zero or less removes the id, so it stops counting as liked. An id not
            // already present is left out rather than added.
            if (likeCount <= 0) {
                likeCounts.remove(clipCompntId);
            } else {
                likeCounts.put(clipCompntId, likeCount);
            }

        }
    }

    /**
     * 판매자게시글 클립리스트를 업데이트한다.
     */
    public static void updateLikeCountWithSellerPostCount(String clipCompntId, int likeCount) {
        // Unlike updateLikeCount, this adds new keys and keeps zero or negative counts.
        if (!TextUtils.isEmpty(clipCompntId)) {
            sellerPostLikeCounts.put(clipCompntId, likeCount);
        }
    }

    public static int getSellerPostLikeCount(String sellerPost) {
        // Returns 0 for an empty id or one never stored.
        if (!TextUtils.isEmpty(sellerPost) && sellerPostLikeCounts.containsKey(sellerPost)) {
            return sellerPostLikeCounts.get(sellerPost);
        }

        return 0;
    }

    /**
     * 클립리스트를 삭제한다.
     */
    public static synchronized void removeLike(String clipCompntId) {
        if (!TextUtils.isEmpty(clipCompntId) && likeCounts.containsKey(clipCompntId)) {
            likeCounts.remove(clipCompntId);
        }
    }

    /**
     * 클립리스트에 담겨있는지 확인한다.
     */
    public static synchronized boolean isMyLike(String clipCompntId) {
        // Membership is the whole test; the stored count does not matter.
        return likeCounts.containsKey(clipCompntId);
    }

    /**
     * 클립리스트 갯수를 가져온다.
     */
    public static synchronized int getMyLikeSize() {
        return likeCounts.size();
    }

    /**
     * 클립리스트를 전부 삭제한다.
     */
    public static synchronized void removeAll(boolean isEvent) {
        likeCounts.clear();

        // Listeners are notified only when isEvent is true.
        if (isEvent) {
            RxEventBus.get().send("UPDATE_MY_CLIP_LIST");
        }
    }

    /**
     * 좋아요 데이터를 셋팅한다.
     */
    public static void setLikeData(final Like likeData) {
        // The reload runs on a new thread, so the caller returns before the map is refilled.
        // Synchronized readers see either the old or the new contents.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (LikeStore.getLock()) {
                    // Clearing comes first, so a null likeData leaves the map empty and the event
                    // is still sent.
                    getLikeCounts().clear();

                    if (likeData != null) {
                        if (likeData.getItemLikeList() != null && !likeData.getItemLikeList().isEmpty()) {
                            // Every id from each list is stored with count 0. An id that appears
                            // in several lists ends up as one entry.
                            for(String likeId : likeData.getItemLikeList()) {
                                getLikeCounts().put(likeId, 0);
                            }
                        }

                        if (likeData.getBrandLikeList() != null && !likeData.getBrandLikeList().isEmpty()) {
                            for(String likeId : likeData.getBrandLikeList()) {
                                getLikeCounts().put(likeId, 0);
                            }
                        }

                        if (likeData.getDispCmptList() != null && !likeData.getDispCmptList().isEmpty()) {
                            for(String likeId : likeData.getDispCmptList()) {
                                getLikeCounts().put(likeId, 0);
                            }
                        }

                        if (likeData.getDispCtgLikeList() != null && !likeData.getDispCtgLikeList().isEmpty()) {
                            for(String likeId : likeData.getDispCtgLikeList()) {
                                getLikeCounts().put(likeId, 0);
                            }
                        }

                        if (likeData.getEventList() != null && !likeData.getEventList().isEmpty()) {
                            for(String likeId : likeData.getEventList()) {
                                getLikeCounts().put(likeId, 0);
                            }
                        }

                        if (likeData.getLifeMagazineList() != null && !likeData.getLifeMagazineList().isEmpty()) {
                            for(String likeId : likeData.getLifeMagazineList()) {
                                getLikeCounts().put(likeId, 0);
                            }
                        }

                        if (likeData.getPostClipList() != null && !likeData.getPostClipList().isEmpty()) {
                            for(String likeId : likeData.getPostClipList()) {
                                getLikeCounts().put(likeId, 0);
                            }
                        }
                    }

                    // Sent while the lock is still held, after every list has been loaded.
                    RxEventBus.get().send("UPDATE_MY_CLIP_LIST");
                }
            }
        }).start();
    }
}
