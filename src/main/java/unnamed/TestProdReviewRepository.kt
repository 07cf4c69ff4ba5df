/*
 * Serves product review data from bundled asset JSON files in place of a remote call, as a
 * ReviewDataSource. Each request reads and parses its file on the IO dispatcher, then switches to
 * the main dispatcher to hand the result to the callback. An empty read yields null, and that null
 * is still passed through onDataSuccess rather than any failure path.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.feature.product.review.data.entity.GetReviewModInfo
import com.minolio.feature.product.review.data.entity.GetReviewRegiInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TestProdReviewRepository : ReviewDataSource {
    /**
     * Path parts joined by the requests. Mod info always reads one fixed file, while review info
     * builds its file name from the prefix, TEST_ID and the request's class code.
     */
    companion object {
        const val ROOT_DIR = "review/"
        const val MOD_DIR = "modinfo/"
        const val REGI_DIR = "regiinfo/"
        const val FILE_TYPE = ".json"
        const val TEST_ID = "1000031297096"
        const val FILE_NAME_PRE_FIX = "test_review_"
        const val ASSET_MOD_FILE_NAME = "test_review_mod_full.json"
    }

    override fun requestModInfo(
        displayMall: DisplayMall,
        params: RequestParams,
        dataCallback: ResponseCallback2<GetReviewModInfo>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val context = SsgApplication.getContext()
            val jsonResult = readAssetFile(context, "$ROOT_DIR$MOD_DIR$ASSET_MOD_FILE_NAME")
            val result = if (jsonResult.isEmpty()) {
                null
            } else {
                // A new lenient Gson is built on each call. The anonymous TypeToken subclass
                // supplies the target type for fromJson.
                GsonBuilder().setLenient().registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()
                    .fromJson<GetReviewModInfo>(jsonResult, object : TypeToken<GetReviewModInfo>() {}.type)
            }

            withContext(Dispatchers.Main) {
                dataCallback.onDataSuccess(result, params)
            }
        }
    }

    override fun requestReviewInfo(
        displayMall: DisplayMall,
        params: RequestParams,
        dataCallback: ResponseCallback2<GetReviewRegiInfo>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val className = params.get("postngClsCd")
            val context = SsgApplication.getContext()
            // For a postngClsCd of 10, this reads
            // review/regiinfo/test_review_1000031297096_10.json, so each class code needs its own
            // asset file.
            val jsonResult = readAssetFile(context, "$ROOT_DIR$REGI_DIR$FILE_NAME_PRE_FIX${TEST_ID}_$className$FILE_TYPE")
            val result = if (jsonResult.isEmpty()) {
                null
            } else {
                GsonBuilder().setLenient().registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()
                    .fromJson<GetReviewRegiInfo>(jsonResult, object : TypeToken<GetReviewRegiInfo>() {}.type)
            }

            withContext(Dispatchers.Main) {
                dataCallback.onDataSuccess(result, params)
            }
        }
    }
}
