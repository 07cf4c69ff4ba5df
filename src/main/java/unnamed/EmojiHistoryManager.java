/*
 * Keeps a list of recently used emoticons, stored as a JSON array string in TalkPreferences and
 * cached in memory as EmotiHistory objects. Saving puts the new entry first, drops an identical
 * older copy, caps the list at MAX_HISTORY_SIZE, writes it back and sends a local
 * EMOJI_HISTORY_CHANGED broadcast. The dataLoaded flag links the two sides: a save marks the cache
 * stale so the next read parses the stored JSON again, while a removal rewrites storage only and
 * leaves the cache and flag untouched.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.message.EmotiHistory;
import com.minolio.base.presentation.ssgtalk.util.EmoticonDownloader;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * SSGTalk 최근 emoji history
 */
public class EmojiHistoryManager {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    public static volatile EmojiHistoryManager instance;
    public final int MAX_HISTORY_SIZE = 16;

    public ArrayList<EmotiHistory> emotiHistory;
    /**
     * True after a save and until the next read; while it is false a non-null cache is returned
     * without parsing.
     */
    public boolean dataLoaded = false;

    public EmojiHistoryManager() {
    }

    public static EmojiHistoryManager getInstance() {
        if (instance == null) {
            synchronized (EmojiHistoryManager.class) {
                if (instance == null) {
                    instance = new EmojiHistoryManager();
                }
            }
        }
        return instance;
    }

    public final String TYPE = "type";
    public final String IMAGENAME = "imageName";
    public final String EMOTION_ID = "emoticonId";
    public final String EMOTION_URL = "emoticonUrl";
    public final String MOVING_EMOTION_URL = "movingEmoticonUrl";
    public final String FILE_PATH = "filePath";

    /**
     * Get Emoji History
     *
     * @return Emoji history list
     */
    public ArrayList<EmotiHistory> getEmotiHistoryData(@NonNull Context context) {
        // Cache hit: nothing has been saved since the last load, so the stored JSON is not parsed
        // again.
        if (!dataLoaded && this.emotiHistory != null)
            return this.emotiHistory;

        dataLoaded = false;

        String historyJson = TalkPreferences.getEmojiHistory();

        // An empty stored string means no history; the method returns null and leaves any cached
        // list as it was.
        if (TextUtils.isEmpty(historyJson)) return null;

        JsonArray historyJsonArray = (JsonArray) new JsonParser().parse(historyJson);
        Type listType = new TypeToken<ArrayList<EmotiHistory>>() {
        }.getType();
        ArrayList<EmotiHistory> loadedHistory = new Gson().fromJson(historyJsonArray.toString(), listType);
        // Refilling the existing list rather than replacing it keeps references held from an
        // earlier read pointing at the current data.
        if (emotiHistory == null) {
            emotiHistory = loadedHistory;
        } else {
            emotiHistory.clear();
            emotiHistory.addAll(loadedHistory);
        }

        return emotiHistory;
    }

    /**
     * Emoji history를 초기화 한다.
     */
    public void init() {
        emotiHistory = null;
        dataLoaded = false;
    }

    /**
     * Delete Emoji History
     */
    public void removeEmotiHistoryData(@NonNull Context context, @NonNull final String emoticonId) {
        String historyJson = TalkPreferences.getEmojiHistory();
        // delete는 loading된 데이터를 바꾸지 않고 shared pref에 반영함.
        if (!TextUtils.isEmpty(historyJson)) {
            JsonArray historyJsonArray = (JsonArray) new JsonParser().parse(historyJson);
            JsonArray newHistoryJsonArray = new JsonArray();
            boolean isChanged = false;

            for (int i = 0; i < historyJsonArray.size(); i++) {
                // Entries whose id is JSON null are always kept; every entry whose id matches is
                // dropped, not just the first.
                JsonElement id = historyJsonArray.get(i).getAsJsonObject().get(EMOTION_ID);
                if (id instanceof JsonNull) {
                    newHistoryJsonArray.add(historyJsonArray.get(i));
                } else {
                    if (TextUtils.equals(id.getAsString(), emoticonId)) {
                        isChanged = true;
                    } else {
                        newHistoryJsonArray.add(historyJsonArray.get(i));
                    }
                }
            }

            // Storage is written and listeners notified only when at least one entry was removed.
            if (isChanged) {
                TalkPreferences.setEmojiHistory(newHistoryJsonArray.toString());
                Intent intent = new Intent("kr.co.ssgbase.ssgtalk.intent.EMOJI_HISTORY_CHANGED");
                LocalBroadcastManager.getInstance(SsgApplication.sActivityContext).sendBroadcast(intent);
            }
        }
    }

    /**
     * Save Emoji History
     */
    public void setEmotiHistoryData(@NonNull Context context, @NonNull final EmotiHistory emoti) {
        // 저장된 history reset
        dataLoaded = true;

        String historyJson = TalkPreferences.getEmojiHistory();
        JsonObject newEmoticon = new JsonObject();
        newEmoticon.addProperty(TYPE, emoti.getType());
        newEmoticon.addProperty(IMAGENAME, emoti.getImageName());
        newEmoticon.addProperty(EMOTION_ID, emoti.getEmoticonId());
        newEmoticon.addProperty(EMOTION_URL, emoti.getEmoticonUrl());
        newEmoticon.addProperty(MOVING_EMOTION_URL, emoti.getMovingEmoticonUrl());
        //0(default)는 imageCache를 사용하지 않는다.
        if (!TextUtils.equals(emoti.getType(), "0")) {
            // The file path becomes one of the object's properties, so it also takes part in the
            // equality check below.
            String filePath = EmoticonDownloader.getInstance().getEmoticonImageFilePath(context, emoti.getEmoticonId(), emoti.getEmoticonUrl());
            newEmoticon.addProperty(FILE_PATH, filePath);
        }

        JsonArray newHistoryJsonArray = new JsonArray();
        newHistoryJsonArray.add(newEmoticon);

        if (!TextUtils.isEmpty(historyJson)) {
            JsonArray historyJsonArray = (JsonArray) new JsonParser().parse(historyJson);

            // Scans at most MAX_HISTORY_SIZE old entries and skips any equal in every property to
            // the new one. Example: 16 stored entries with the new emoticon at index 3 give the
            // new entry plus the 15 others; with no match, the new entry plus the first 15, as the
            // size check breaks before the 16th.
            for (int i = 0; i < MAX_HISTORY_SIZE && historyJsonArray.size() > i; i++) {
                if (!newEmoticon.equals(historyJsonArray.get(i))) {
                    if (newHistoryJsonArray.size() < MAX_HISTORY_SIZE) {
                        newHistoryJsonArray.add(historyJsonArray.get(i));
                    } else {
                        break;
                    }
                }
            }
        }

        TalkPreferences.setEmojiHistory(newHistoryJsonArray.toString());
        Intent intent = new Intent("kr.co.ssgbase.ssgtalk.intent.EMOJI_HISTORY_CHANGED");
        LocalBroadcastManager.getInstance(SsgApplication.sActivityContext).sendBroadcast(intent);
    }
}
