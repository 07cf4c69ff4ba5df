/*
 * Keeps a JSON list of collected template areas in the file FILE_NAME, capped at MAX_DATA_SIZE
 * entries. saveData reads the whole list through readData, clears it once it reaches the cap,
 * drops any entry with the new item's uniqueKey, then appends the new item. It then rewrites the
 * file and posts the new count on the event bus; deleteData removes the file and posts 0.
 * readAssetData instead parses a bundled list of plain areas and wraps each one as a collected
 * entry. A single instance is shared through getInstance.
 */
package unnamed

import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.varialbletemplate.VariableTemplateAreaList

class CollectTemplateDataUtil private constructor() {
    private class CollectDataListTypeToken : TypeToken<ArrayList<CollectVariableTemplateAreaList?>?>() {
    }

    private class AreaListTypeToken : TypeToken<ArrayList<VariableTemplateAreaList?>?>() {
    }


    /**
     * Builds an entry from an asset area with a fixed mall label. The title falls back to empty
     * when the area has none, and the remaining two strings are empty.
     */
    fun convertCollectData(data: VariableTemplateAreaList): CollectVariableTemplateAreaList {
        return CollectVariableTemplateAreaList(data, "로컬파일", data.title ?: "", "", "")
    }

    suspend fun count(): Int {
        return readData().size
    }

    suspend fun readJsonData(): String {
        val context = SsgApplication.getContext()
        return readFile(context, FILE_NAME)
    }

    suspend fun readAssetJsonData(): String {
        val context = SsgApplication.getContext()
        return readAssetFile(context, ASSET_FILE_NAME)
    }

    /**
     * Returns an empty list when the file text is empty. Otherwise it parses leniently with the
     * casting-skip factory registered. Each call rereads the file, so counts and saves always see
     * what is currently stored.
     */
    suspend fun readData(): ArrayList<CollectVariableTemplateAreaList> {
        val jsonData = readJsonData()

        return if (jsonData.isEmpty()) {
            arrayListOf()
        } else {
            val gson =
                GsonBuilder().setLenient().registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()
            gson.fromJson(jsonData, CollectDataListTypeToken().type)
        }
    }

    suspend fun readAssetData(): ArrayList<CollectVariableTemplateAreaList> {
        val jsonData = readAssetJsonData()

        return if (jsonData.isEmpty()) {
            arrayListOf()
        } else {
            val gson =
                GsonBuilder().setLenient().registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()

            val dst: ArrayList<VariableTemplateAreaList> = gson.fromJson(jsonData, AreaListTypeToken().type)

            dst.map { convertCollectData(it) } as ArrayList<CollectVariableTemplateAreaList>
        }
    }

    fun deleteData() {
        SsgApplication.getContext().deleteFile(FILE_NAME)
        RxEventBus.get().send("ADMIN_COLLECT_TEMPLATE_DATA", 0)
    }

    suspend fun saveData(
        data: VariableTemplateAreaList,
        mall: String,
        title: String,
        url: String,
        pageNo: String,
        extraKey: String
    ) {
        val newItem = CollectVariableTemplateAreaList(data, mall, title, url, pageNo, extraKey)

        // Only when no title is passed and the area has a nonempty title does the menu name become
        // the stack label, then " > ", then the area title.
        if (title.isEmpty() && data.title.isNullOrEmpty().not()) {
            newItem.menuName = "${ResourceUtils2.getString(R.string.collect_template_title_stack)} > ${data.title}"
        }

        val list: ArrayList<CollectVariableTemplateAreaList> = readData()

        // At the cap the list is dropped rather than trimmed. With 100 stored items, the next save
        // leaves only the new one, so the count goes from 100 to 1.
        if (list.size >= MAX_DATA_SIZE) {
            Logger2.d("JDOE : ########## Collect template data (data.size = ${list.size}) \n######## Clear")

            list.clear()
        }

        // 중복되는 데이터인 경우 제거
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.removeIf {
                it.uniqueKey() == newItem.uniqueKey()
            }
        } else {
            // Walks backward so that removeAt does not shift indexes that have not been checked
            // yet.
            for (i in list.size - 1 downTo 0) {
                val item = list[i]

                if (item.uniqueKey() == newItem.uniqueKey()) {
                    list.removeAt(i)
                }
            }
        }

        // Added after duplicates are removed, so resaving an existing key moves that entry to the
        // end.
        list.add(newItem)

        Logger2.d(
            "JDOE : ########## Collect template data (data.size = ${list.size}) \n########" +
                    " $mall, $title, pageNo = $pageNo, $url $extraKey"
        )

        // 데이터를 JSON 으로 변환 (= GSON)
        val gson = Gson()
        val json = gson.toJson(list)
        val context = SsgApplication.getContext()

        saveFile(context, FILE_NAME, json)

        RxEventBus.get().send("ADMIN_COLLECT_TEMPLATE_DATA", list.size)
    }

    companion object {
        const val FILE_NAME: String = "template_collected_data.json"

        /**
         * Uses the same file name under the template folder; readAssetJsonData reads it through
         * readAssetFile.
         */
        const val ASSET_FILE_NAME: String = "template/$FILE_NAME"

        const val MAX_DATA_SIZE = 100

        @Volatile
        private var instance: CollectTemplateDataUtil? = null

        /**
         * Synchronized, so concurrent first calls still create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CollectTemplateDataUtil {
            if (instance == null) {
                instance = CollectTemplateDataUtil()
            }

            return instance!!
        }
    }
}
