/*
 * Fills a result object in place with test data, and only outside release builds. replaceData
 * reads the JSON text on the IO dispatcher and parses it with Gson into a fresh object of the
 * result's runtime class. It then copies that object's non-null instance fields into the original
 * one, class by class up the hierarchy, so callers keep their reference.
 */
package unnamed

import com.google.gson.Gson
import com.minolio.base.data.entity.result.IResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * Test-data replacement for the product detail screens: on test build types a server result can
 * be overwritten with a JSON file from the CDN or from local storage (ProdAdminSettingFragment,
 * ConfigProdDetailDataSource, PdTestHelperKt).
 */
object CdnTestDataHelper {

    /** Test data is taken only on build types other than release. */
    @JvmStatic
    fun validBuildTypeForTest(): Boolean = BuildConfig.BUILD_TYPE != "release"

    /**
     * Reads the JSON at [localPath] (useLocalData) or [cdnPath] and copies its non-null fields
     * into [response]. Nothing is changed when the file can't be read or parsed.
     */
    @JvmStatic
    suspend fun replaceData(response: IResult, cdnPath: String, localPath: String, useLocalData: Boolean) {
        if (!validBuildTypeForTest()) return
        val json = withContext(Dispatchers.IO) {
            runCatching {
                // Both File.readText and Kotlin's URL.readText decode as UTF-8; any exception
                // here, such as a missing file or a network error, yields null and ends the call.
                if (useLocalData) File(localPath).readText() else URL(cdnPath).readText()
            }.getOrNull()
        } ?: return
        // Parsing into the runtime class, not IResult, means fields that exist only on the
        // concrete subclass are filled too.
        val replaced = runCatching { Gson().fromJson(json, response.javaClass) }.getOrNull() ?: return
        var type: Class<*>? = response.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                // Each field is wrapped on its own, so a field that can't be set is skipped and
                // the rest are still copied.
                runCatching {
                    field.isAccessible = true
                    // Primitive fields come back boxed and so are never null: an int absent from
                    // the JSON is copied over as whatever the parsed object holds, for example 0.
                    field.get(replaced)?.let { field.set(response, it) }
                }
            }
            type = type.superclass
        }
    }
}
