/*
 * Parses a name-to-GlobalSet map once from a raw JSON resource, on first use of the object, with a
 * lenient Gson parser. Each call then picks one set using the bridge callback's display mall
 * settings. getGridInfo and getUnitSet both go through getGlobalSet, so every lookup depends on a
 * "default" entry existing.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.internal.bind.fromJsonTrailingComma
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.globalset.GlobalSet
import com.minolio.base.data.entity.globalset.GlobalUnitSet
import com.minolio.base.data.entity.globalset.GridInfo
import java.io.BufferedReader
import java.io.InputStreamReader

object GlobalUnitSetManager {

    private val globalSets: HashMap<String, GlobalSet>

    init {
        val json = RawRes.global_unit_set
        val gson = GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()
        val jsonReader = BufferedReader(InputStreamReader(SsgApplication.getContext().resources.openRawResource(json)))

        val jsonResType = object : TypeToken<HashMap<String, GlobalSet>>() {}.type
        globalSets = gson.fromJsonTrailingComma(jsonReader, jsonResType)

        // 파싱 이후 default 세트의 edge, divider 를 px > dp 변환
        globalSets["default"]?.gridInfo?.apply {
            // This overwrites the parsed default gridInfo with the device's dimension converted
            // from px to dp. It runs only if the default entry and its gridInfo are present.
            this.edge = DisplayUtils.pxToDp(SsgApplication.sActivityContext, SsgApplication.getContext().resources.getDimensionPixelSize(ResDimen.edge))
            this.divider = DisplayUtils.pxToDp(SsgApplication.sActivityContext, SsgApplication.getContext().resources.getDimensionPixelSize(ResDimen.edge))
        }
    }

    fun getGlobalSet(callback: BridgeCallback?): GlobalSet {
        val usingSetFlag = callback?.displayMall?.isUsingSet == true
        // The origin key is used only when isUsingSet is true, and an unknown origin falls back to
        // "default". If "default" is also absent, requireNotNull throws IllegalArgumentException.
        return requireNotNull(if (usingSetFlag) (globalSets[callback?.displayMall?.origin ?: "default"] ?: globalSets["default"]) else globalSets["default"])
    }

    fun getGridInfo(callback: BridgeCallback?): GridInfo {
        return getGlobalSet(callback).gridInfo
    }

    fun getUnitSet(callback: BridgeCallback?): GlobalUnitSet {
        for (set in GlobalUnitSet.values()) {
            // The set's unitSet name is compared with each enum's setType, ignoring case. If
            // nothing matches, BASIC is returned.
            if (set.setType.equals(getGlobalSet(callback).unitSet, true)) {
                return set
            }
        }
        return GlobalUnitSet.BASIC
    }


}
