/*
 * Builds one Gson with a polymorphic adapter for the unit base class. Each addLocalUnits call then
 * reads and parses the device file afresh and appends its units to the caller's list in place.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import java.io.File
import java.io.IOException

/**
 * Debug helper behind the admin switch "show local units" (AppSettings.isShowLocalUnits): units
 * kept as a JSON array on the device ([LOCAL_UNITS_FILE] in the app's external files directory)
 * are parsed with the subtypes that [register] adds, keyed by "unitType" as in the server
 * responses, and appended to the server's unit list.
 */
class LocalUnitManager(register: (SsgRuntimeTypeAdapterFactory<BaseClientModuleItemDiData>) -> Unit) {

    /**
     * register is called once, while this factory is built, so every subtype must be added inside
     * it; nothing here passes the factory out again afterwards.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(
            SsgRuntimeTypeAdapterFactory.of(BaseClientModuleItemDiData::class.java, "unitType", true)
                .also { register(it) }
        )
        .create()

    /**
     * Appends the local units to [dataList]; a null list, a missing file or unreadable JSON adds
     * nothing.
     */
    fun addLocalUnits(dataList: ArrayList<out BaseClientModuleItemDiData>?) {
        if (dataList == null) return
        val units = readLocalUnits()
        if (units.isEmpty()) return
        // The out-projected list cannot be added to, so it is cast to take the base type before
        // the units are appended.
        @Suppress("UNCHECKED_CAST")
        (dataList as ArrayList<BaseClientModuleItemDiData>).addAll(units)
    }

    private fun readLocalUnits(): List<BaseClientModuleItemDiData> {
        // The external files directory is null when shared storage is unavailable, and then no
        // units are added.
        val dir = SsgApplication.getContext().getExternalFilesDir(null) ?: return emptyList()
        val file = File(dir, LOCAL_UNITS_FILE)
        if (!file.isFile) return emptyList()
        return try {
            val type = object : TypeToken<List<BaseClientModuleItemDiData>>() {}.type
            // Gson yields null for an empty file, which orEmpty turns into an empty list, and null
            // array entries are dropped.
            gson.fromJson<List<BaseClientModuleItemDiData>>(file.readText(), type).orEmpty().filterNotNull()
        } catch (e: IOException) {
            emptyList()
        } catch (e: JsonParseException) {
            emptyList()
        }
    }

    companion object {
        const val LOCAL_UNITS_FILE = "local_units.json"
    }
}
