/*
 * Keeps one shared instance holding audio and network-type state for media playback, plus one
 * lazily built disk cache. init() loads the saved defaults and samples the current connection, and
 * isAvailiableForNetworkSetting then compares the default rule with that sample. Toggling audio
 * broadcasts an event on the app bus, and the default setters write to preferences. The cache sits
 * in a folder under the app cache directory, which clearVideoCache deletes on a background thread.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.minolio.base.SsgApplication;

import java.io.File;

public final class MediaPlaybackManager {
    public static final int DEFAULT_MEDIA_CACHE_FRAGMENT_SIZE_IN_BYTES = 10485760;
    /**
     * Matches the byte limit given to the evictor in getMediaCache: 1000 × 1048576 = 1048576000.
     */
    public static final int MAX_CACHE_SIZE_IN_MB = 1000;
    public static final String MEDIA_CACHE_DIRECTORY = "media_cache";
    // Audio states: 1 = muted, 0 = sound on.
    public int currentAudioState;
    // Network states: 1 = wifi, 2 = mobile, 0 = other.
    public int currentNetworkState;
    public int defaultAudioState;
    public int defaultNetworkState;
    public SimpleCache mediaCache;

    /**
     * The instance is created when this holder class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        public final static MediaPlaybackManager instance = new MediaPlaybackManager();

        public static MediaPlaybackManager getInstance() {
            return InstanceHolder.instance;
        }
    }

    /**
     * Until init() runs, the state is muted (1) and the network rule is mobile-or-wifi (2).
     */
    public MediaPlaybackManager() {
        this.defaultAudioState = 1;
        this.currentAudioState = 1;
        this.defaultNetworkState = 2;
        this.currentNetworkState = 2;
    }

    public static MediaPlaybackManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean isMute() {
        return this.currentAudioState == 1;
    }

    /**
     * Flips the state between 1 and 0, then sends "AUDIO_CHANGE" so listeners can read isMute()
     * again.
     */
    public void onChangeAudioState() {
        if (this.currentAudioState == 1) {
            this.currentAudioState = 0;
        } else {
            this.currentAudioState = 1;
        }
        RxEventBus.get().send("AUDIO_CHANGE");
    }

    /**
     * Rule 1 passes only on wifi, rule 2 passes on mobile or wifi, and any other rule value
     * returns false. Example: rule 1 with current state 2 (mobile) gives false.
     */
    public boolean isAvailiableForNetworkSetting() {
        int i = this.defaultNetworkState;
        if (i == 1) {
            return isWifi();
        }
        if (i == 2) {
            return isMobileOrWifi();
        }
        return false;
    }

    /**
     * Only the default audio state is reloaded here; currentAudioState keeps its value.
     */
    public void init() {
        this.defaultAudioState = AppPreferences2.isDefaultAudioMute() ? 1 : 0;
        this.defaultNetworkState = AppPreferences2.getDefaultVideoPlayNetworkType();
        setCurrentNetworkState(SsgApplication.getContext());
    }

    public void setCurrentAudioState(boolean mute) {
        this.currentAudioState = mute ? 1 : 0;
    }

    public void setDefaultNetworkState(int state) {
        // Preferences are written only when the value actually changes.
        if (this.defaultNetworkState != state) {
            this.defaultNetworkState = state;
            AppPreferences2.setDefaultVideoPlayNetworkType(state);
        }
    }

    public int getDefaultNetworkState() {
        return this.defaultNetworkState;
    }

    /**
     * A new default also resets the current state, and it is saved as a boolean where 1 means
     * muted.
     */
    public void setDefaultAudioState(int defaultAudioState2) {
        this.defaultAudioState = defaultAudioState2;
        this.currentAudioState = defaultAudioState2;
        AppPreferences2.setDefaultAudioState(defaultAudioState2 == 1);
    }

    /**
     * If there is no connectivity service or no active network, the previous state is kept. Mobile
     * maps to 2, wifi or WiMAX maps to 1, and any other type maps to 0.
     */
    public void setCurrentNetworkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return;
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                this.currentNetworkState = 2;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIMAX) {
                this.currentNetworkState = 1;
            } else {
                this.currentNetworkState = 0;
            }
        }
    }

    public final boolean isMobileOrWifi() {
        int i = this.currentNetworkState;
        return i == 2 || i == 1;
    }

    public final boolean isWifi() {
        return this.currentNetworkState == 1;
    }

    public void clearVideoCache(Context context) {
        // Deletion runs on a new thread so the caller is not blocked; any exception is printed and
        // dropped.
        new Thread(() -> clearCacheDirectory(context)).start();
    }

    private void clearCacheDirectory(Context context) {
        try {
            deleteRecursive(new File(context.getCacheDir(), MEDIA_CACHE_DIRECTORY));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Children are deleted depth-first because a directory must be empty before its own delete can
     * succeed. It returns false at the first child that fails, and also for null or for a path
     * that is neither a file nor a directory.
     */
    public final boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; children != null && i < children.length; i++) {
                boolean deleted = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!deleted) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    /**
     * Synchronized so that concurrent first calls build a single SimpleCache, since ExoPlayer
     * allows only one SimpleCache per folder. It uses the application context, so it does not
     * depend on init().
     */
    public synchronized SimpleCache getMediaCache() {
        if (this.mediaCache == null) {
            Context context = SsgApplication.getContext();
            File cacheDir = new File(context.getCacheDir(), MEDIA_CACHE_DIRECTORY);
            this.mediaCache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(1048576000L), new StandaloneDatabaseProvider(context));
        }
        return this.mediaCache;
    }
}
